package com.bravaro.spacebugs;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

public class MainActivity extends Activity  {
	boolean multiDisp;
	int finYworm;
	Sprite hero = new Sprite(1);
	Sprite disparo = new Sprite(1);
	Sprite regalo = new Sprite(1);
	Sprite barrera = new Sprite(1);
	Sprite[] worm1 = new Sprite[22];
	Sprite[] disparoAraña = new Sprite[22];
	Sprite[] multiShoot = new Sprite[22];
	Explosion exploHero = new Explosion(1);
	Explosion[] exploWorm = new Explosion[20];
	Explosion[] exploSpider = new Explosion[10];
	Explosion[] exploCent = new Explosion[40];
	Capullo[] cocoon = new Capullo[25];
	Araña[] spider = new Araña[20];
	
	Mariposa[] butterfly = new Mariposa[12];
	Centipede[][] bigWorm;
	float[][][] estela;
	double[][] particula;
	boolean[] sound = new boolean[10];
		
	int velDisp;
	int cenNum;

	int teX,teY,tTip;

	int gusNum;
	
	int lifes, score, z;
	boolean gameover,tBool;
	float f1;
	int cicloTotal;
	int marNum;
	int cuentaExplo;
	int tR, tG, tB;
	boolean cenAttack;
	
	class DinamicaView extends View implements Runnable {
		
		Paint paint8;
		
		void controlColisiones() {
			
			int i, j, k, z;
			
			if (hero.Collide(regalo) && hero.isActive() && regalo.isActive()) {
								
				switch (regalo.getTipo()) {
				// Collecting this gift parks multi-shot slots 0..19 off screen and inactive, so no
				// old shot starts out colliding.
				case 0: for (i=0;i<20;i++){
						multiShoot[i].off();
						multiShoot[i].setX(-20.0f);
						multiShoot[i].setY(-20.0f);
						exploWorm[i].off();
					}
					multiDisp=true; 
					tTip=5;
					tR=111;tG=238;tB=55;
					break;
				case 1: // vida extra!!!
					lifes++;
					tR=255;tG=36;tB=0;
					tTip=4;
					break;
				case 2: barrera.on();
					tR=223;tG=22;tB=194;
					tTip=6;
					break;
				case 3:
								
					Random random = new Random();
					// b is in 0..99, so a 5000 prize is 4% (b 0..3), 2000 is 26% (b 4..29) and
					// 1000 is the other 70%; the later test overrides the earlier one.
					int b = Math.abs(random.nextInt()%100);
					int s = 1000;
					tR=238;tG=188;tB=55;
					tTip=1;
					if (b<30){ s=2000;
						tR=238;tG=227;tB=55;
						tTip=2;
					}
					if (b<4) {s=5000;
						tR=18;tG=224;tB=207;
						tTip=3;
					}		
					score=score+s;
			    	tBool = true;
					break;
				}
				
				// The pickup position is saved before the gift is moved to y = -20 and switched
				// off, which keeps it from being collected twice.
				teX=(int) regalo.getX();
				teY=(int) regalo.getY();
				tBool=true;
				regalo.off();
				regalo.setY(-20);
			}
			
			for (i = 0; i < 20; i++) {
				if (disparo.Collide(worm1[i]) && worm1[i].isActive() && disparo.isActive()) {
					explotaWorm1(worm1[i].getX(),worm1[i].getY());
										
					worm1[i].off();
					disparo.off();
					sound[4]=true;
					switch(worm1[i].getTipo()){
					case 1: score=score+15;
							break;
					case 2: score=score+30;
							break;
					case 3: score=score+60;
							break;
					}
					
				}
			}
			for (i = 0; i < 20; i++) {
				if (spider[i].Collide2(disparo) && spider[i].isActive() && disparo.isActive()) {
					explotaAraña(spider[i].getX(),spider[i].getY());
					spider[i].off();
					disparo.off();
					score=score+300;
											
					sound[1]=true;
				}
			}
			
			if (cenAttack){
				
				for (j=0;j<4;j++){
					for (i = 0; i < 20; i++) {
						if (bigWorm[i][j].CollideC(disparo) && bigWorm[i][j].isActive() && disparo.isActive()) {
							
							// Hitting a head destroys every active segment of that column, each
							// worth 25 points and each lowering cenNum.
							if (bigWorm[i][j].esCabeza()){
								for (k=0;k<20;k++) {
									if (bigWorm[k][j].isActive()) {
										explotaCentipede(bigWorm[k][j].getX(), bigWorm[k][j].getY());
										bigWorm[k][j].off();
										disparo.off();
										score=score+25;
										sound[1]=true;
										cenNum--;
									}
								}
							} else {						
								explotaCentipede(bigWorm[i][j].getX(),bigWorm[i][j].getY());
								disparo.off();
								score=score+25;
								sound[1]=true;
								// With fewer than four centipedes alive, the hit splits this one:
								// segments behind i move, in order, into the first column whose
								// slot 0 is inactive, checking columns 0 to 3.
								if (cenNum<4) { // la partimos !!! la recolocamos en un nuevo slot...
									int izar=0,cuenta=0;
									while (bigWorm[0][izar].isActive() && izar<3) izar++;
									if (izar < 4) {
										for (k = i+1; k < 20; k++) {
											bigWorm[cuenta][izar].setX(bigWorm[k][j].getX());
											bigWorm[cuenta][izar].setY(bigWorm[k][j].getY());
											bigWorm[cuenta][izar].setDirection(bigWorm[0][j].getDirection());
											bigWorm[cuenta][izar].reset();
											// Only segments that were active reappear in the new
											// column, and the old copies are switched off either
											// way.
											if (bigWorm[k][j].isActive()) bigWorm[cuenta][izar].on();
											bigWorm[k][j].off();
											cuenta++;
									}
										// Slot 0 of the new column becomes its head and steps up,
										// while the original head of column j steps down.
										bigWorm[0][izar].setCabeza();
										bigWorm[0][izar].subeEscalon();
										bigWorm[0][j].bajaEscalon();
										cuenta=0;
										// The trail is copied from three entries per segment
										// onward, so a cut at segment 5 moves trail entries
										// 15..119 of column j into entries 0..104 of the new
										// column.
										for (k=i*3;k<120;k++){
											estela[cuenta][0][izar] = estela[k][0][j];
											estela[cuenta][1][izar] = estela[k][1][j];
											cuenta++;
										}
									}
									
								
								} else {
									explotaCentipede(bigWorm[i][j].getX(),bigWorm[i][j].getY());
									bigWorm[i][j].off();
									disparo.off();
									score=score+25;
									sound[1]=true;
									
								}
							}
						} 
					} 	
				}	
				
				// A head touching the hero costs a life unless the barrier is up, but in either
				// case every centipede in all four columns is destroyed and cenNum drops to 0.
				for (j=0;j<4;j++){
				if (bigWorm[0][j].Collide(hero) && bigWorm[0][j].isActive() && hero.isActive()){
					
					if (!barrera.isActive()) {
						explotaHero(hero.getX(),hero.getY());
						hero.off();
						
						lifes--;
	
					if (lifes==0) gameover=true;
					}
					// exterminamos todos los trozos
					for (int kk=0;kk<4;kk++){
						for (k=0;k<20;k++) {
							if (bigWorm[k][kk].isActive()) {
								explotaCentipede(bigWorm[k][kk].getX(),bigWorm[k][kk].getY());
								bigWorm[k][kk].off();
								cenNum=0;
								sound[1]=true;
							}
						}
					}
				}
				}	
				
			} 
			
			for (i = 0; i < 10; i++) {
				if (butterfly[i].isActive()) { 
					if (butterfly[i].Collide2(disparo) && disparo.isActive()) {
						explotaAraña(butterfly[i].getX(),butterfly[i].getY());
						butterfly[i].off();
						marNum--;
						disparo.off();
						score=score+300;
											
						sound[1]=true;
					}
					
					// A butterfly only harms the hero while not subiendo; with the barrier up, the
					// butterfly is destroyed instead.
					if (butterfly[i].Collide2(hero) && hero.isActive() && !butterfly[i].subiendo()) {
						if (!barrera.isActive()) {
						explotaHero(hero.getX(),hero.getY());
						sound[2]=true;
						hero.off();
						multiDisp=false;
						for (int t=0;t<20;t++){
							multiShoot[i].off();
							multiShoot[i].setX(-100.0f);
							multiShoot[i].setY(-100.0f);
						}
						lifes--;
						if (lifes==0) gameover=true;
						} else {
							explotaAraña(butterfly[i].getX(),butterfly[i].getY());
							butterfly[i].off();
							marNum--;
							sound[2]=true;
						}
					}
				}
			}
			
		if (multiDisp) {
			for (z=0;z<20;z++){
				for (i=0;i<20;i++){
					if (multiShoot[z].Collide(worm1[i]) && worm1[i].isActive() && multiShoot[z].isActive()){
						explotaWorm1(worm1[i].getX(),worm1[i].getY());
						sound[4]=true;
						worm1[i].off();
						multiShoot[z].off();
						switch(worm1[i].getTipo()){
						case 1: score=score+15;
								break;
						case 2: score=score+30;
								break;
						case 3: score=score+60;
								break;
						}
					}

				}
				for (i = 0; i < 20; i++) {
					// A spider hit by the multi-shot scores 150, half of the single-shot value.
					if (spider[i].Collide2(multiShoot[z]) && spider[i].isActive() && multiShoot[z].isActive()) {
						explotaAraña(spider[i].getX(),spider[i].getY());
						spider[i].off();
						multiShoot[z].off();
						score=score+150;
												
						sound[1]=true;
					}
				}
				
				
				for (j=0;j<4;j++) {
					for (i=0;i<20;i++) {
						if (bigWorm[i][j].CollideC(multiShoot[z]) && bigWorm[i][j].isActive() && multiShoot[z].isActive()){
							if (bigWorm[i][j].esCabeza()) {
								
								for (k=0;k<20;k++){
									if (bigWorm[k][j].isActive()) {
										explotaCentipede(bigWorm[k][j].getX(),bigWorm[k][j].getY());
										bigWorm[k][j].off();
										multiShoot[z].off();
										sound[1]=true;
									}
								}
								// With the multi-shot, a head kill scores a flat 500 rather than
								// 25 per segment.
								score=score+500;
							} else {
								explotaCentipede(bigWorm[i][j].getX(),bigWorm[i][j].getY());
								bigWorm[i][j].off();
								multiShoot[z].off();
								score=score+25;
								sound[1]=true;
							}
							
						
						}
					}	
				}
					
				
				for (i = 0; i < 10; i++) {
					if (butterfly[i].isActive() && butterfly[i].Collide2(multiShoot[z]) && multiShoot[z].isActive()) {
							explotaAraña(butterfly[i].getX(),butterfly[i].getY());
							butterfly[i].off();
							marNum--;
							multiShoot[z].off();
							score=score+300;
													
							sound[1]=true;
						}
					}
				
			} // multidisparo
		}
			
			for (i=0;i<20;i++){
				// Spider shots have no effect while the barrier is active.
				if (disparoAraña[i].Collide(hero) && hero.isActive() && disparoAraña[i].isActive() && !barrera.isActive()){
					explotaHero(hero.getX(),hero.getY());
					sound[2]=true;
					hero.off();
					multiDisp=false;
					for (int t=0;t<20;t++){
						multiShoot[i].off();
						multiShoot[i].setX(-100.0f);
						multiShoot[i].setY(-100.0f);
					}
					
					lifes--;
					if (lifes==0) gameover=true;
				}
			}
		} // fin controlColisiones()

		public void animaExplosiones() {
			int i;
			for (i = 0; i < 4; i++) {
				// Frames advance once every 4 cycles, and the explosion is reset to frame 0 and
				// freed once it passes frame 6.
				if (cicloTotal%4==0 && exploWorm[i].isActive() ){
					exploWorm[i].avFoto();
					
					if (exploWorm[i].getfoto() > 6) {
						exploWorm[i].setfoto(0);
						exploWorm[i].off();
					}
				}
			}
			for (i = 0; i < 10; i++) {
				if (cicloTotal%5==0 && exploSpider[i].isActive() ){
					exploSpider[i].avFoto();
					
					if (exploSpider[i].getfoto() > 7) {
						exploSpider[i].setfoto(0);
						exploSpider[i].off();
					}
				}
			}
			
			for (i = 0; i < 40; i++) {
				if (cicloTotal%5==0 && exploCent[i].isActive() ){
					exploCent[i].avFoto();
					
					if (exploCent[i].getfoto() > 5) {
						exploCent[i].setfoto(0);
						exploCent[i].off();
					}
				}
			}
			
			
			if (exploHero.isActive()) {
				
				if (cicloTotal%6==0 ) {
					// The hero explosion stops at frame 8 and holds there.
					if (exploHero.getfoto() < 8) exploHero.avFoto();
					exploHero.getfoto();
				}
				
				if (cicloTotal%3==0) {
					paint8.setColor(Color.rgb(tR,tG, tB));
					
					// mueve las particulas de la explosion y les aplica gravedad
					for (i=0;i<500;i++ ) {
						particula[i][0]=particula[i][0]+particula[i][2];
						particula[i][1]=particula[i][1]+particula[i][3];
						particula[i][3]=particula[i][3]+0.05;
					}
					// After cuentaExplo passes 250, each channel fades by 1 per step, so a value
					// of 255 reaches black after 255 steps.
					if (cuentaExplo > 250) {
						if (tR>0) tR--;
						if (tG>0) tG--;
						if (tB>0) tB--;
					}
				}
			}
		}
		
		// true si alguno de los 10 primeros capullos esta en la misma x
		boolean hayCocoon(float x) {
			boolean ok=false;

			for (int i=0;i<10;i++) {
				if (!ok && x!=cocoon[i].getX()) ok=false;
				else ok=true;
			}

			return ok;
		}
		
		public void vueloDisparo() {
			int i;
			
			if (multiDisp) {
				for (i=0;i<20;i++) {
					if (multiShoot[i].isActive()) {
						multiShoot[i].setY(multiShoot[i].getY() - velDisp);
						if (multiShoot[i].getY()<=70) multiShoot[i].off();
					}
				}
			}
			if (disparo.isActive()) {
				disparo.setY(disparo.getY() - velDisp);
				if (disparo.getY()<=70 || !disparo.isActive()) {
						disparo.off(); 
						// The spent shot goes back to the hero's height, ready to fire again.
						disparo.setY(hero.getY());
					}
				
			}
		}
		
		
		public void vueloGusano1() {
			int i;
			for (i = 0; i < 22; i++) {

				if (worm1[i].isActive()) { // es momento de bajar mas, ¿no?
					
					// A flying worm that reaches finYworm becomes a cocoon, unless a cocoon
					// already sits at its x; in that case it is removed and gusNum drops.
					if (worm1[i].getY() >= finYworm && worm1[i].getVuelo()) {
						
						if (!hayCocoon(worm1[i].getX())) {
							lanzaCocoon(worm1[i].getX(),i);
							worm1[i].setVuelo(false);  // ya no vuela, ahora reptará...
							worm1[i].setLarva(true);
							
						} else {
							worm1[i].off();
							worm1[i].setVuelo(false);
							worm1[i].setLarva(false);
							gusNum--;
						}
					} else {	

							// The type sets the speed: type 1 moves f1 every third cycle, type 2
							// every second cycle, and type 3 every cycle.
							switch (worm1[i].getTipo()) {
							case 1: if (cicloTotal%3==0 && worm1[i].getVuelo()) {

									worm1[i].setY(worm1[i].getY() + f1);

									worm1[i].paso();

								} 
							break;

							case 2: if (cicloTotal%2==0 && worm1[i].getVuelo()) {
									worm1[i].setY(worm1[i].getY() + f1);

									worm1[i].paso();
								}
							break;
							case 3: if (worm1[i].getVuelo()) {
									worm1[i].setY(worm1[i].getY() + f1);

									worm1[i].paso();


								}
							break;

						}


					}
				}  
			} // for

		}

	}
	
	}
