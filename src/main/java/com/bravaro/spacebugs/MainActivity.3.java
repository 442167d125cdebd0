package com.bravaro.spacebugs;
import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import java.util.Random;

public class MainActivity extends Activity {

	// Botones, indices y controles:
	boolean right, left, fire, pause, sal;
	boolean zurdo;
	int indCM, tCon, interShoot, estado;
	int cuentaMenu, cuentaExplo, iniYworm, finYworm, velAra, velMar, velCent, xTiles, yTiles, deltaX, dXm, dXM;
	int tR, tG, tB, i40, indice_in, indice, i280, i5;

	// Condiciones:
	boolean tBool, explotando, landing, gameover , marAttack, gusAttack, araAttack, cenAttack, cambioFase, multiDisp, regalos;

	// Dimensiones de la pantalla:
	int ancho, dV;

	// Factores multiplicadores de geometria de Pantalla:
	float panFx, panFy;				// Estos factores se adaptan a la diversidad de tipos de dispositivos
	float f1, f2;
	int i20, limRec, lifes;

	// Variables auxiliares para timer de enemigos:
	int fAraña, fRegalo, tip2, tip3;
	int gusN, limDisp, cuentaMultiDisp, gusNum, araNum, cenNum, marNum, cocooNum, cuentaOver;
	int numLanzaMar, numLanzamientos;
	int numAra, cuentaR;

	// Incidentes, cuentas reloj, diccionarios, y otras variables auxiliares:
	int score, byeX1, byeX2;
	int fase, cuentaBarrera, cicloTotal, cuentaCent;
	int fOvni;
	public static int pos1, pos2, pos3, pos4, pos5, pos6, pos7, pos8, pos9;
	int[] map = { 1, 2, 1, 2, 2, 1, 2, 1, 1, 2, 2, 1, 1, 2, 1, 2, 2, 1, 2, 1 };
	int[] bXY = new int[8];
	int[] pXY = new int[5];		// Limites de la zona de juego
	boolean[] sound = new boolean[10];

	// Variables de la trayectoria del platillo volador:
	int[] guiaUFO = new int[2001];
	int[] launcher = new int[10];	// Lanzaderas para la generacion de la trayectoria del UFO
	
	// Hero:
	Sprite hero = new Sprite(1);
	Sprite disparo = new Sprite(1);
	Sprite ovni = new Sprite(1);
	Sprite haz = new Sprite(1);
	Sprite regalo = new Sprite(1);
	Sprite barrera = new Sprite(1);

	// Gusanos, disparos, explosiones y capullos:
	Sprite[] worm1 = new Sprite[22];
	Sprite[] disparoAraña = new Sprite[22];
	Sprite[] multiShoot = new Sprite[22];
	Explosion[] exploWorm = new Explosion[20];
	Explosion[] exploSpider = new Explosion[10];
	Explosion[] exploCent = new Explosion[40];
	Capullo[] cocoon = new Capullo[25];
	

	// Enemigos que vuelan:
	Araña[] spider = new Araña[20];
	Mariposa[] butterfly = new Mariposa[12];
	Centipede[][] bigWorm;

	// Datos persistentes y salvados:
	int[] scores;
	int[] auxScores;
	
	// Ambientes:
	MediaPlayer mplayer4;
	MediaPlayer mpSpider;
	MediaPlayer mpButterfly;
	
	

	class DinamicaView extends View implements Runnable {

		public void iniciaPartida() {

			hero.on();
			hero.setX(ancho / 2);
			disparo.off();
			ovni.off();
			ovni.setX(-100);
			ovni.setY((int) (50f * panFy));
			ovni.der();
			haz.setY((int) (50f * panFy));
			haz.off();

			barrera.off();
			cuentaBarrera = 0;
			// Centipedes:
			cuentaCent = 0;

			// Gusanos normales:
			for (int i = 0; i < 22; i++) {
				worm1[i].off();
				worm1[i].setVuelo(false);
			}
			// Centipedes:
			for (int z = 0; z < 4; z++) {	
				for (int i = 0; i < 20; i++) {
					bigWorm[i][z].setNotCabeza();
					bigWorm[i][z].setDirection(1);
					bigWorm[i][z].setVelX(i5);
					bigWorm[i][z].reset();
					bigWorm[i][z].off();
				}
			}
			// Arañas;
			for (int i = 0; i < 20; i++) {
				spider[i].off();
				spider[i].setVel(f1);
			}
			// Mariposas:
			for (int i = 0; i < 12; i++) {
				butterfly[i].off();
				butterfly[i].setVel(f2);
			}
			// Disparo de arañas:
			for (int i = 0; i < 20; i++) {
				disparoAraña[i].off();
				multiShoot[i].off();
				multiShoot[i].setX(-20);
				multiShoot[i].setY(-20);
				exploWorm[i].off();
			}
			// Explosiones de las arañas:
			for (int i = 0; i < 10; i++)
				exploSpider[i].off();
			// Explosiones de cada segmento de Centipede por separado:
			for (int i = 0; i < 40; i++)
				exploCent[i].off();
			// Cocones para las mariposas:
			for (int i = 0; i < 11; i++) {
				cocoon[i].off();
				cocoon[i].reset();
				cocoon[i].setX(0);
			}
			// Score:
			for (int i = 0; i < 9; i++)
				auxScores[i] = scores[i];

			// Regalos, presas y gatillos:
			regalo.setY(-20);
			regalo.off();
			gusAttack = true;
			araAttack = false;
			cenAttack = false;
			marAttack = false;
			cambioFase = false;
			regalos = false;
			gusNum = 0;
			araNum = 0;
			cenNum = 0;
			marNum = 0;
			cocooNum = 0;
			cuentaOver = 0;
			cuentaMultiDisp = 0;
			cuentaExplo = 0;
			landing = false;
			explotando = false;
			gameover = false;
			multiDisp = false;
			tip2 = 0;
			tip3 = 0;

			// Periodos y disparos automaticos:
			gusN = 4;
			limDisp = 2;
			fOvni = 1000;
			fAraña = 1500;
			fRegalo = 5000;
			velAra = 3;
			velCent = 3;
			numAra = 1;
			velMar = 2;
			numLanzaMar = 5;
			numLanzamientos = 0;

			// Selectores e Indices:
			xTiles = 1;
			yTiles = 3;
			// With 20 map entries and yTiles 3, indice starts at 17.
			indice = (map.length - yTiles);
			indice_in = 0;
			cicloTotal = 1;
			score = 0;
			lifes = 5;
			fase = 0;
			estado = 2;
			// This is the value cambioFase keeps, which overrides the false set above.
			cambioFase = true;
			pause = false;
			tBool = false;

			tCon = 0;
			tR = 240;
			tG = 50;
			tB = 190;

			byeX1 = ancho / 2;
			byeX2 = byeX1;
		}

		public void ajustaControles() {
			// Each pair in bXY holds the horizontal start and end of one button. Left-handed mode
			// mirrors the layout.
			if (zurdo == false) {
				// Posiciones de los botones para diestros
				bXY[0] = (int) (panFx * 15f);
				bXY[1] = (int) (74f * panFx);
				bXY[2] = (int) (176f * panFx);
				bXY[3] = (int) (235f * panFx);
				bXY[4] = (int) (248f * panFx);
				bXY[5] = (int) (panFx * 307f);
			} else {
				bXY[2] = (int) (panFx * 15f);
				bXY[3] = (int) (75f * panFx);
				bXY[4] = (int) (86f * panFx);
				bXY[5] = (int) (145f * panFx);
				bXY[0] = (int) (245f * panFx);
				bXY[1] = (int) (panFx * 307f);
			}
		}

		public void controlPlayer() {
			switch (estado) {
				// On the start screen, fire begins a game and right toggles the hand layout.
				case 1 :
					if (fire == true) {
						fire = false;
						try {
							Thread.sleep(200);
						} catch (InterruptedException e) {
						}
						iniciaPartida();
					}
					if (right == true) {
						right = false;
						zurdo = !zurdo ? true : false;
						ajustaControles();
					}
					break;

				case 2 :
					// While the exit prompt is shown, right dismisses it and fire quits to state
					// 3, pausing all music.
					if (sal == true) {

						if (right == true) {
							sal = false;
							pause = false;
						}
						if (fire == true) {
							estado = 3;
							sal = false;
							pause = false;
							estado = 3;
							if (mpSpider.isPlaying()) mpSpider.pause();
							if (mpButterfly.isPlaying()) mpButterfly.pause();
							if (mplayer4.isPlaying()) mplayer4.pause();
						}
					}

					if (hero.isActive() && pause == false) {
						if (right == true
								&& hero.getX() <= (ancho - i40)) {
							deltaX = dXM;
							hero.setX(hero.getX() + dV);
						}
						if (left == true && hero.getX() >= (i40)) {
							deltaX = dXm;
							hero.setX(hero.getX() - dV);
						}
						if (left == false && right == false)
							deltaX = 0;

						// Encender el proyectil la primera vez que se pulsa fire
						if (fire == true) {
							// Only one single shot is in flight at a time, and none is fired
							// during the first 10 cycles.
							if (disparo.isActive() == false && multiDisp == false && cicloTotal > 10) {
								disparo.on();
								disparo.setX(hero.getX());
								disparo.setY(hero.getY());
								sound[0] = true;
							}
							// Multishot fires at most once every 6 interShoot ticks.
							if (multiDisp == true && interShoot > 5) {
								interShoot = 0;
								lanzaDisparo();
								sound[0] = true;
							}
							// Clearing fire makes each press fire only once.
							fire = false;
						}
					}
					break;

				// After quitting, fire restarts, left goes to state 4, and right goes to state 5
				// with the farewell UFO.
				case 3 :
					if (fire == true) {
						fire = false;
						try {
							Thread.sleep(20);
						} catch (InterruptedException e) {
						}
						iniciaPartida();
					}
					if (left == true) {
						fire = false;
						try {
							Thread.sleep(20);
						} catch (InterruptedException e) {
						}
						estado = 4;
					}
					if (right == true) {
						estado = 5;
						lanzaOvniBye();
					}
					break;

				case 4 :
					if (fire == true) {
						fire = false;
						try {
							Thread.sleep(20);
						} catch (InterruptedException e) {
						}
						// Resets the menu counters before going back to state 3.
						cuentaMenu = 0;
						indCM = 2;
						estado = 3;
						limRec = 0;
						cuentaR = 0;
						try {
							Thread.sleep(20);
						} catch (InterruptedException e) {
						}
					}
					break;

			}

		}

		public void highScores() {

			boolean newRecord = false;
			int i = -1;
			// Walks down the table until the score beats an entry; that index is where the new
			// score goes.
			while (newRecord == false && i < 9) {
				i++;
				if (score > scores[i])
					newRecord = true;
				else
					newRecord = false;
			}
			if (newRecord == true) {
				scores[i] = score;
				// Shifts the lower entries down from auxScores, the copy taken when the game
				// started, so the values being overwritten are never read. With scores 50,40,30
				// and a score of 45: 50,45,40,30.
				for (int j = i + 1; j < 9; j++) {
					scores[j] = auxScores[j - 1];
				}
			}
			// Copies the table into the static pos fields before saving.
			pos1 = scores[0];
			pos2 = scores[1];
			pos3 = scores[2];
			pos4 = scores[3];
			pos5 = scores[4];
			pos6 = scores[5];
			pos7 = scores[6];
			pos8 = scores[7];
			pos9 = scores[8];
			salvaDatos();
		}

		public void lanzaRegalo(int lanzaTipo) {

			int gusRs;
			if (regalo.isActive() == false && explotando == false) {
				Random randomGenerator = new Random();

				// idx lies in [0, ancho - 80*panFx), and adding 40*panFx below keeps the gift at
				// least 40*panFx from either side edge.
				int idx = Math.abs(randomGenerator.nextInt()
						% (int) (ancho - 80f * panFx));
				gusRs = Math.abs(randomGenerator.nextInt() % 4);
				// With 20 or more lives, type 1 is replaced by type 3.
				if (gusRs == 1 && lifes > 19)
					gusRs = 3;
				// lanzaTipo 5 picks a random type from 0 to 3. Any other value is used as the type
				// directly.
				if (lanzaTipo == 5)
					regalo.setTipo(gusRs);
				else
					regalo.setTipo(lanzaTipo);
				regalo.setX((int) (40f * panFx) + idx);
				regalo.setY(-12f * panFy);
				regalo.on();
			}
		}

		/**
		 * Looks only at the first 10 entries of lista.
		 */
		boolean esta(int elem, int[] lista) {
			boolean ok = false;
			for (int i = 0; i < 10; i++) {
				if (ok == true || elem == lista[i])
					ok = true;
				else
					ok = false;
			}
			return ok;
		}

		boolean estaFuera(float xi, float yi) {
			// Allows a 30 pixel margin beyond the screen width and beyond the bottom limit pXY[3].
			return (xi < -30f || xi > (ancho + 30) || yi < -30f || yi > (pXY[3] + 30));
		}

		boolean estanFuera() {
			// Starts true, so it also returns true when nothing is active. Only butterflies 0 to 9
			// are checked.
			boolean fuera = true;
			for (int i = 0; i < 20; i++) {
				if (spider[i].isActive()) {
					if (fuera == true
							&& estaFuera(spider[i].getX(), spider[i].getY()))
						fuera = true;
					else
						fuera = false;
				}
			}
			for (int i = 0; i < 10; i++) {
				if (butterfly[i].isActive()) {
					if (fuera == true
							&& estaFuera(butterfly[i].getX(),
									butterfly[i].getY()))
						fuera = true;
					else
						fuera = false;
				}
			}

			return fuera;
		}

		boolean hayAraña() {
			boolean hay = false;
			for (int i = 0; i < 20; i++)
				if (spider[i].isActive() == false && hay == false)
					hay = false;
				else
					hay = true;
			return hay;
		}

		boolean hayMariposa() {
			boolean hay = false;
			for (int i = 0; i < 12; i++)
				if (butterfly[i].isActive() == false && hay == false)
					hay = false;
				else
					hay = true;
			return hay;
		}

		public void lanzaOvni(int z) {
			int k, j, p;
			Random randomGenerator;
			int[] lanza = {10, 10, 10, 10, 10, 10, 10, 10, 10, 10};
			
			if (explotando == false){
			
			// Borra la guia del UFO
			for (k = 0; k <= 2000; k++)
				guiaUFO[k] = 0;

			// Genera la guia del UFO, un input valor 1
			for (int i = 0; i <= z; i++) {
				do {
					randomGenerator = new Random();
					lanza[i] = Math.abs(randomGenerator.nextInt() % 10);
				} while (!esta(lanza[i], lanza));

				// Marks 1 from i20 below to i20 above each chosen launcher position, but only
				// strictly between i40 and i280. With i20=20 and launcher 150, entries 130 to 169
				// are set.
				for (j = launcher[lanza[i]] - i20; j < launcher[lanza[i]]
						+ i20; j++) {
					if (j > i40 && j < i280)
						guiaUFO[j] = 1;
				}
			}

			// Recombina la guia del UFO con un salto de Input valor 2
			for (p = 0; p < z; p++)
				guiaUFO[launcher[lanza[p]]] = 2;

			ovni.on();
			sound[3] = true;
			}
		}

		public void lanzaOvniBye() {
			ovni.setX(-100);
			ovni.setY((int) (60f * panFy));
			ovni.der();
			ovni.apaga();
			ovni.on();
		}

		public void reparaGusanos() {
			for (int i = 0; i < 22; i++) {
				if (worm1[i].isActive()
						&& worm1[i].getY() >= finYworm) {
					worm1[i].off();
					worm1[i].setY(iniYworm);
					gusNum = 0;
				}
			}
		}

		int cuentaGusanos() {
			int num = 0;
			for (int i = 0; i < 22; i++)
				if (worm1[i].isActive())
					num++;
			return num;
		}

		boolean centipedeLive() {
			// True when any active centipede head (row 0) is strictly inside the pXY box.
			boolean dentro = false;
			for (int j = 0; j < 4; j++)
				if (bigWorm[0][j].isActive()) {
					if (	bigWorm[0][j].getY() < pXY[3] 
							&& bigWorm[0][j].getY() > pXY[2] 
							&& bigWorm[0][j].getX() < pXY[1] 
							&& bigWorm[0][j].getX() > pXY[0] || dentro == true)
						dentro = true;
					else
						dentro = false;
				}
			return dentro;
		}

		public void lanzaWorm(int t2, int t3) {
			int i = 0, k;
			int pAra;
			k = 1;

			Random radomGenerator = new Random();
			pAra = Math.abs(radomGenerator.nextInt() % 100);

			// The t3 test comes second, so it overrides t2. With t2=30 and t3=10, pAra 0-9 gives
			// type 3, 10-29 type 2, and the rest type 1.
			if (pAra < t2)
				k = 2;
			if (pAra < t3)
				k = 3;
			// Uses the first free worm slot. When all 22 are active, no worm is launched.
			while (i < 22 && worm1[i].isActive())
				i++;
			if (i < 22) {
				worm1[i].on();
				worm1[i].setVuelo(true);
				worm1[i].setTipo(k);
				worm1[i].setY(iniYworm);
				worm1[i].setX(ovni.getX());
			}
		}

		public void explotaWorm1(float x, float y) {
			int i = 0;
			// Uses the first free explosion. When the pool is full, the explosion is dropped.
			while (i < 20 && exploWorm[i].isActive())
				i++;
			if (i < 20) {
				exploWorm[i].setY(y);
				exploWorm[i].setX(x);
				exploWorm[i].on();
				exploWorm[i].setPaso(0);
			}
		}

		public void explotaAraña(float x, float y) {
			int i = 0;
			while (i < 10 && exploSpider[i].isActive())
				i++;
			if (i < 10) {
				exploSpider[i].setY(y);
				exploSpider[i].setX(x);
				exploSpider[i].on();
				exploSpider[i].setPaso(0);
			}
		}

		public void explotaCentipede(float x, float y) {
			int i = 0;
			while (i < 40 && exploCent[i].isActive())
				i++;
			if (i < 40) {
				exploCent[i].setY(y);
				exploCent[i].setX(x);
				exploCent[i].on();
				exploCent[i].setPaso(0);
			}
		}
	}

}
