package com.bravaro.spacebugs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.View;

public class MainActivity extends Activity {
	
	Sprite hero = new Sprite(1);
	Sprite ovni = new Sprite(1);
	Sprite regalo = new Sprite(1);
	Sprite barrera = new Sprite(1);
	Sprite[] worm1 = new Sprite[22];
	Sprite[] multiShoot = new Sprite[22];
	Explosion exploHero = new Explosion(1);
	Capullo[] cocoon = new Capullo[25];
	Araña[] spider = new Araña[20];
	Mariposa[] butterfly = new Mariposa[12];
	MediaPlayer mpSpider, mpButterfly;
	int estado, ancho, alto, tip2, tip3, cuentaBarrera, cuentaExplo, cuentaCent, indCM, cuentaMenu, 
		i1, numAra, cuentaOver, velAra, velCent, gusNum, cicloShoot, 
		araNum, fRegalo, fase, cicloTotal, fAraña, fOvni, gusN, limDisp, 
		cuentaMultiDisp, numLanzaMar, numLMmax, cocooNum, interShoot, marNum, velMar, numLanzamientos, score;
	int tCon;
	int tR, tG, tB, teY, lifes;
	float f2;
	boolean pause, explotando, gusAttack, gameover, tBool, 
			cenAttack, multiDisp, marAttack;
	
	
	class DinamicaView extends View implements Runnable {
		
		Paint paint7;
		
		/**
		 * Runs once per game tick, and cicloTotal counts the ticks. The phase blocks below run in
		 * order within one call, so a high enough score can carry the game through several phases
		 * in a single tick.
		 */
		void gameControl() {
			cicloTotal++;

			if (cicloTotal == 50) {
				lanzaOvni(gusN);
			}

			if (cicloTotal == 250){
				lanzaRegalo(5);
			}

			//******** Ciclo de juego principal ***********//

			// 1º) Arañas antes del gusano
			if (fase == 0 && score > 1000) {
				gusN = 5;
				tip2 = 20;
				tip3 = 0;
				fAraña = 600;
				fOvni = 900;
				if (!marAttack) {
					lanzaArañas(2);
					fase = 1;
				}
				if (score > 2900) {
					lanzaRegalo(1);
				}
			}
			// 2º) Fin primeras arañas, primer centipedo
			if (fase == 1 && score > 3000) {
				// Clearing gusAttack first stops new worm launches so that cuentaGusanos() can
				// drain to zero. Until it does, or while butterflies attack, this block retries
				// every tick and fase stays where it is.
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaCentipede();
					fase = 2;
				}
			}
			// 3º) Tiempo muerto y vuelven los gusanos
			if (fase == 2 && !centipedeLive() && cuentaCent > 150) {
				fase = 3;
				gusAttack = true;
				tip2 = 30;
				tip3 = 2;
			}
			// 4º) 2º arañas
			if (fase == 3 && score > 5000) {
				gusAttack = false;
				fAraña = 9999;
				if (!marAttack) {
					lanzaArañas(4);
					cicloShoot = cicloTotal;
					fase = 4;
				}
			}
			// 5º) Tiempo muerto
			if (fase == 4 && estanFuera() && cicloTotal - cicloShoot > 150) {
				fase = 5;
				gusAttack = true;
				fAraña = 600;
				numAra = 2;
			}
			// 6º) 2º centipedo
			if (fase == 5 && score > 7000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0 && estanFuera()) {
					lanzaCentipede();
					cicloShoot = cicloTotal;
					fase = 6;
				}
			}
			// 7º) Tiempo muerto y activo arañas y gusanos juntos
			if (fase == 6 && !centipedeLive() && cicloTotal - cicloShoot > 150) {
				tip2 = 35;
				tip3 = 5;
				gusAttack = true;
				fase = 7;
			}
			// 8º) 3º arañas solas
			if (fase == 7 && score > 9000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaArañas(5);
					cicloShoot = cicloTotal;
					fase = 8;
				}
			}
			// 9º) Vuelven los gusanos
			if (fase == 8 && estanFuera() && cicloTotal - cicloShoot > 150 && !marAttack) {
				gusAttack = true;
				fase = 9;
			}
			// 10º) Vida extra
			if (fase == 9 && score > 10000) {
				// fase advances inside the same block, so this extra life is granted only once.
				fase = 10;
				fOvni = 800;
				lifes++;
				fRegalo = 4500; // periodo de lanzamiento de regalo
			}
			// 11º) 3º centipedo
			if (fase == 10 && score > 12000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaCentipede();
					cicloShoot = cicloTotal;
					fase = 11;
				}
			}
			// 12º) Tiempo muerto y vuelven los gusanos
			if (fase == 11 && !centipedeLive() && cicloTotal - cicloShoot > 150) {
				gusAttack = true;
				fOvni = 800;
				fase = 12;
			}
			// 13º) arañas en solitario
			if (fase == 12 && score > 17000) {
				fOvni = 800;
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaArañas(6);
					cicloShoot = cicloTotal;
					fase = 13;
				}
			}
			// 14º) Vuelven los gusanos
			if (fase == 13 && estanFuera() && cicloTotal - cicloShoot > 150 && !marAttack) {
				gusAttack = true;
				fase = 14;
			}
			// 15º) Vida extra
			if (fase == 14 && score > 20000) {
				lifes++;
				fAraña = 200;
				numAra = 1;
				fase = 15;
				velCent=2;
				fRegalo = 4000;
			}
			// 16º) Regalo
			if (fase == 15 && score > 22000) {
				lanzaRegalo(2);
				fase = 16;
			}
			// 17º) centipedo
			if (fase == 16 && score > 25000) {
				tip2 = 40;
				fase = 17;
				fAraña = 600;
				numAra = 3;
				lanzaCentipede();
			}
			// 18º) Limite de disparos
			if (fase == 17 && score > 30000) {
				tip2 = 40;
				tip3 = 10;
				limDisp = 3;
				fase = 18;

			}
			// 19º) centipedo
			if (fase == 18 && score > 35000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaCentipede();
					cicloShoot = cicloTotal;
					fase = 19;
				}
			}
			// 20º) Vuelven los gusanos
			if (fase == 19 && !centipedeLive() && cicloTotal - cicloShoot > 150 && !marAttack) {
				gusAttack = true;
				fase = 20;
			}
			// 21º) arañas
			if (fase == 20 && score > 40000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaArañas(6);
					cicloShoot = cicloTotal;
					fRegalo = 3500;
					fase = 21;
				}
			}
			// 22º) Vuelven los gusanos
			if (fase == 21 && estanFuera() && cicloTotal - cicloShoot > 150 && !marAttack) {
				gusAttack = true;
				velCent = 1;
				velAra = 2;
				fase = 22;
			}
			// 23º) centipedo
			if (fase == 22 && score > 45000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaCentipede();
					cicloShoot = cicloTotal;
					fase = 23;
				}
			}
			// 24º) Vuelven los gusanos
			if (fase == 23 && !centipedeLive() && cicloTotal - cicloShoot > 150 && !marAttack) {
				gusAttack = true;
				fase = 24;
			}
			// 25º) arañas
			if (fase == 24 && score > 50000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaArañas(6);
					cicloShoot = cicloTotal;
					fase = 25;
				}
			}
			// 26º) Vuelven los gusanos
			if (fase == 25 && estanFuera() && cicloTotal - cicloShoot > 150 && !marAttack){
				gusAttack = true;
				fase = 26;
			}
			// 27º) centipedo
			if (fase == 26 && score > 55000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaCentipede();
					cicloShoot = cicloTotal;
					fase = 27;
				}
			}
			// 28º) Vuelven los gusanos
			if (fase == 27 && !centipedeLive() && cicloTotal - cicloShoot > 150 && !marAttack){
				gusAttack = true;
				fase = 28;
			}
			// 29º) arañas
			if (fase == 28 && score > 60000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaArañas(8);
					fRegalo = 3000;
					cicloShoot = cicloTotal;
					fase = 29;
				}
			}
			// 30º) Vuelven los gusanos
			if (fase == 29 && estanFuera() && cicloTotal - cicloShoot > 150 && !marAttack){
				gusAttack = true;
				fase = 30;
			}
			// 31º) centipedo
			if (fase == 30 && score > 65000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaCentipede();
					cicloShoot = cicloTotal;
					fase = 31;
				}
			}
			// 32º) Vuelven los gusanos
			if (fase == 31 && !centipedeLive() && cicloTotal - cicloShoot > 150 && !marAttack){
				gusAttack = true;
				velAra = 1;
				velCent = 1;
				fase = 32;
			}
			// 33º) arañas
			if (fase == 32 && score > 70000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaArañas(8);
					cicloShoot = cicloTotal;
					fase = 33;
				}
			}
			// 34º) Vuelven los gusanos
			if (fase == 33 && estanFuera() && cicloTotal - cicloShoot > 150 && !marAttack){
				gusAttack = true;
				fase = 34;
			}
			// 35º) centipedo
			if (fase == 34 && score > 80000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaCentipede();
					cicloShoot = cicloTotal;
					fase = 35;
				}
			}
			// 36º) Vuelven los gusanos y arañas frecuentes
			if (fase == 35 && !centipedeLive() && cicloTotal - cicloShoot > 150 && !marAttack) {
				gusAttack = true;
				velAra = 1;
				velCent = 1;
				fAraña = 200;
				numAra = 1;
				fase = 36;
			}
			// 37º) Vidas extra
			if (fase == 36 && score > 85000) {
				gusNum = 6; // Cuenta de gusanos
				fase = 37;
				fAraña = 600;
				numAra = 4;
				lifes+=2;
			}
			// 38º) arañas
			if (fase == 37 && score > 95000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaArañas(12);
					cicloShoot = cicloTotal;
					fase = 38;
				}
			}
			// 39º) Vuelven los gusanos
			if (fase == 38 && estanFuera() && cicloTotal - cicloShoot > 150 && !marAttack){
				gusAttack = true;
				fase = 39;
			}
			// 40º) centipedo
			if (fase == 39 && score > 100000) {
				gusAttack = false;
				if (!marAttack && cuentaGusanos() == 0) {
					lanzaCentipede();
					cicloShoot = cicloTotal;
					fase = 40;
				}
			}
			// 41º) Vuelven los gusanos
			if (fase == 40 && !centipedeLive() && cicloTotal - cicloShoot > 150 && !marAttack){
				gusAttack = true;
				tip2 = 90;
				tip3 = 40;
				fase = 41;
			}
			
			// Lanzamientos periodicos
			if (cicloTotal % fOvni == 0 && gusAttack && !gameover && !cenAttack
					&& !marAttack && !ovni.isActive()){	lanzaOvni(gusN);}
			if (cicloTotal % fAraña == 0 && gusAttack && !cenAttack && !gameover) {
					lanzaArañas(numAra);
			}
			if (cicloTotal % fRegalo == 0 && !regalo.isActive() && !gameover) {
				lanzaRegalo(5);
			}
			// Fades the text colour and moves teY up one pixel every third tick. After tick 50
			// each channel drops by 3 and stops at 3 or below, so 240 ends at 3, 50 at 2 and 190
			// at 1. setColor uses the value from before this tick's change.
			if (tBool) {
				paint7.setColor(Color.rgb(tR,tG,tB));
				tCon++;
				if (tCon % 3 == 0) {
					if (tR > 3 && tCon>50) {
						tR = tR - 3;
					};
					if (tG > 3 && tCon>50) {
						tG = tG - 3;
					};
					if (tB > 3 && tCon>50) {
						tB = tB - 3;
					};
					teY = teY - 1;
				}
				;
				// After 350 ticks the fade ends and the starting colour is restored for the next
				// use.
				if (tCon > 350) {
					tBool = false;
					tCon = 0;
					tR = 240;
					tG = 50;
					tB = 190;
				}
			}
			// The gift falls i1 pixels every third tick and is switched off once it passes alto.
			if (regalo.isActive() &&cicloTotal%3==0) {
				regalo.setY(regalo.getY()+i1);
				if (regalo.getY()>alto) {
					regalo.off();
				}
			}
			// The explosion counter only advances once every spider has left. From then on,
			// spiders, butterflies and cocoons are cleared every tick. After 500 ticks the hero
			// respawns at the centre if a life remains; otherwise only pause is cleared.
			if (explotando) {
				cuentaExplo++;
				if (estanFuera()){
					for (int t=0; t<20; t++){
						spider[t].off();
						araNum=0;
					}
					if (marAttack){
						for (int t=0; t<10; t++){
							butterfly[t].off();
							marNum=0;
						}
						for (int t=0; t<11; t++){
							cocoon[t].off();
							cocoon[t].reset();
							cocoon[t].setX(0);
						}
						cocooNum=0;
					}
					if (cuentaExplo>500){
						if (lifes>0){
							hero.setX(ancho/2);
							hero.on();
							explotando=false;
							lanzaOvni(2);
							gusAttack=true;
							cuentaExplo=0;
						} else {
							explotando = false;	
							pause = false;
						}
						exploHero.off();
					}
				}
			}
			// The barrier lasts 2000 ticks, and its counter goes back to 0 for the next pickup.
			if (barrera.isActive()) {
				cuentaBarrera++;
				if (cuentaBarrera > 2000) {
					cuentaBarrera = 0;
					barrera.off();
				}
			}
			if (multiDisp) {
				cuentaMultiDisp++;
				interShoot++;
				if (cuentaMultiDisp > 2500) {
					cuentaMultiDisp = 0;
					multiDisp = false;
					// Shots are moved off screen to (-100,-100) as well as switched off.
					for (int t = 0; t < 20; t++) {
						multiShoot[t].off();
						multiShoot[t].setX(-100);
						multiShoot[t].setY(-100);
					}
				}
			}
			if (marAttack && marNum==0) {
				marAttack=false;
				gusAttack=true;
				for (int t=0; t<11; t++){
					cocoon[t].off();
					cocoon[t].reset();
					cocoon[t].setX(0);
				}
				cocooNum=0;
			}
			
			// Once numLanzaMar cocoons exist, worm attacks stop. Butterflies launch only after
			// every worm is gone, no centipede is attacking and all spiders have left.
			if(cocooNum>=numLanzaMar && !marAttack && !explotando) {
				gusAttack=false;
				gusNum = cuentaGusanos();
				if (gusNum==0){
					if(!cenAttack && !marAttack && estanFuera()){
						lanzaMariposas((int) f2);
						numLanzamientos++;
						// After more than three launches at velMar 2, the butterflies slow to 1
						// and the threshold falls to 6. The next line can raise it to 7 in the
						// same tick if numLMmax is higher, and each launch raises it by one up to
						// numLMmax.
						if (numLanzamientos>3 && velMar==2){velMar=1; numLanzaMar=6;}
						if (numLanzaMar<numLMmax) numLanzaMar++;
					}
				}
			}
			
			
			if (gameover) {
				cuentaOver++;
				// The game-over screen holds for 1000 ticks and waits for any explosion to finish.
				// Only then are scores saved and the game switched to estado 3, with the menu
				// counters reset.
				if (cuentaOver > 1000 && !explotando) {
					highScores();
					cuentaOver = 0;
					gameover = false;
					cuentaMenu=0;
					indCM = 0;
					estado = 3;
				}
			}
			// Liveness is checked again only every 300 ticks, so cenAttack can stay true for up to
			// 300 ticks after the centipede dies. During that time the periodic ovni and spider
			// launches stay held back.
			if (cenAttack) {
				cuentaCent++;
				if (cuentaCent>=300) {
					cenAttack = centipedeLive();
					cuentaCent=0;
					}
				}
			for (int t = 0; t < 11; t++) {
				if (cocoon[t].isActive()) {
					if (cocoon[t].terminado()&&worm1[cocoon[t].GetI()].getLarva()&&worm1[cocoon[t].GetI()].isActive()) {
						// El capullo ha terminado: se retira la larva de su gusano
						gusNum--;
						// Clearing the larva flag makes this branch run once per cocoon, so gusNum
						// drops only once for each worm.
						worm1[cocoon[t].GetI()].setLarva(false);
						worm1[cocoon[t].GetI()].off();
					}
					if (!cocoon[t].terminado() && cicloTotal % 10 == 0) {
						cocoon[t].movCocoon();
					}
				}
			}
			// Amenazas especiales
			if (hayAraña()) {
				if (!mpSpider.isPlaying()) {
					mpSpider.start();
					mpSpider.setLooping(true);
				}
			} else if (mpSpider.isPlaying()) {
				// Pausing rather than stopping keeps the player's position, so when spiders return
				// the loop resumes where it left off.
				mpSpider.pause();
			}

			if (hayMariposa()) {
				if (!mpButterfly.isPlaying()) {
					mpButterfly.start();
					mpButterfly.setLooping(true);
				}
			} else if (mpButterfly.isPlaying()) {
				mpButterfly.pause();
			}
		}
	}
}
