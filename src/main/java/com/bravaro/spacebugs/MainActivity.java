/*
 * Runs a vertical shooter on Android. The activity loads the nine saved high scores and the sound
 * players, then shows one custom view that draws the game and also runs the game loop on a thread
 * started in onResume. The loop calls iniciaJuego once per session, which waits until onDraw has
 * reported the canvas size, then ticks every 10 to 15 ms and updates plain fields that onDraw
 * reads on the UI thread after postInvalidate. Touches set the left, right and fire flags that
 * controlPlayer consumes each tick, and the field estado picks which loop, input handling and
 * drawing branch run. During play, gameControl advances cicloTotal and a chain of score-driven
 * stages that launch UFOs, worms, spiders, centipedes and butterflies, and on game over highScores
 * writes the table back to SharedPreferences.
 */
package com.bravaro.spacebugs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.Random;

public class MainActivity extends Activity {

	/**
	 * Preference store opened in onCreate under the name datos; it is static so salvaDatos can
	 * write through it when highScores runs on the game thread.
	 */
	static SharedPreferences datos;
	/**
	 * Mirror of scores[0] to scores[8]: read from the keys pos1 to pos9 in onCreate, rewritten by
	 * highScores and stored by salvaDatos. The tenth entry of scores is never loaded or saved.
	 */
	public static int pos1, pos2,pos3,pos4,pos5,pos6,pos7,pos8,pos9;
	
	/**
	 * ancho and alto are the canvas size in pixels, refreshed by every onDraw; iniciaJuego
	 * busy-waits on them and derives every scaled size from them. altoTile is the pixel height of
	 * one background tile, 320 reference units times panFy.
	 */
	int alto, altoTile,ancho;
	boolean araAttack;
	int araNum,byeX1,byeX2;
	boolean cambioFase;
	int campoD,campoL,campoLL,campoR,campoRR,campoU;
	boolean cenAttack;
	/**
	 * cicloTotal counts play ticks from 1 after iniciaPartida and drives every periodic action
	 * through cicloTotal % n. cicloT2 counts menu-loop ticks for scrolling, and cicloShoot stores
	 * the tick at which the latest wave was launched so later stages can wait 150 ticks after it.
	 */
	int cenNum,cicloShoot,cicloT2,cicloTotal,cocooNum;
	/**
	 * Tick counters: cuentaBarrera and cuentaMultiDisp time the shield and multi-shot pickups,
	 * cuentaExplo the hero explosion, cuentaOver the game-over delay, cuentaMenu and cuentaMenu2
	 * the menu pages and frames, cuentaR the record-table reveal, cuentaBye the goodbye scene and
	 * cuentaCent the centipede recheck.
	 */
	int cuentaBarrera,cuentaBye,cuentaCent,cuentaExplo,cuentaMenu,cuentaMenu2,cuentaMultiDisp,cuentaOver,cuentaR;
	/**
	 * d and h are scratch distances reused by vueloArañas and vueloMariposas. dV is the hero step
	 * per tick, and dXm and dXM are the negative and positive values copied into deltaX so enemy
	 * aiming knows which way the hero moves.
	 */
	int d,dV,dXM,dXm,deltaX;
	DinamicaView dinamica;
	/**
	 * Screen state: 1 title, 2 play, 3 post-game menu, 4 record table, 5 goodbye scene, 7 closing.
	 * run, controlPlayer, onDraw and onTouchEvent all branch on it.
	 */
	int estado;
	/**
	 * Set by explotaHero and cleared by the respawn or game-over branch of gameControl. While it
	 * is set, run makes enemies leave instead of attack, and the spider, gift, UFO and centipede
	 * launchers do nothing.
	 */
	boolean explotando;
	float f1,f2;
	/**
	 * fase is the stage index that gameControl walks from 0 up to 41. fOvni, fAraña and fRegalo
	 * are periods in ticks for UFO, spider and gift launches. finDisp and finYworm are the pixel
	 * rows where enemy shots stop and falling worms land.
	 */
	int fAraña,fOvni,fRegalo,fase,finDisp,finYworm;
	/**
	 * left, right and fire are written by onTouchEvent on the UI thread and read and cleared by
	 * controlPlayer on the game thread. gusAttack allows the periodic UFO and spider launches, and
	 * gameover is raised when lifes reaches 0.
	 */
	boolean fire,gameover,gusAttack;
	/**
	 * gusN is the number of worm drop points passed to lanzaOvni for each periodic UFO; gusNum is
	 * a running worm count kept by the UFO, worm and cocoon code.
	 */
	int gusN,gusNum,h;
	int i1,i2,i20,i280,i3,i4,i40,i5;
	/**
	 * indice is the map index of the top drawn tile row and indice_in the pixel offset inside that
	 * tile. indCM and indCM2 index mapMenu and mapMenu2, and interShoot counts ticks between
	 * multi-shot volleys.
	 */
	int indCM,indCM2,indice,indice_in,iniYworm,interShoot;
	boolean landing,left;
	/**
	 * lifes starts at 5. limDisp bounds the slot search enemies use to find a free shot, limL and
	 * limR are the UFO exit positions, and limRec is how many record rows onDraw shows.
	 */
	int lifes,limDisp,limL,limR,limRec;
	boolean marAttack;
	int marNum;
	MediaPlayer mpButterfly,mpSpider,mpSpishoot,mplayer1,mplayer2,mplayer3,mplayer4,mplayer5;
	boolean multiDisp;
	/**
	 * numLanzaMar is the cocoon count that triggers a butterfly wave and numLMmax is its cap.
	 * numLanzamientos counts butterfly waves, numAra is the spider count per periodic launch, and
	 * ovnidV is the UFO step per tick.
	 */
	int numAra,numLMmax,numLanzaMar,numLanzamientos,ovnidV;
	/**
	 * Scale factors from a 320 by 480 reference layout, panFx = ancho/320 and panFy = alto/480; a
	 * 720 by 1280 canvas gives 2.25 and about 2.667. Every size and speed in reference units is
	 * multiplied by one of them.
	 */
	float panFx,panFy;
	boolean pause;
	int posAnt;
	boolean regalos,right;
	int score;
	String scoresTT;
	int tB;
	boolean tBool;
	/**
	 * tBool shows the floating bonus text at teX, teY. tCon is its age in ticks, tTip picks the
	 * message, and tR, tG, tB hold its colour, which explotaHero also sets for the explosion
	 * particles.
	 */
	int tCon,tG,tR,tTip,teX,teY;
	File textFile;
	int tip2,tip3;
	/**
	 * velAra, velCent and velMar are divisors: spiders, centipede heads and butterflies advance
	 * only on ticks where cicloTotal is a multiple of them, so lower values mean faster enemies.
	 * velDisp is the pixel step per tick of every shot.
	 */
	int velAra,velCent,velDisp,velMar;
	/**
	 * xTiles is the map stride per row and yTiles the number of rows drawn at once. z holds the
	 * pointer count of the latest touch event.
	 */
	int xTiles,yTiles,z;
	/**
	 * Loop flag for the outermost loop of run; onPause clears it and onResume sets it again.
	 */
	boolean continuar= true;
	/**
	 * Page sequence for the post-game menu, stepped by indCM: page 1 shows the last and best
	 * scores, page 2 an animated image, page 3 a fixed image.
	 */
	int[] mapMenu={1,1,2,2,2,2,3};
	/**
	 * Frame sequence for the animated menu page, stepped by indCM2; it runs 1 up to 5 and back
	 * down, so the animation plays forwards and back.
	 */
	int[] mapMenu2={1,2,3,4,5,4,3,2};
	/**
	 * Background tile ids, 1 or 2, read yTiles rows at a time starting at indice; doScroll walks
	 * the index from the end toward 0 and wraps.
	 */
	int[] map = {1,2,1,2,2,1,2,1,1,2,2,1,1,2,1,2,2,1,2,1};
	// button bounds: x ranges of F, L and R in pairs, then the shared y range
	int[] bXY= new int[8];
	/**
	 * pXY holds the screen rectangle: [0] and [1] the left and right x, [2] the top, [3] the top
	 * of the bottom button strip and [4] the bottom.
	 */
	int[] pXY= new int[5];
	/**
	 * Sound requests set during a tick and played by zumbador: index 0 shot, 1 and 2 explosions, 3
	 * UFO, 4 worm hit. Each index maps to one player, mplayer1 to mplayer5.
	 */
	boolean[] sound = new boolean[10];
	int[] lanzamiento= new int[15];
	/**
	 * UFO plan indexed by pixel x: 0 darkens the UFO and hides its beam, 1 lights both, and 2
	 * marks a column where a worm is dropped. lanzaOvni fills it before every pass.
	 */
	int[] guiaUFO = new int[2001];
	int[] launcher= new int[10];	// Lanzaderas para la generacion de la trayectoria del UFO
	int[] lander= new int[10];
	/**
	 * Single sprites: hero is the ship moved by the buttons, disparo its normal shot, ovni the UFO
	 * and haz its beam, regalo the falling gift, and barrera the shield drawn around the hero.
	 */
	Sprite hero= new Sprite(1);
	Sprite disparo= new Sprite(1);
	Sprite ovni= new Sprite(1);
	Sprite haz= new Sprite(1);
	Sprite regalo= new Sprite(1);
	Sprite barrera=new Sprite(1);
	/**
	 * worm1 has all 22 slots built in the DinamicaView constructor. disparoAraña and multiShoot
	 * get only their first 20 slots built, and every loop over them stops at 20.
	 */
	Sprite[] worm1=new Sprite[22];
	Sprite[] disparoAraña=new Sprite[22];
	Sprite[] multiShoot=new Sprite[22];
	/**
	 * Only tile[1] and tile[2] are ever drawn, because map holds just the values 1 and 2; onDraw
	 * sets their y each frame.
	 */
	Sprite[] tile= new Sprite[10];
	/**
	 * Explosion pools, each searched for the first idle slot when a hit needs an explosion; if
	 * every slot is busy, no explosion is shown for that hit.
	 */
	Explosion[]exploWorm= new Explosion[20];
	Explosion[]exploSpider= new Explosion[10];
	Explosion[]exploCent= new Explosion[40];
	Explosion exploHero= new Explosion(1);
	
	/**
	 * All 25 cocoon slots are built, and iniciaJuego sizes 20 of them. Launching and clearing use
	 * the first 11, and drawing and hatching use the first 10.
	 */
	Capullo[] cocoon = new Capullo[25];
	Spider[] spider = new Spider[20];
	Mariposa[] butterfly = new Mariposa[12];
	/**
	 * bigWorm[segment][column] holds up to four centipedes of 20 segments each. The slot
	 * [0][column] becomes a head through setCabeza, and the other segments copy positions from the
	 * trail that the head leaves.
	 */
	Centipede [][] bigWorm= new Centipede[20][4];
	/**
	 * Centipede trail as estela[point][0 for x, 1 for y][column]. The head writes point 0,
	 * mueveEstela shifts points back, and body segment i reads point i*3, so segment 19 reads
	 * point 57.
	 */
	float[][][]estela= new float[120][2][4];
	/**
	 * Hero explosion particles as x, y, x speed and y speed. explotaHero seeds 999 of them;
	 * animaExplosiones and onDraw move and draw the first 500.
	 */
	double[][] particula= new double[1000][4];
	
	/**
	 * High-score table in descending order. highScores inserts a new score into it, and onDraw
	 * shows it on the menu and the record table.
	 */
	int[] scores = new int[10];
	
	/**
	 * Copy of scores taken by iniciaPartida. highScores shifts entries down from this copy,
	 * because scores itself is overwritten from the insertion index onward.
	 */
	int[] auxScores= new int[10];
	
	String [] scoresT= new String[10];
	
	/**
	 * zurdo selects the left-handed button layout. sal is set by Back during play and shows the
	 * exit prompt. fin ends the inner loop of run once the goodbye scene finishes.
	 */
	boolean zurdo=false, sal= false, fin=false;
	/**
	 * Game loop thread; onResume creates it only while this is still null.
	 */
	Thread hilo=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing key yields 0, so a fresh install shows nine zero scores.
		datos = getSharedPreferences("datos", MODE_PRIVATE);
		pos1 = datos.getInt("pos1", 0);
		pos2 = datos.getInt("pos2", 0);
		pos3 = datos.getInt("pos3", 0);
		pos4 = datos.getInt("pos4", 0);
		pos5 = datos.getInt("pos5", 0);
		pos6 = datos.getInt("pos6", 0);
		pos7 = datos.getInt("pos7", 0);
		pos8 = datos.getInt("pos8", 0);
		pos9 = datos.getInt("pos9", 0);
		scores[0] = pos1;
		scores[1] = pos2;
		scores[2] = pos3;
		scores[3] = pos4;
		scores[4] = pos5;
		scores[5] = pos6;
		scores[6] = pos7;
		scores[7] = pos8;
		scores[8] = pos9;
		// The layout set here is replaced at once by the game view, which then fills the window.
		setContentView(R.layout.activity_main);
		dinamica = new DinamicaView(this);
		setContentView(dinamica);
		// Each create call returns a player bound to one raw sound. zumbador replays the first
		// five by sound[] index, mpSpider and mpButterfly loop while spiders or butterflies exist,
		// and mpSpishoot plays on every enemy shot.
		mplayer1 = MediaPlayer.create(this, R.raw.disparo);
		mplayer2 = MediaPlayer.create(this, R.raw.explosion1);
		mplayer3 = MediaPlayer.create(this, R.raw.explosion2);
		mplayer4 = MediaPlayer.create(this, R.raw.ufo);
		mplayer5 = MediaPlayer.create(this, R.raw.fire);
		mpSpider = MediaPlayer.create(this, R.raw.spider);
		mpButterfly = MediaPlayer.create(this, R.raw.mariposa);
		mpSpishoot = MediaPlayer.create(this, R.raw.arashoot);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Setting pause makes the play loop enter its pause sub-loop. continuar is only checked by
		// the outer loop of run, after the current session's inner loops end.
		continuar = false;
		pause = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-arming continuar lets the outer loop of run go on. pause stays set, so play resumes
		// only after a tap above the button strip toggles it.
		continuar = true;
		// the game loop thread is started only once
		if (hilo == null) {
			hilo = new Thread(dinamica);
			hilo.start();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	// Back stops looping sounds and, during play, asks to leave the game
	@Override
	public void onBackPressed() {
		if (mplayer4.isPlaying()) {
			mplayer4.pause();
		}
		if (mpSpider.isPlaying()) {
			mpSpider.pause();
		}
		if (mpButterfly.isPlaying()) {
			mpButterfly.pause();
		}
		// Only during play and before game over: sal shows the exit prompt and pause freezes the
		// play loop. controlPlayer then reads right as resume and fire as quit to the menu.
		if (estado == 2 && !gameover) {
			sal = true;
			pause = true;
		}
	}

	
	/**
	 * The view draws the current state in onDraw on the UI thread and runs the game loop as the
	 * Runnable given to hilo. Every drawable is loaded once as a field while the view is built.
	 */
	class DinamicaView extends View implements Runnable{
		
		int ind0=R.drawable.titulo;
		Drawable imagenTitulo= getResources().getDrawable(ind0);
		
		int ind0b=R.drawable.load;  
		Drawable imagenPause= getResources().getDrawable(ind0b); 
		
		int ind1=R.drawable.botonera;
		Drawable imagenBotones= getResources().getDrawable(ind1); 
		int ind1b=R.drawable.botonera2;
		Drawable imagenBotones2= getResources().getDrawable(ind1b);  
			 
		int ind2=R.drawable.shooter;
		Drawable imagenHero= getResources().getDrawable(ind2);
		
		int ind3=R.drawable.laser;
		Drawable imagenDisparo= getResources().getDrawable(ind3);
		
		int ind4=R.drawable.ovnioff;
		Drawable imagenOvniOff= getResources().getDrawable(ind4);
		
		int ind5=R.drawable.ovnion;
		Drawable imagenOvniOn= getResources().getDrawable(ind5);
		
		
		int ind6=R.drawable.worm1;
		Drawable imagenGus= getResources().getDrawable(ind6);
		
		int ind7=R.drawable.worm2;  
		Drawable imagenGus2= getResources().getDrawable(ind7);  
		
		int ind8=R.drawable.worm3;  
		Drawable imagenGus3= getResources().getDrawable(ind8);
		
		int ind9=R.drawable.haz;  
		Drawable imagenHaz= getResources().getDrawable(ind9); 
		
		int ind10=R.drawable.laserspider;  
		Drawable imagenDisparoEnemigo= getResources().getDrawable(ind10); 
		
		int ind11=R.drawable.bigworm;  
		Drawable imagenCentipede= getResources().getDrawable(ind11); 
		
			
		int ind12=R.drawable.menu;  
		Drawable imagenMenu= getResources().getDrawable(ind12);
		
		int ind12b=R.drawable.menuiz;
		Drawable imagenMenub= getResources().getDrawable(ind12b);
		
		int ind13=R.drawable.records;  
		Drawable imagenScore= getResources().getDrawable(ind13);
		
		int ind13b=R.drawable.recordsiz;
		Drawable imagenScoreI= getResources().getDrawable(ind13b);
		
		
		int ind14=R.drawable.menu2;  
		Drawable imagenMenu2= getResources().getDrawable(ind14);
		
		int ind15=R.drawable.menu3;  
		Drawable imagenMenu3= getResources().getDrawable(ind15);
		
		int ind141=R.drawable.menu2a;  
		Drawable imagenMenu2a= getResources().getDrawable(ind141);
		
		int ind142=R.drawable.menu2b;  
		Drawable imagenMenu2b= getResources().getDrawable(ind142);
		
		int ind143=R.drawable.menu2c;  
		Drawable imagenMenu2c= getResources().getDrawable(ind143);
		
		int ind144=R.drawable.menu2d;  
		Drawable imagenMenu2d= getResources().getDrawable(ind144);
		
		int ind145=R.drawable.menu2e;  
		Drawable imagenMenu2e= getResources().getDrawable(ind145);
		

		int in0=R.drawable.cocoon1;  
		Drawable imagenC1= getResources().getDrawable(in0); 
		
		int in1=R.drawable.cocoon2;  
		Drawable imagenC2= getResources().getDrawable(in1); 
		
		int in2=R.drawable.cocoon3;  
		Drawable imagenC3= getResources().getDrawable(in2); 
		
		int in3=R.drawable.cocoon4;  
		Drawable imagenC4= getResources().getDrawable(in3); 
		
		int in4=R.drawable.cocoon5;  
		Drawable imagenC5= getResources().getDrawable(in4); 
		
		int in5=R.drawable.cocoon6;  
		Drawable imagenC6= getResources().getDrawable(in5); 
		
		int in6=R.drawable.cocoon7;  
		Drawable imagenC7= getResources().getDrawable(in6); 
		
		int in7=R.drawable.cocoon8;  
		Drawable imagenC8= getResources().getDrawable(in7); 
		
		int ine0=R.drawable.exploworm1;  
		Drawable imagenExW1= getResources().getDrawable(ine0); 
		
		int ine1=R.drawable.exploworm2;  
		Drawable imagenExW2= getResources().getDrawable(ine1); 
		
		int ine2=R.drawable.exploworm3;  
		Drawable imagenExW3= getResources().getDrawable(ine2); 
		
		int ine3=R.drawable.exploworm4;  
		Drawable imagenExW4= getResources().getDrawable(ine3); 
		
		int ine4=R.drawable.exploworm5;  
		Drawable imagenExW5= getResources().getDrawable(ine4); 
		
		int ine5=R.drawable.exploworm6;  
		Drawable imagenExW6= getResources().getDrawable(ine5); 
		
		int sine0=R.drawable.explospider1;  
		Drawable imagenExS1= getResources().getDrawable(sine0); 
		
		int sine1=R.drawable.explospider2;  
		Drawable imagenExS2= getResources().getDrawable(sine1); 
		
		int sine2=R.drawable.explospider3;  
		Drawable imagenExS3= getResources().getDrawable(sine2); 
		
		int sine3=R.drawable.explospider4;  
		Drawable imagenExS4= getResources().getDrawable(sine3); 
		
		int sine4=R.drawable.explospider5;  
		Drawable imagenExS5= getResources().getDrawable(sine4); 
		
		int sine5=R.drawable.explospider6;  
		Drawable imagenExS6= getResources().getDrawable(sine5); 
		
		int sine6=R.drawable.explospider7;  
		Drawable imagenExS7= getResources().getDrawable(sine6); 
		
		int cine0=R.drawable.explocent1;  
		Drawable imagenExC1= getResources().getDrawable(cine0);
		
		int cine1=R.drawable.explocent2;  
		Drawable imagenExC2= getResources().getDrawable(cine1);
		
		int cine2=R.drawable.explocent3;  
		Drawable imagenExC3= getResources().getDrawable(cine2);
		
		int cine3=R.drawable.explocent4;  
		Drawable imagenExC4= getResources().getDrawable(cine3);
		
		int cine4=R.drawable.explocent5;  
		Drawable imagenExC5= getResources().getDrawable(cine4);
		
		
		int s0=R.drawable.spider01;  
		Drawable imagenSpider1= getResources().getDrawable(s0); 
		
		int s1=R.drawable.spider02;  
		Drawable imagenSpider2= getResources().getDrawable(s1); 
		
		int s2=R.drawable.spider03;  
		Drawable imagenSpider3= getResources().getDrawable(s2);
		
		int s3=R.drawable.spider04;  
		Drawable imagenSpider4= getResources().getDrawable(s3);
		
		int s4=R.drawable.spider05;  
		Drawable imagenSpider5= getResources().getDrawable(s4);
		
		
		int b0=R.drawable.but1n;
		Drawable imagenB1N= getResources().getDrawable(b0);
		
		int b1=R.drawable.but1s;
		Drawable imagenB1S= getResources().getDrawable(b1);
		
		int b2=R.drawable.but1e;
		Drawable imagenB1E= getResources().getDrawable(b2);
		
		int b3=R.drawable.but1o;
		Drawable imagenB1O= getResources().getDrawable(b3);
		
		int b4=R.drawable.but1ne;
		Drawable imagenB1NE= getResources().getDrawable(b4);
		
		int b5=R.drawable.but1se;
		Drawable imagenB1SE= getResources().getDrawable(b5);
		
		int b6=R.drawable.but1no;
		Drawable imagenB1NO= getResources().getDrawable(b6);
		
		int b7=R.drawable.but1so;
		Drawable imagenB1SO= getResources().getDrawable(b7);
		
		int b10=R.drawable.but2n;
		Drawable imagenB2N= getResources().getDrawable(b10);
		
		int b11=R.drawable.but2s;
		Drawable imagenB2S= getResources().getDrawable(b11);
		
		int b12=R.drawable.but2e;
		Drawable imagenB2E= getResources().getDrawable(b12);
		
		int b13=R.drawable.but2o;
		Drawable imagenB2O= getResources().getDrawable(b13);
		
		int b14=R.drawable.but2ne;
		Drawable imagenB2NE= getResources().getDrawable(b14);
		
		int b15=R.drawable.but2se;
		Drawable imagenB2SE= getResources().getDrawable(b15);
		
		int b16=R.drawable.but2no;
		Drawable imagenB2NO= getResources().getDrawable(b16);
		
		int b17=R.drawable.but2so;
		Drawable imagenB2SO= getResources().getDrawable(b17);
		
		int b20=R.drawable.but3n;
		Drawable imagenB3N= getResources().getDrawable(b20);
		
		int b21=R.drawable.but3s;
		Drawable imagenB3S= getResources().getDrawable(b21);
		
		int b22=R.drawable.but3e;
		Drawable imagenB3E= getResources().getDrawable(b22);
		
		int b23=R.drawable.but3o;
		Drawable imagenB3O= getResources().getDrawable(b23);
		
		int b24=R.drawable.but3ne;
		Drawable imagenB3NE= getResources().getDrawable(b24);
		
		int b25=R.drawable.but3se;
		Drawable imagenB3SE= getResources().getDrawable(b25);
		
		int b26=R.drawable.but3no;
		Drawable imagenB3NO= getResources().getDrawable(b26);
		
		int b27=R.drawable.but3so;
		Drawable imagenB3SO= getResources().getDrawable(b27);
		
		int b30=R.drawable.but4n;
		Drawable imagenB4N= getResources().getDrawable(b30);
		
		int b31=R.drawable.but4s;
		Drawable imagenB4S= getResources().getDrawable(b31);
		
		int b32=R.drawable.but4e;
		Drawable imagenB4E= getResources().getDrawable(b32);
		
		int b33=R.drawable.but4o;
		Drawable imagenB4O= getResources().getDrawable(b33);
		
		int b34=R.drawable.but4ne;
		Drawable imagenB4NE= getResources().getDrawable(b34);
		
		int b35=R.drawable.but4se;
		Drawable imagenB4SE= getResources().getDrawable(b35);
		
		int b36=R.drawable.but4no;
		Drawable imagenB4NO= getResources().getDrawable(b36);
		
		int b37=R.drawable.but4so;
		Drawable imagenB4SO= getResources().getDrawable(b37);
		
		
		int rsine0= R.drawable.regalo1;
		Drawable imagenRegalo1= getResources().getDrawable(rsine0);
		
		int rsine1= R.drawable.regalo2;
		Drawable imagenRegalo2= getResources().getDrawable(rsine1);
				
		int rsine2= R.drawable.regalo3;
		Drawable imagenRegalo3= getResources().getDrawable(rsine2);
				
		int rsine3= R.drawable.regalo4;
		Drawable imagenRegalo4= getResources().getDrawable(rsine3);
						
	    int rs3=R.drawable.barrera; 
	    Drawable imagenBarrera= getResources().getDrawable(rs3);
	    
	    int rs4=R.drawable.barrera2; 
	    Drawable imagenBarrera2= getResources().getDrawable(rs4);
	    
	    int rs5=R.drawable.barrera3; 
	    Drawable imagenBarrera3= getResources().getDrawable(rs5);
	    
	    int f4=R.drawable.fondo1;
	    Drawable imagenFondo1= getResources().getDrawable(f4);
	    
	    int f5=R.drawable.fondo2;
	    Drawable imagenFondo2= getResources().getDrawable(f5);
	    
	    int f6=R.drawable.fondotrans2;
	    Drawable imagenFondoT= getResources().getDrawable(f6);
	    
	    int ee6=R.drawable.bye;  
	    Drawable imagenBye= getResources().getDrawable(ee6);

	    
	    /**
	     * Background fill drawn before anything else in every onDraw; the constructor replaces it
	     * with a black paint.
	     */
	    Paint paintFondo= new Paint();
	    
	    /**
	     * paint and paint2 draw the score line, paint3 and paint4 the large Game Over and Paused
	     * words, paint5 and paint6 the menu and record text, paint7 the bonus text and paint8 the
	     * explosion particles. The second paint of each pair overdraws part of the text in a
	     * second colour.
	     */
	    Paint paint,paint2,paint3,paint4,paint5,paint6,paint7,paint8;

	    public DinamicaView(Context context) {
	        super(context);
	    	paintFondo=new Paint();
            paintFondo.setColor(Color.BLACK);
			paint=new Paint();
			paint2=new Paint();
			paint3=new Paint();
			paint4=new Paint();
			paint5=new Paint();
			paint6=new Paint();
			paint7=new Paint();
			paint8=new Paint();
            paint.setColor(Color.rgb(220,220,220));
            paint2.setColor(Color.rgb(227,170,236));
            paint3.setColor(Color.rgb(220,220,220));
            paint4.setColor(Color.rgb(227,160,236));
            paint5.setColor(Color.rgb(255,152,50));
			paint6.setColor(Color.rgb(236,49,186));
			paint7.setColor(Color.rgb(240,50,190));

			// Each paint loads the same asset font separately. Text sizes are set later in
			// iniciaJuego because they depend on panFx.
			paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint2.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint3.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint4.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint5.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint6.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint7.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));

            // Pool objects are built once here. Their sizes and states are set in iniciaJuego,
            // after the canvas size is known, and reset for each game by iniciaPartida.
            for (int x = 0; x < 10; x++) tile[x]=new Sprite(1);
            for (int x = 0; x < 22; x++) worm1[x]=new Sprite(1);
            for (int y=0;y<4;y++){
                for (int x = 0; x < 20; x++) bigWorm[x][y]= new Centipede(1);
            }

			for (int x = 0; x < 20; x++) spider[x]=new Spider(1);
			for (int x = 0; x < 12; x++) butterfly[x]=new Mariposa(1);
            for (int x = 0; x < 20; x++){
                disparoAraña[x]= new Sprite(1);
                multiShoot[x]= new Sprite(1);
            }

			for (int x = 0; x < 20; x++) exploWorm[x]= new Explosion(1);
            for (int x = 0; x < 10; x++) exploSpider[x]= new Explosion(1);
            for (int x = 0; x < 40; x++) exploCent[x]= new Explosion(1);
			for (int x = 0; x < 25; x++) cocoon[x]= new Capullo(1);
		}


	    @Override
	    public void run() 
	    {
	            // Each pass of this loop is a session: iniciaJuego sizes everything and sets
	            // estado 1, then the inner loop switches between the menu loop and the play loop
	            // as estado changes, until vueloOvniBye sets fin and estado 7.
	            while (continuar)
		    	{   
	            	iniciaJuego();
					while (!fin)
					{
						// Menu loop for the title, post-game menu, record table and goodbye scene.
						// Each tick sleeps 15 ms on top of the work, and scrolling and input are
						// handled here too.
						while ((estado==1)|| estado==3 ||estado==4||estado==5)
						{	
							// indCM moves to the next entry of mapMenu every 250 ticks, which
							// takes at least 3.75 s, and wraps after index 6, the last of its 7
							// entries.
							if (estado==3){
								cuentaMenu++;
								if (cuentaMenu%250== 0) {
									indCM++;
									if (indCM>6) indCM=0;
								}
                                // Frame counter for the animated menu page: it steps every 7 ticks
                                // and wraps after index 7 to cycle the 8 entries of mapMenu2.
                                cuentaMenu2++;
                                if (cuentaMenu2%7== 0) {
                                    indCM2++;
                                    if (indCM2>7) indCM2=0;
                                }
								// On the post-game menu every looping sound is kept paused, even
								// if a game was left while they played.
								if (mpSpider.isPlaying()) mpSpider.pause();
								if (mplayer4.isPlaying()) mplayer4.pause();
								if (mpButterfly.isPlaying()) mpButterfly.pause();
							}

		        			// Reveals one more record row every 31 ticks until nine are shown;
		        			// limRec goes back to 0 when the player leaves this screen.
		        			if (estado==4) {
                                cuentaR++;
                                if (cuentaR>30) {
                                    cuentaR=0;
                                    if (limRec<9) limRec++;
                                }
                            }
							if (estado==5) vueloOvniBye();
							cicloT2++;
							// The background scrolls one step on every eighth tick, both here and
							// in play.
							if (cicloT2%8==0) doScroll();
							controlPlayer();
			    		    postInvalidate();

			    		    try{Thread.sleep(15);}catch(InterruptedException e){}

						}
								
						// Play loop, and the order matters: gameControl advances cicloTotal and
						// the stage schedule first, input and movement follow, collisions are
						// tested on the new positions, and sounds queued during the tick are
						// played last by zumbador.
						while (estado==2)
						{

                            gameControl();
                            controlPlayer();

                            vueloDisparo();
                            vueloDisparoEnemigo();
                            vueloOvni();

							vueloGusano1();
                            // While the hero explosion runs, spiders and butterflies leave instead
                            // of moving and firing, and every centipede segment explodes at once.
                            if (!explotando){
                                vueloMariposas();
                                vueloArañas();
                                vueloCentipede();
                            }else{
                                salenMariposas();
                                salenArañas();
                                saleCentipede();
                            }

							controlColisiones();
							animaExplosiones();
							if (cicloTotal%8==0) doScroll();
						    postInvalidate();
							zumbador();

						    // This 10 ms sleep sets the tick length of play. Every duration
						    // counted in ticks elsewhere is that many sleeps plus the frame work.
						    try{Thread.sleep(10);}catch(InterruptedException e){}

							// While paused, sounds are kept paused and the screen keeps redrawing,
							// with a 15 ms sleep per frame.
							// On resume, the UFO sound restarts only if the UFO is active, and the
							// spider and butterfly loops restart only if one of them exists.
							while (pause) {
								mplayer4.pause();
								if (mpSpider.isPlaying()) mpSpider.pause();
								if (mpButterfly.isPlaying()) mpButterfly.pause();
								controlPlayer();
								postInvalidate();
								try{Thread.sleep(15);}catch(InterruptedException e){}
								if (!pause && ovni.isActive()) mplayer4.start();
								if (!pause && hayAraña()) {
									mpSpider.start();
									mpSpider.setLooping(true);
								}
								if (!pause && hayMariposa()) {
									mpButterfly.start();
									mpButterfly.setLooping(true);
								}
							}
						    
					    }//fin bucle while (estado==2) 
					    
					}//fin del bucle while(!fin)
					
					// Reached only after fin is set, which vueloOvniBye does together with estado
					// 7. The looping sounds are paused and the activity finishes.
					if (estado==7){ 
                        if (mpSpider.isPlaying()) mpSpider.pause();
                        if (mpButterfly.isPlaying()) mpButterfly.pause();
                        if (mplayer4.isPlaying()) mplayer4.pause();
                        finish();
 					}				    
					
		    }//fin del bucle while (continuar)
		    
		
	    }//fin del método run
	    
	    
	    /**
	     * Must run after the first onDraw: it spins, requesting redraws, until the canvas reports
	     * at least 200 pixels on one side. It then derives every pixel size from the 320 by 480
	     * reference, sizes the sprite pools and shows the title screen.
	     */
	    public void iniciaJuego()
	    {

    		while ((alto<200) && (ancho<200)) {postInvalidate();}
            panFx=ancho/320f; panFy=alto/480f;
    		right=false; left=false; fire=false;
            // Shot speed in pixels per tick on the vertical scale: at panFy 2.667 it is (int)10.67
            // = 10. finDisp is 345 reference rows down.
            velDisp=(int)(4f*panFy);
            finDisp=(int)(345f*panFy);
    		i20=(int)(20f*panFx);
            i40=(int)(40f*panFx);
    		i280=(int)(280f*panFx);
    		f1=1f*panFx; f2=2f*panFx;
    		// Clamped to 1 because on a canvas narrower than 320 pixels panFx is below 1 and the
    		// cast gives 0. That would stop doScroll, the gift fall and the UFO, whose step ovnidV
    		// is copied from i1.
    		i1=(int)(1f*panFx);
            if (i1<1) i1=1;
    		i2=(int)(2f*panFx);
    		i3=(int)(3f*panFx);
    		i4=(int)(4f*panFx);
            i5=(int)(5f*panFx);
            // Cap for the cocoon count that triggers butterflies; it is one lower on canvases
            // narrower than 320 pixels.
            numLMmax=10;
	    	if (ancho<320) numLMmax=9;

            //campos de juego
            campoL=i40;
            // Field bounds: spiders and centipede heads turn back when past campoL or campoR, and
            // spiders also turn at campoU and campoD. Random centipede turns happen only between
            // campoLL and campoRR.
            campoR=(int)(ancho - 40f*panFx);
            campoU=(int)(100f*panFy);
            campoD=(int)(alto - 250f*panFy);
            campoLL=(int)(80f*panFx);
            campoRR=(int)(ancho - 80f*panFx);

			// Clears any sound request left from an earlier session.
			for (int x=0;x<=9;x++) sound[x]=false;
            // Ten UFO launch columns, 24 reference units apart starting at 40. At panFx 2.25 they
            // run from 90 to 576 pixels.
            for (int x=0;x<=9;x++) launcher[x]=(int)(40f*panFx+x*24*panFx);

            // pXY[3] is the top of the button strip, whose height is 87/320 of the width so the
            // button art keeps its proportions. A 720-wide canvas gets a 195-pixel strip.
            pXY[0]=0; pXY[1]=ancho; pXY[2]=0; pXY[3]=alto-(87*ancho)/320; pXY[4]=alto;
            // Right-handed default: fire spans 15 to 74, left 176 to 235 and right 248 to 307
            // reference units, and the y range runs from 20 to 74 units below the strip top.
            // ajustaControles rewrites only the x pairs.
            bXY[0]=(int)(15f*panFx); bXY[1]=(int)(74f*panFx); bXY[2]=(int)(176f*panFx);
            bXY[3]=(int)(235f*panFx); bXY[4]=(int)(248f*panFx); bXY[5]=(int)(307f*panFx);
            bXY[6]=(int)(pXY[3]+panFy*20f); bXY[7]=(int)(pXY[3]+panFy*74f);

			// Text sizes follow the width scale, so the text keeps its place against the art on
			// any canvas.
			paint.setTextSize(21f*panFx);
			paint2.setTextSize(21f*panFx);
			paint3.setTextSize(40f*panFx);
			paint4.setTextSize(40f*panFx);
			paint5.setTextSize(30f*panFx);
			paint6.setTextSize(30f*panFx);
			paint7.setTextSize(17f*panFx);

			// The hero sits 150 reference rows above the bottom; only its x changes during play.
			hero.setX(ancho/2); hero.setY((int)(alto-150f*panFy));
			hero.setTam2X((int)(18f*panFx)); hero.setTam2Y((int)(20f*panFy));
			hero.setTam4X((int)(10f*panFx)); hero.setTam4Y((int)(15f*panFy));
			barrera.setTam2X((int)(25f*panFx)); barrera.setTam2Y((int)(25f*panFy));
			disparo.setTam2X((int)(4f*panFx)); disparo.setTam2Y((int)(12f*panFy));
			ovni.setTam2X((int)(40f*panFx)); ovni.setTam2Y((int)(15f*panFy));
            haz.setTam2X((int)(12f*panFx)); haz.setTam2Y((int)(60f*panFy));
            regalo.setTam2X((int)(11f*panFx)); regalo.setTam2Y((int)(11f*panFy)); regalo.off();

            // Tiles are 320 reference units wide, the full canvas width; onDraw stretches them to
            // altoTile high.
            for (int x=0;x<10;x++) {
                tile[x].setTam2X((int)(320f * panFx)); tile[x].setTam2Y((int)(320f * panFx));
				tile[x].setX(ancho/2);
                tile[x].on();
            }

            for (int x=0;x<22;x++) {
                worm1[x].setTam2X((int)(7f * panFx)); worm1[x].setTam2Y((int)(16f * panFy));
                worm1[x].off(); worm1[x].setVuelo(false);
            }
        	// Every segment starts as a body segment moving in direction 1 at speed i5. Only
        	// [0][0] is made a head here, as lanzaCentipede does for each new wave.
        	for (int y=0;y<4;y++) {
				for (int x = 0; x < 20; x++) {
					bigWorm[x][y].setTam2X((int)(10f*panFx)); bigWorm[x][y].setTam2Y((int)(10f*panFy));
					bigWorm[x][y].setNotCabeza(); bigWorm[x][y].setDirection(1); bigWorm[x][y].setVelX(i5);
					bigWorm[x][y].setVelY(i5); bigWorm[x][y].setPanF(panFx);
					bigWorm[x][y].off() ;
				}
			}
			bigWorm[0][0].setCabeza();
        	// Trail points start off-screen at (-30, -50), so body segments that copy them before
        	// the head has moved are not visible.
        	for (int y=0;y<4;y++) {
				for (int x = 0; x < 120; x++) {
					estela[x][0][y] = -30f ;
					estela[x][1][y] = -50f ;
				}
			}

			// setVel(4f) is replaced by f1 in iniciaPartida at the start of every game.
			for (int x = 0; x < 20; x++) {
				spider[x].setTam2X((int)(28f*panFx)); spider[x].setTam4X((int)(14f*panFx));
				spider[x].setTam2Y((int)(15f*panFy));
				spider[x].off(); spider[x].setVel(4f);
			}
			for (int x = 0; x < 12; x++) {
				butterfly[x].setTam2X((int)(20f*panFx)); butterfly[x].setTam4X((int)(10f*panFx));
				// setDown receives the row 195 reference units above the bottom.
				butterfly[x].setTam2Y((int)(20f*panFy)); butterfly[x].setDown((int)(alto-195f*panFy));
				butterfly[x].off();
			}
			for (int x = 0; x < 20; x++) {
                disparoAraña[x].setTam2X((int)(5f*panFx)); disparoAraña[x].setTam2Y((int)(10f*panFy));
                disparoAraña[x].off();
                multiShoot[x].setTam2X((int)(5f*panFx)); multiShoot[x].setTam2Y((int)(10f*panFy));
                multiShoot[x].off();
			}
			for (int x = 0; x < 20; x++) {
                exploWorm[x].setTam2X((int)(18f * panFx));
                exploWorm[x].setTam2Y((int)(18f * panFy));
				exploWorm[x].off();
			}
            for (int x = 0; x < 10; x++) {
                exploSpider[x].setTam2X((int)(43f * panFx));
                exploSpider[x].setTam2Y((int)(28f * panFy));
                exploSpider[x].off();
            }

            for (int x = 0; x < 40; x++) {
                exploCent[x].setTam2X((int)(20f * panFx));
                exploCent[x].setTam2Y((int)(20f * panFy));
                exploCent[x].off();
            }

            exploHero.setTam2X((int)(65f*panFx)); exploHero.setTam2Y((int)(60f*panFy));

            // Cocoons start at x 0 and switched off.
            for (int x = 0; x < 20; x++) {
				cocoon[x].setX(0f);
				cocoon[x].setTam2X((int)(10f*panFx)); cocoon[x].setTam2Y((int)(15f*panFy));
				cocoon[x].off();
			}

            // Worms start at 80 reference rows from the top and land 108 rows above the bottom,
            // where vueloGusano1 turns them into cocoons.
            iniYworm=(int)(80f*panFy); finYworm=(int)(alto-108f*panFy);
            dV=i2;
        	ovnidV=i1;
        	// The UFO leaves play 100 reference units past either edge; vueloOvni switches it off
        	// there.
        	limL=(0-(int)(100f*panFx));
        	limR=(ancho+(int)(100f*panFx));
        	dXm=(int)(-2f*panFx);
        	dXM=(int)(2f*panFx);
			altoTile=(int)(320f*panFy);

        	// Menu and goodbye counters start at zero. iniciaPartida later centres byeX1 and
        	// byeX2, and the goodbye beam widens from there.
        	cuentaMenu=0; indCM=0; cuentaBye=0; byeX1=0; byeX2=0;
            limRec=0; cuentaR=0;

 
        	// estado 1 makes run enter the menu loop and onDraw show the title; cicloT2 restarts
        	// the menu scroll timing.
        	estado=1; cicloT2=0;

	    }

		/**
		 * Resets every pool, counter and difficulty setting for a new game and switches estado to
		 * 2. controlPlayer calls it when fire is pressed on the title or the post-game menu.
		 */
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
				// Spiders move f1 = panFx pixels per step and butterflies f2 = 2*panFx, so their
				// speed scales with the width.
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
				// Only the first 11 cocoons are cleared, the same range lanzaCocoon fills.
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
			// Worms are the only enemy allowed at the start; the other attack flags are raised by
			// their own launchers.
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
			// Stage 0 difficulty: four worm drops per UFO, a UFO every 1000 ticks, spiders every
			// 1500 and gifts every 5000. gameControl changes these as fase rises.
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
			// Scrolling starts at the bottom of the map: with 20 entries and 3 rows shown, indice
			// is 17, so map[17] to map[19] are drawn, and doScroll moves the index toward 0.
			indice = (map.length - yTiles);
			indice_in = 0;
			// cicloTotal restarts at 1, so the single shot cannot fire during the first ten ticks
			// and the first UFO comes at tick 50.
			cicloTotal = 1;
			score = 0;
			lifes = 5;
			fase = 0;
			estado = 2;
			cambioFase = true;
			pause = false;
			tBool = false;

			tCon = 0;
			// Default bonus-text colour, restored by gameControl each time a bonus text ends.
			tR = 240;
			tG = 50;
			tB = 190;

			// The goodbye beam starts as a zero-width strip at the centre; vueloOvniBye widens it.
			byeX1 = ancho / 2;
			byeX2 = byeX1;
		}

		/**
		 * Rewrites the x ranges of the three buttons for the chosen hand and leaves the shared y
		 * range in bXY[6] and bXY[7] alone. Left-handed, fire moves to 245 to 307 reference units,
		 * while left and right sit at 15 to 75 and 86 to 145.
		 */
		public void ajustaControles() {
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

		/**
		 * Applies the input flags according to estado. It runs on every tick of both loops, so
		 * each flag it clears is consumed once.
		 */
		public void controlPlayer() {
			switch (estado) {
				case 1 :
					// Title screen: fire starts a game after a 200 ms pause of the game thread,
					// and right toggles the left-handed layout.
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
						zurdo = !zurdo;
						ajustaControles();
					}
					break;

				case 2 :
					// Exit prompt during play: right dismisses it, while fire leaves to the
					// post-game menu and silences the looping sounds.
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

					// Movement stops within i40 of either edge. deltaX records the direction so
					// vueloArañas and vueloMariposas can lead their shots, and it is 0 when
					// neither button is held.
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
							// The single shot leaves only when none is in flight and multi-shot is
							// off, and never in the first ten ticks of a game.
							if (disparo.isActive() == false && multiDisp == false && cicloTotal > 10) {
								disparo.on();
								disparo.setX(hero.getX());
								disparo.setY(hero.getY());
								sound[0] = true;
							}
							// With multi-shot on, a volley leaves at most once every six ticks,
							// because gameControl raises interShoot once per tick only while
							// multiDisp is set.
							if (multiDisp == true && interShoot > 5) {
								interShoot = 0;
								lanzaDisparo();
								sound[0] = true;
							}
							// fire is cleared after use, so the next shot needs the touch handler
							// to set it again, which ACTION_MOVE does while a finger on the fire
							// button moves during play.
							fire = false;
						}
					}
					break;

				// Post-game menu: fire starts a new game, left opens the record table and right
				// starts the goodbye scene.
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

				// Record table: fire returns to the menu on the animated page, because mapMenu[2]
				// is 2, and hides the rows again.
				case 4 :
					if (fire == true) {
						fire = false;
						try {
							Thread.sleep(20);
						} catch (InterruptedException e) {
						}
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

		/**
		 * Inserts score at the first index whose stored value it beats, strictly, so a tie goes
		 * below the older entry. Later entries are rebuilt from auxScores shifted down by one, up
		 * to index 8, and the first nine values are saved. Example: a table of 900, 500, 100 and a
		 * score of 600 give index 1, and the table becomes 900, 600, 500, 100.
		 */
		public void highScores() {

			boolean newRecord = false;
			int i = -1;
			while (newRecord == false && i < 9) {
				i++;
				if (score > scores[i])
					newRecord = true;
				else
					newRecord = false;
			}
			if (newRecord == true) {
				scores[i] = score;
				for (int j = i + 1; j < 9; j++) {
					scores[j] = auxScores[j - 1];
				}
			}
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

		/**
		 * Drops one gift unless one is already falling or the hero is exploding. The x is random,
		 * from 40 reference units to 40 short of the right edge, and the drop starts 12 units
		 * above the top. lanzaTipo 5 picks a random type from 0 to 3, with type 1 turned into 3
		 * once lifes is above 19; any other value is used as the type.
		 */
		public void lanzaRegalo(int lanzaTipo) {

			int gusRs;
			if (regalo.isActive() == false && explotando == false) {
				Random randomGenerator = new Random();

				int idx = Math.abs(randomGenerator.nextInt()
						% (int) (ancho - 80f * panFx));
				gusRs = Math.abs(randomGenerator.nextInt() % 4);
				if (gusRs == 1 && lifes > 19)
					gusRs = 3;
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
		 * True when elem equals any of the first ten entries. lanzaOvni fills its unused entries
		 * with 10, which no launcher index from 0 to 9 matches.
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

		/**
		 * True when the point is more than 30 pixels beyond the left, right or top edge, or more
		 * than 30 pixels below the top of the button strip.
		 */
		boolean estaFuera(float xi, float yi) {
			return (xi < -30f || xi > (ancho + 30) || yi < -30f || yi > (pXY[3] + 30));
		}

		/**
		 * True when every active spider, and every active butterfly among the first ten, is
		 * off-screen by estaFuera; with none active it stays true. Stages and the hero explosion
		 * wait on it before they clear or launch.
		 */
		boolean estanFuera() {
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

		/**
		 * True once any of the 20 spiders is active; gameControl and the pause loop use it to
		 * start or stop the spider loop sound.
		 */
		boolean hayAraña() {
			boolean hay = false;
			for (int i = 0; i < 20; i++)
				if (spider[i].isActive() == false && hay == false)
					hay = false;
				else
					hay = true;
			return hay;
		}

		/**
		 * Butterfly counterpart of hayAraña over all 12 slots, used for the butterfly loop sound.
		 */
		boolean hayMariposa() {
			boolean hay = false;
			for (int i = 0; i < 12; i++)
				if (butterfly[i].isActive() == false && hay == false)
					hay = false;
				else
					hay = true;
			return hay;
		}

		/**
		 * Builds guiaUFO, the per-pixel plan for one pass, then starts the UFO; nothing happens
		 * while the hero explodes. It picks z+1 distinct launchers, redrawing a random index until
		 * esta reports it unused, and marks pixels within i20 of each with 1, clipped to the open
		 * range i40 to i280. The first z picks then get a 2 at their exact column, where vueloOvni
		 * drops a worm. Example: z of 4 lights five beam zones and drops four worms.
		 */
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
					k = Math.abs(randomGenerator.nextInt() % 10);
				} while (esta(k, lanza));
				lanza[i] = k;

				for (j = launcher[lanza[i]] - i20; j < launcher[lanza[i]]
						+ i20; j++) {
					if (j > i40 && j < i280)
						guiaUFO[j] = 1;
				}
			}

			// Recombina la guia del UFO con un salto de Input valor 2
			for (p = 0; p < z; p++)
				guiaUFO[launcher[lanza[p]]] = 2;

			// ovni keeps the x and direction left by its last pass. vueloOvni switches it off at
			// limL or limR and flips its direction there, so passes alternate sides.
			ovni.on();
			sound[3] = true;
			}
		}

		/**
		 * Places the UFO off the left edge, unlit, for the goodbye scene; vueloOvniBye then moves
		 * it right until it reaches the centre.
		 */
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

		/**
		 * Counts active worms, flying or larva; stages that launch a big wave wait for this to be
		 * 0.
		 */
		int cuentaGusanos() {
			int num = 0;
			for (int i = 0; i < 22; i++)
				if (worm1[i].isActive())
					num++;
			return num;
		}

		/**
		 * True when the head slot of any column is active and strictly inside the play area above
		 * the button strip. gameControl uses it to end centipede stages and to refresh cenAttack.
		 */
		boolean centipedeLive() {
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

		/**
		 * Drops one worm from the UFO's x into the first free of 22 slots, or none if all are
		 * busy. Its type comes from a random pAra from 0 to 99: 3 below t3, else 2 below t2, else
		 * 1. With tip2 30 and tip3 2 that is 2% type 3, 28% type 2 and 70% type 1; higher types
		 * fall faster and score more.
		 */
		public void lanzaWorm(int t2, int t3) {
			int i = 0, k;
			int pAra;
			k = 1;

			Random radomGenerator = new Random();
			pAra = Math.abs(radomGenerator.nextInt() % 100);

			if (pAra < t2)
				k = 2;
			if (pAra < t3)
				k = 3;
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

		/**
		 * Starts the first idle worm explosion at the point from step 0; if all 20 are running,
		 * the explosion is skipped.
		 */
		public void explotaWorm1(float x, float y) {
			int i = 0;
			while (i < 20 && exploWorm[i].isActive())
				i++;
			if (i < 20) {
				exploWorm[i].setY(y);
				exploWorm[i].setX(x);
				exploWorm[i].on();
				exploWorm[i].setPaso(0);
			}
		}

		/**
		 * Same first-free search over the 10 spider explosions, which butterflies also use.
		 */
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

		/**
		 * Same first-free search over the 40 centipede explosions, enough for two whole centipedes
		 * at once.
		 */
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

        /**
         * Polar-to-Cartesian helpers for the explosion particles: a speed and an angle in radians
         * give the x and y velocity.
         */
        public double rectX(double modulo,double fase) {
            return modulo*Math.cos(fase);
        }
        public double rectY(double modulo,double fase) {
            return modulo*Math.sin(fase);
        }
        /**
         * Starts the hero explosion with its sprite and sound, and seeds 999 particles at the hero
         * with a random speed from 0.2 to 7.2 times panFx and a random angle from 0 to 6.3
         * radians. It also sets the particle colour and raises explotando, which blocks the worm
         * and spider launches until gameControl ends the explosion.
         */
        public void explotaHero(float x,float y) {
            exploHero.setY(y);
            exploHero.setX(x);
            exploHero.on();
            sound[2]=true;
            exploHero.setPaso(0);
            exploHero.setfoto(0);
            for(int i=0;i<999;i++) {
                double mod=Math.random()*7*panFx+0.2*panFx,fas=Math.random()*6.3;
                particula[i][0]=hero.getX();
                particula[i][1]=hero.getY();
                particula[i][2]=rectX(mod,fas);
                particula[i][3]=rectY(mod,fas);
            }
            tR=242;
            tG=172;
            tB=49;
            explotando=true;
            gusAttack=false;
            araAttack=false;
        }
        /**
         * Places a cocoon on the landing row under a worm, in the first free of 11 slots, and
         * records the worm's index so gameControl can remove that worm when the cocoon finishes.
         * landing turns on cocoon drawing. With all 11 busy, no cocoon is placed.
         */
        public void lanzaCocoon(float x,int num)
        {
            int i;
            for(i=0;cocoon[i].isActive()&&i<11;i++);
            if(i<11)
            {
                cocoon[i].setY(finYworm);
                cocoon[i].setX(x);
                cocoon[i].SetI(num);
                cocoon[i].on();
                cocooNum++;
                landing=true;
            }
        }

        /**
         * Launches up to num spiders unless the hero is exploding, each at a random row from 90 to
         * 239 reference units. The side comes from the parity of that scaled row: even enters from
         * the left in direction 1, odd from the right in direction 3. The slot search resumes
         * where the previous spider went, so each spider takes a different free slot.
         */
        public void lanzaArañas(int num) {
            int i=0;
            int j;
            if(!explotando)
                for(j=0;j<num;j++)
                {
                    Random rand=new Random();
                    int ale=Math.abs(rand.nextInt()%150);
                    ale=(int)(ale*panFy+90*panFy);
                    for(;i<20&&spider[i].isActive();i++);
                    if(i<20)
                    {
                        spider[i].reset();
                        spider[i].on();
                        spider[i].setY(ale);
                        if(ale%2==0) {
                            spider[i].setX(-100);
                            spider[i].setDirection(1);
                        }
                        else {
                            spider[i].setX(ancho+100);
                            spider[i].setDirection(3);
                        }
                        araNum++;
                    }
                }
        }


        /**
         * Moves and fires every active spider. A spider reverses at the field bounds only when it
         * is heading outward, and it advances only on ticks where cicloTotal is a multiple of
         * velAra.
         */
        public void vueloArañas(){
            for (int i=0;i<20;i++){
                if(spider[i].isActive()){
                    if((spider[i].getX()<campoL)&&(spider[i].getDirection()==3))
                        spider[i].cambiaSentido();
                    if((spider[i].getX()>campoR)&&(spider[i].getDirection()==1))
                        spider[i].cambiaSentido();
                    if((spider[i].getY()<campoU)&&(spider[i].getDirection()==0))
                        spider[i].cambiaSentido();
                    if((spider[i].getY()>campoD)&&(spider[i].getDirection()==2))
                        spider[i].cambiaSentido();
                    if(cicloTotal%velAra==0) spider[i].avanza();
                    // Fire rule, unless the spider is already attacking: shoot when the hero is
                    // still and the spider is within its half-width, or when the ticks the shot
                    // needs to fall, h/velDisp, equal the ticks the hero needs to reach the
                    // spider's x, d/dV, with the hero moving toward it. Example: h 300, velDisp
                    // 10, d 60 and dV 2 give 30 = 30, so it fires. Both divisions are integer, so
                    // nearby distances also match.
                    h=(int)Math.abs(hero.getY()-spider[i].getY());
                    d=(int)Math.abs(spider[i].getX()-hero.getX());
					if((((spider[i].getX()>=hero.getX()-hero.getTam2X())
                            &&(spider[i].getX()<=hero.getX()+hero.getTam2X())&&deltaX==0)
                            ||(h/velDisp==d/dV&&spider[i].getX()<hero.getX()&&deltaX<0)
                            ||(h/velDisp==d/dV&&spider[i].getX()>hero.getX()&&deltaX>0))
                            &&!spider[i].atacando())
                    {
                        int j;
                        for(j=0;disparoAraña[j].isActive()&&j<limDisp;j++);
                        if(j<20)
                        {
                            disparoAraña[j].setX(spider[i].getX());
                            disparoAraña[j].setY(spider[i].getY());
                            disparoAraña[j].on();
                            // The shot sound is rewound before each start, so each new shot
                            // restarts it.
                            mpSpishoot.seekTo(0);
                            mpSpishoot.start();
                            spider[i].ataca();
                        }
                    }
                }
            }
        }
		//animación de salida de las arañas
        public void salenArañas() {
            // On the same velAra ticks as normal movement, each active spider calls mutis instead
            // of avanza.
            for(int i=0;i<20;i++)
                if(spider[i].isActive())
                    if(cicloTotal%velAra==0) spider[i].mutis();
        }

        /**
         * Butterfly counterpart of salenArañas, on velMar ticks and over the first ten slots.
         */
        public void salenMariposas() {
            for(int i=0;i<10;i++)
                if(butterfly[i].isActive())
                    if(cicloTotal%velMar==0) butterfly[i].mutis();

        }

        /**
         * Removes every centipede segment at once, each with its own explosion; run calls this on
         * each tick of the hero explosion.
         */
        public void saleCentipede() {
            for(int j=0;j<4;j++)
                for(int i=0;i<20;i++)
                    if(bigWorm[i][j].isActive()){
                        explotaCentipede(bigWorm[i][j].getX(),bigWorm[i][j].getY());
                        bigWorm[i][j].off();

                    }
        }
        /**
         * Moves and fires butterflies. They wrap across the left and right edges and from below
         * the button strip back to the top. On leaving above the top they re-enter at a random row
         * from 150 to 249 reference units: from the left in direction 1 when the draw is above 50,
         * else from the right in direction 7.
         */
        public void vueloMariposas(){
            for (int i=0;i<10;i++){
                if(butterfly[i].isActive()){
                    if(butterfly[i].getX()<-i20) butterfly[i].setX(ancho+i20);
                    if(butterfly[i].getX()>ancho+i20)butterfly[i].setX(-i20);
                    if(butterfly[i].getY()<-i20) {
                        Random rand=new Random();
                        int ale=Math.abs(rand.nextInt()%100);
                        if(ale>50) {
                            butterfly[i].setX(-i20);
                            butterfly[i].setDirection(1);
                        }
                        else {
                            butterfly[i].setX(ancho+i20);
                            butterfly[i].setDirection(7);
                        }
                        butterfly[i].setY((int)(150*panFy+ale*panFy));
                    }
                    if(butterfly[i].getY()>pXY[3]+i20)
                        butterfly[i].setY(-i20);
                    // Like the spiders, butterflies advance only on ticks that are multiples of
                    // velMar.
                    if(cicloTotal%velMar==0)
                        butterfly[i].avanza();
                    // Same aiming rule as the spiders, but a shot leaves only when the butterfly's
                    // direction is not 0, 7 or 1.
                    h=(int)Math.abs(hero.getY()-butterfly[i].getY());
                    d=(int)Math.abs(butterfly[i].getX()-hero.getX());
					if((((butterfly[i].getX()>=hero.getX()-hero.getTam2X())
                            &&(butterfly[i].getX()<=hero.getX()+hero.getTam2X())&&deltaX==0)
                            ||(h/velDisp==d/dV&&butterfly[i].getX()<hero.getX()&&deltaX<0)
                            ||(h/velDisp==d/dV&&butterfly[i].getX()>hero.getX()&&deltaX>0))
                            &&!butterfly[i].atacando()
                            )
                    {
                        int j;
                        for(j=0;disparoAraña[j].isActive()&&j<limDisp;j++);
                        if(j<20&&butterfly[i].getDirection()!=0&&butterfly[i].getDirection()!=7
                                &&butterfly[i].getDirection()!=1)
                        {
                            disparoAraña[j].setX(butterfly[i].getX());
                            disparoAraña[j].setY(butterfly[i].getY());
                            disparoAraña[j].on();
                            mpSpishoot.seekTo(0);
                            mpSpishoot.start();
                            butterfly[i].ataca();
                        }
                    }

                }
            }
        }
		//vuelo disparo arañas
        public void vueloDisparoEnemigo() {
            // Enemy shots fall velDisp pixels per tick and stop at finDisp, 345 reference rows
            // down.
            for (int i=0;i<20;i++){
                if(disparoAraña[i].isActive())
                    if (disparoAraña[i].getY()>=finDisp)
                        disparoAraña[i].off();
                    else
                        disparoAraña[i].setY(disparoAraña[i].getY()+velDisp);
            }
        }
		//movimiento de los centipedos
        public void mueveEstela(int k) {
            // Shifts trail points 0 to 98 one place back, copying from the end first so each point
            // is read before it is overwritten; point 0 is then free for the head's next position.
            for(int i=99;i>=1;i--) {
                estela[i][0][k]=estela[i-1][0][k];
                estela[i][1][k]=estela[i-1][1][k];
            }
        }

        /**
         * Each head steers and records its position. Each body segment i copies trail point i*3 of
         * its column, so segments trail three head advances apart; segment 4 sits where the head
         * was 12 advances earlier.
         */
        public void vueloCentipede() {
            for (int j=0;j<4;j++) {
                for (int i=0;i<20;i++){

                    if(bigWorm[i][j].esCabeza()) {
                        if(bigWorm[i][j].isActive()){
                            if((bigWorm[i][j].getX()<campoL)&&(bigWorm[i][j].getDirection()==3)&&!bigWorm[i][j].girando())
                                bigWorm[i][j].cambiaSentido();
                            if((bigWorm[i][j].getX()>campoR)&&(bigWorm[i][j].getDirection()==1)&&!bigWorm[i][j].girando())
                                bigWorm[i][j].cambiaSentido();
                            // Away from the side bands, and when not already stepping down or
                            // turning, a head draws 0 to 1999 each tick. Below 10, a 0.5% chance,
                            // an even draw reverses it and an odd draw steps it down.
                            if(bigWorm[i][j].getX()>campoLL&&bigWorm[i][j].getX()<campoRR&&!bigWorm[i][j].bajando()
                                    &&!bigWorm[i][j].girando())
                            {
                                Random rand=new Random();
                                int ale=   Math.abs(rand.nextInt()%2000);

                                if(ale<10)
                                {
                                    if(!bigWorm[i][j].girando()&&!bigWorm[i][j].subiendo()&&!bigWorm[i][j].bajando())
                                    {
                                        if(ale%2==0)
                                            bigWorm[i][j].cambiaSentido();
                                        else   bigWorm[i][j].bajaEscalon();
                                    }
                                }
                            }
                            // A head that passes the bottom of the canvas is switched off and
                            // cenNum drops by one.
                            if(bigWorm[i][j].getY()>alto) {
                                bigWorm[i][j].off();
                                cenNum--;
                            }
                            // The head's position goes into point 0 every tick, but the trail
                            // shifts only on the ticks the head advances, so the spacing between
                            // segments depends on advances, not on ticks.
                            estela[0][0][j]=bigWorm[i][j].getX();
                            estela[0][1][j]=bigWorm[i][j].getY();
                            if(cicloTotal%velCent==0) {
                                bigWorm[i][j].avanza();
                                mueveEstela(j);
                            }
                        }
                    }
                    else{
                        bigWorm[i][j].setX(estela[i*3][0][j]);
                        bigWorm[i][j].setY(estela[i*3][1][j]);
                    }
                }
            }
        }


        /**
         * Starts a centipede wave unless the hero is exploding. All four columns are reset and
         * switched off, then the 20 segments of column 0 appear at (-10, 50) reference units with
         * [0][0] as head, the trail is cleared to off-screen points, and cenNum is 1.
         */
        public void lanzaCentipede() {
            if(!explotando)
            {
                int i,j;
                for(j=0;j<4;j++)
                {
                    for(i=0;i<20;i++)
                    {
                        bigWorm[i][j].setNotCabeza();
                        bigWorm[i][j].setDirection(1);
                        // A corner turn trades speed in steps of (int)panF and ends only when the
                        // speed hits 0 exactly, so the speed is a whole number of those steps.
                        bigWorm[i][j].setVelX(5*(int)panFx);
                        bigWorm[i][j].reset();
                        bigWorm[i][j].off();
                    }
                }
                cenAttack=true;
                for(i=0;i<20;i++)
                {
                    bigWorm[i][0].on();//primera hilera
                    bigWorm[i][0].setDirection(1);
                    bigWorm[i][0].setX((int)(-10.0f*panFx));
                    bigWorm[i][0].setY((int)(50.0f*panFy));
                }
                bigWorm[0][0].setCabeza();
                bigWorm[0][0].on();
                bigWorm[0][0].setDirection(1);
                bigWorm[0][0].setX((int)(-10.0f*panFx));
                bigWorm[0][0].setY((int)(50.0f*panFy));
                for(j=0;j<4;j++)
                    for(i=0;i<120;i++)
                    {
                        estela[i][0][j]=-30.0f;
                        estela[i][1][j]=-50.0f;
                    }
                cenNum=1;
            }
        }
		//lanzamiento de las mariposas
        public void lanzaMariposas(int i) {
            // Hatches a butterfly from each active cocoon among the first ten, using the same
            // index, at the cocoon's position, heading in direction 0 at speed i. marNum counts
            // them, and marAttack is raised if any hatch.
            marNum=0;
            for(int j=0;j<10;j++)
            {
                if(cocoon[j].isActive())
                {
                    cocoon[j].rompe();
                    butterfly[j].setX(cocoon[j].getX());
                    butterfly[j].setY(cocoon[j].getY());
                    butterfly[j].setDirection(0);
                    butterfly[j].setVel(i);
                    butterfly[j].on();
                    marNum++;
                    marAttack=true;
                }
            }
        }



        /**
         * Puts one multi-shot at the hero in the first free of 20 slots; with all 20 in flight
         * nothing is fired.
         */
        public void lanzaDisparo(){
            int i;
            for(i=0;multiShoot[i].isActive()&&i<20;i++);
            if(i<20)
            {
                multiShoot[i].setX(hero.getX());
                multiShoot[i].setY(hero.getY());
                multiShoot[i].on();
            }
        }
        //indica si entre las dos posiciones hay un punto de lanzamiento (guiaUFO==2)
        boolean estaEnElIntervalo(int a,int b) {
            boolean esta=false;
            int x,y;
            if(a<b) {
                x=a;
                y=b;
            }
            else {
                x=b;
                y=a;
            }
            // The range is half-open: moving from 100 to 102 checks columns 100 and 101. A launch
            // column is therefore caught exactly once per pass, whether the UFO moves one pixel or
            // several per tick.
            for(int i=x;i<y;i++)
                if(guiaUFO[i]==2) esta=true;
            return esta;
        }


        /**
         * Moves the UFO ovnidV pixels per tick and reads guiaUFO at its new x: 0 darkens it and
         * hides the beam, 1 lights both, and a 2 anywhere in the pixels crossed since the last
         * tick drops a worm. The guide is read only between 40 and ancho minus 40 pixels, and not
         * while the hero explodes.
         */
        public void vueloOvni() {
            if(ovni.isActive())
            {
                posAnt=(int)ovni.getX();
                if(ovni.sentidoDerecha()) {
                    ovni.setX(ovni.getX()+ovnidV);
                    // Past the exit edge the UFO switches off and its sound pauses; the direction
                    // flips so the next pass starts from this side.
                    if(ovni.getX()>limR) {
                        ovni.off();
                        mplayer4.pause();
                        ovni.izq();
                    }
                }
                else{
                    ovni.setX(ovni.getX()-ovnidV);
                    if(ovni.getX()<limL) {
                        ovni.off();
                        mplayer4.pause();
                        ovni.der();
                    }
                }
                haz.setX(ovni.getX());
                if(ovni.getX()>=40&&ovni.getX()<=ancho-40&&!explotando){
                    if (guiaUFO[(int)ovni.getX()]==0) {
                        ovni.apaga();
                        haz.off();
                    }
                    if (guiaUFO[(int)ovni.getX()]==1){
                        ovni.enciende();
                        haz.on();
                    }
                    if(estaEnElIntervalo((int)ovni.getX(),posAnt))
                    {
                        lanzaWorm(tip2,tip3);
                        gusNum++;
                    }
                }
            }
        }

        /**
         * Goodbye scene, one call per menu tick: the UFO moves right by i2 until the centre, where
         * i2 is zeroed so it stays. It is then lit, and the beam widens by i3 on each side until
         * its right edge reaches the canvas width. After 240 ticks at the centre, fin and estado 7
         * end the inner loop of run.
         */
        public void vueloOvniBye() {
            ovni.setX(ovni.getX()+i2);
            if(ovni.getX()>=(ancho/2))		//si está en el centro
            {
                i2=0;	//se detiene
                ovni.enciende();
                cuentaBye++;
                if(byeX2<ancho) {
                    byeX1-=i3;
                    byeX2+=i3;
                }

                if(cuentaBye>240)
                {
                    fin=true;
                    estado=7;
                }
            }
        }

		/**
		 * Resolves every hit for the tick, in order: gift pickup, the single shot against worms,
		 * spiders and centipedes, butterflies against the shot and the hero, the multi-shot
		 * volley, then enemy shots against the hero. Each hit explodes the target, queues a sound
		 * flag for zumbador and adds to score; while barrera is on, the hero survives contact.
		 */
		void controlColisiones() {
			
			int i, j, k, z;
			
			if (hero.Collide(regalo) && hero.isActive() && regalo.isActive()) {
								
				// Gift effects by type: 0 starts multi-shot after clearing old volleys, 1 adds a
				// life, 2 raises the shield, and 3 adds random points. Each also picks the bonus
				// text and colour.
				switch (regalo.getTipo()) {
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
					// b is 0 to 99: below 4 gives 5000 points (4%), below 30 gives 2000 (26%), and
					// anything else 1000 (70%). tTip picks the matching bonus text.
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
				
				// The bonus text starts where the gift was caught; gameControl then floats it
				// upward and fades it.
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
					// Worm points by type: 15, 30 or 60, so faster worms are worth more.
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
					// A spider hit by the single shot gives 300 points, twice the multi-shot
					// value.
					score=score+300;
											
					sound[1]=true;
				}
			}
			
			if (cenAttack){
				
				for (j=0;j<4;j++){
					for (i = 0; i < 20; i++) {
						if (bigWorm[i][j].CollideC(disparo) && bigWorm[i][j].isActive() && disparo.isActive()) {
							
							// Hitting a head destroys its whole column, at 25 points per segment.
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
								// With fewer than four centipedes alive, the hit segment goes and
								// splits this one: segments behind i move, in order, into the first
								// column whose slot 0 is inactive, checking columns 0 to 3; with
								// none free they stay.
								if (cenNum<4) { // la partimos !!! la recolocamos en un nuevo slot...
									bigWorm[i][j].off();
									int izar=0,cuenta=0;
									while (izar<4 && bigWorm[0][izar].isActive()) izar++;
									if (izar < 4) {
										for (k = i+1; k < 20; k++) {
											bigWorm[cuenta][izar].setX(bigWorm[k][j].getX());
											bigWorm[cuenta][izar].setY(bigWorm[k][j].getY());
											bigWorm[cuenta][izar].setDirection(bigWorm[0][j].getDirection());
											bigWorm[cuenta][izar].reset();
											if (bigWorm[k][j].isActive()) bigWorm[cuenta][izar].on();
											bigWorm[k][j].off();
											cuenta++;
									}
										// The first moved segment becomes the new column's head
										// and steps up while the old head steps down, so the two
										// halves separate. The new trail is copied from point i*3
										// of the old one onward.
										bigWorm[0][izar].setCabeza();
										bigWorm[0][izar].subeEscalon();
										bigWorm[0][j].bajaEscalon();
										cuenta=0;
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
				
				// A head touching the hero costs a life unless the shield is on. Either way, every
				// segment of all four columns explodes and cenNum goes to 0.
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
			
			// Only the first ten butterflies take part; a shot hit gives 300 points and lowers
			// marNum.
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
					
					// Contact counts only while the butterfly is not rising. Without the shield
					// the hero dies and multi-shot is cancelled; with it, the butterfly is
					// destroyed instead.
					if (butterfly[i].Collide2(hero) && hero.isActive() && !butterfly[i].subiendo()) {
						if (!barrera.isActive()) {
						explotaHero(hero.getX(),hero.getY());
						sound[2]=true;
						hero.off();
						multiDisp=false;
						for (int t=0;t<20;t++){
							multiShoot[t].off();
							multiShoot[t].setX(-100.0f);
							multiShoot[t].setY(-100.0f);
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
			
		// Multi-shot rules: worms score as with the single shot, spiders give 150 instead of 300,
		// a head hit destroys its column for a flat 500, and a body hit removes only that segment,
		// with no split.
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
										cenNum--;
									}
								}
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
			
			// An enemy shot reaching the hero costs a life and cancels multi-shot, unless the
			// shield is on.
			for (i=0;i<20;i++){
				if (disparoAraña[i].Collide(hero) && hero.isActive() && disparoAraña[i].isActive() && !barrera.isActive()){
					explotaHero(hero.getX(),hero.getY());
					sound[2]=true;
					hero.off();
					multiDisp=false;
					for (int t=0;t<20;t++){
						multiShoot[t].off();
						multiShoot[t].setX(-100.0f);
						multiShoot[t].setY(-100.0f);
					}
					
					lifes--;
					if (lifes==0) gameover=true;
				}
			}
		} // fin controlColisiones()

		/**
		 * Steps explosion frames on fixed tick multiples and ends each explosion after its last
		 * frame. Spider explosions step every 5 ticks and end after frame 7; centipede ones step
		 * every 5 ticks and end after frame 5.
		 */
		public void animaExplosiones() {
			int i;
			for (i = 0; i < 4; i++) {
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
			
			
			// The hero explosion does not end here; gameControl switches it off on respawn or when
			// the game ends. Its frame advances every 6 ticks up to 8.
			if (exploHero.isActive()) {
				
				if (cicloTotal%6==0 ) {
					if (exploHero.getfoto() < 8) exploHero.avFoto();
					exploHero.getfoto();
				}
				
				// Every third tick the 500 drawn particles move by their velocity and gain 0.05 of
				// downward speed, so after 100 updates a particle falls 5 pixels per update
				// faster. Once cuentaExplo passes 250, their colour also fades one step per
				// channel.
				if (cicloTotal%3==0) {
					paint8.setColor(Color.rgb(tR,tG, tB));
					
					// mueve las particulas de la explosion y les aplica gravedad
					for (i=0;i<500;i++ ) {
						particula[i][0]=particula[i][0]+particula[i][2];
						particula[i][1]=particula[i][1]+particula[i][3];
						particula[i][3]=particula[i][3]+0.05;
					}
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

			// The match is exact float equality with the worm's x, so worms landing at nearby
			// columns each get their own cocoon.
			for (int i=0;i<10;i++) {
				if (!ok && x!=cocoon[i].getX()) ok=false;
				else ok=true;
			}

			return ok;
		}
		
		/**
		 * Shots rise velDisp pixels per tick and end at y 70 pixels; the single shot is parked at
		 * the hero's row when it ends.
		 */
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
						disparo.setY(hero.getY());
					}
				
			}
		}
		
		
		/**
		 * A flying worm that reaches finYworm becomes a larva under a new cocoon, unless a cocoon
		 * already sits at its exact x, in which case the worm is removed. Otherwise flying worms
		 * fall f1 pixels on every third tick for type 1, every second tick for type 2 and every
		 * tick for type 3; at panFx 2.25 that averages 0.75, 1.125 and 2.25 pixels per tick.
		 */
		public void vueloGusano1() {
			int i;
			for (i = 0; i < 22; i++) {

				if (worm1[i].isActive()) { // es momento de bajar mas, ¿no?
					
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

		/**
		 * One call per play tick: advances cicloTotal, walks the stage chain, runs the periodic
		 * launchers and the timers for bonus text, gift, hero explosion, shield, multi-shot,
		 * butterflies, game over, centipede and cocoons, and finally matches the looping sounds to
		 * what is alive.
		 */
		void gameControl() {
			cicloTotal++;

			// The first UFO comes at tick 50 and the first gift at tick 250 of every game, before
			// the periodic launchers take over.
			if (cicloTotal == 50) {
				lanzaOvni(gusN);
			}

			if (cicloTotal == 250){
				lanzaRegalo(5);
			}

			//******** Ciclo de juego principal ***********//

			// 1º) Arañas antes del gusano
			if (fase == 0 && score > 1000) {
				// The stages share one pattern. Once score passes a threshold, periodic worms stop
				// with gusAttack false, and the wave waits until no butterflies remain and, for
				// most stages, no worms. The following stage waits until the wave is gone and 150
				// ticks have passed since cicloShoot, then lets worms return. Each stage tests
				// only its own fase value, so one tick can pass through several.
				gusN = 5;
				tip2 = 20;
				tip3 = 0;
				fAraña = 600;
				fOvni = 900;
				if (!marAttack) {
					lanzaArañas(2);
					fase = 1;
				}
				// Reached only if the stage is still 0 when score passes 2900, which happens while
				// butterflies keep the spider wave waiting.
				if (score > 2900) {
					lanzaRegalo(1);
				}
			}
			// 2º) Fin primeras arañas, primer centipedo
			if (fase == 1 && score > 3000) {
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
				// At 10000 the player gets an extra life, and UFOs and gifts come more often.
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
				// From 30000 enemies may keep three shots in flight instead of two, and faster
				// worm types become more common.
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
			// Bonus text: its colour is applied every tick. Every third tick it rises 1 pixel and,
			// after 50 ticks, each channel above 3 drops by 3. After 350 ticks it hides and the
			// default colour returns.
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
				if (tCon > 350) {
					tBool = false;
					tCon = 0;
					tR = 240;
					tG = 50;
					tB = 190;
				}
			}
			// The gift falls i1 pixels every third tick and is dropped once it passes the bottom
			// of the canvas.
			if (regalo.isActive() &&cicloTotal%3==0) {
				regalo.setY(regalo.getY()+i1);
				if (regalo.getY()>alto) {
					regalo.off();
				}
			}
			// Hero explosion: cuentaExplo counts ticks. Once every enemy is off-screen, spiders
			// are removed, and so are butterflies and cocoons during a butterfly attack.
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
					// After 500 ticks, with lives left, the hero reappears at the centre under a
					// UFO with two drop points. With none left the explosion just ends, which lets
					// the game-over countdown finish.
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
			// The shield lasts 2000 ticks; onDraw switches its art at 1200 and 1800.
			if (barrera.isActive()) {
				cuentaBarrera++;
				if (cuentaBarrera > 2000) {
					cuentaBarrera = 0;
					barrera.off();
				}
			}
			// Multi-shot lasts 2500 ticks; when it ends, all volleys are parked off-screen.
			if (multiDisp) {
				cuentaMultiDisp++;
				interShoot++;
				if (cuentaMultiDisp > 2500) {
					cuentaMultiDisp = 0;
					multiDisp = false;
					for (int t = 0; t < 20; t++) {
						multiShoot[t].off();
						multiShoot[t].setX(-100);
						multiShoot[t].setY(-100);
					}
				}
			}
			// A butterfly wave ends when marNum reaches 0: worms resume and every cocoon is
			// cleared.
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
			
			// When cocooNum reaches numLanzaMar, worms stop; once no worms remain, no centipede is
			// out and all enemies are off-screen, butterflies hatch at speed (int)f2. The
			// threshold then rises by one up to numLMmax. Example: 5, 6, 7, 8 after the first
			// three waves; the fourth sets velMar to 1 and the threshold to 6, then raises it to
			// 7.
			if(cocooNum>=numLanzaMar && !marAttack && !explotando) {
				gusAttack=false;
				gusNum = cuentaGusanos();
				if (gusNum==0){
					if(!cenAttack && !marAttack && estanFuera()){
						lanzaMariposas((int) f2);
						numLanzamientos++;
						if (numLanzamientos>3 && velMar==2){velMar=1; numLanzaMar=6;}
						if (numLanzaMar<numLMmax) numLanzaMar++;
					}
				}
			}
			
			
			// Game over waits 1000 ticks and the end of the explosion, then records the score and
			// opens the menu on the score page, since mapMenu[0] is 1.
			if (gameover) {
				cuentaOver++;
				if (cuentaOver > 1000 && !explotando) {
					highScores();
					cuentaOver = 0;
					gameover = false;
					cuentaMenu=0;
					indCM = 0;
					estado = 3;
				}
			}
			// cenAttack is re-evaluated every 300 ticks, so the centipede stage stays on until a
			// recheck finds no head inside the play area.
			if (cenAttack) {
				cuentaCent++;
				if (cuentaCent>=300) {
					cenAttack = centipedeLive();
					cuentaCent=0;
					}
				}
			// When a cocoon finishes while its worm is still an active larva, that worm is
			// removed. Unfinished cocoons take one step every 10 ticks.
			for (int t = 0; t < 11; t++) {
				if (cocoon[t].isActive()) {
					if (cocoon[t].terminado()&&worm1[cocoon[t].GetI()].getLarva()&&worm1[cocoon[t].GetI()].isActive()) {
						// El capullo ha terminado: se retira la larva de su gusano
						gusNum--;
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
				// The spider loop sound runs exactly while any spider is active, and the butterfly
				// loop below follows the same rule.
				if (!mpSpider.isPlaying()) {
					mpSpider.start();
					mpSpider.setLooping(true);
				}
			} else if (mpSpider.isPlaying()) {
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

		/**
		 * Plays the sounds queued during the tick, one player per flag index from 0 to 4.
		 * Rewinding first restarts a sound that is still playing, and each flag is cleared so it
		 * plays once per request.
		 */
		public void zumbador(){
			if(sound[0]){sound[0]=false;mplayer1.seekTo(0);mplayer1.start();}
			if(sound[1]){sound[1]=false;mplayer2.seekTo(0);mplayer2.start();}
			if(sound[2]){sound[2]=false;mplayer3.seekTo(0);mplayer3.start();}
			if(sound[3]){sound[3]=false;mplayer4.seekTo(0);mplayer4.start();}
			if(sound[4]){sound[4]=false;mplayer5.seekTo(0);mplayer5.start();}
		}

		// advances the scroll; after a full tile height moves up one row, wrapping at the top of the map
		void doScroll(){
			// With altoTile 853 and i1 of 2, a row change takes 427 calls, 3416 play ticks at one
			// call per 8 ticks.
			indice_in+=i1;
			if(indice_in>=altoTile){
				indice_in=0;
				indice-=xTiles;
			}
			// Past the top row indice wraps to map.length minus xTiles*yTiles, 17 with the
			// defaults, so the map loops and indice + j*xTiles stays inside map.
			if(indice<0){
				indice=map.length-xTiles*yTiles;
				indice_in=0;
			}
		}
		
		/**
		 * Hit tests use strict bounds, so a touch exactly on a button edge does not count.
		 */
		boolean botonF(int x,int y){
			if (x>bXY[0]&&x<bXY[1]&&y>bXY[6]&&y<bXY[7]) return true;
			return false;
		}
		
		boolean botonL(int x,int y){
			if (x>bXY[2]&&x<bXY[3]&&y>bXY[6]&&y<bXY[7]) return true;
			return false;
		}
		
		boolean botonR(int x,int y){
			if (x>bXY[4]&&x<bXY[5]&&y>bXY[6]&&y<bXY[7]) return true;
			return false;
		}

		public void salvaDatos(){
			SharedPreferences.Editor editor = datos.edit();
			editor.putInt("pos1", pos1);
			editor.putInt("pos2", pos2);
			editor.putInt("pos3", pos3);
			editor.putInt("pos4", pos4);
			editor.putInt("pos5", pos5);
			editor.putInt("pos6", pos6);
			editor.putInt("pos7", pos7);
			editor.putInt("pos8", pos8);
			editor.putInt("pos9", pos9);
			// commit writes synchronously, here on the game thread, since highScores calls this
			// from gameControl.
			editor.commit();
		}

		/**
		 * Draws the current estado from the fields the game thread writes, and records the canvas
		 * size each frame, which iniciaJuego waits for. The exit prompt and the button strip are
		 * drawn after every state.
		 */
		@Override
		@SuppressLint("DrawAllocation")
		public void onDraw(Canvas canvas) {
			ancho = canvas.getWidth();
			alto = canvas.getHeight();
		    canvas.drawPaint(paintFondo);
		    
		    int t, y;
		    switch(estado)
		    {
		    case 1: // TITULO
		    	imagenTitulo.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
            imagenTitulo.draw(canvas);              
		    	break;
		    case 2: // EL JUEGO
		    	// Background: row j uses map[indice + j*xTiles] and is drawn from y =
		    	// (j-1)*altoTile + indice_in. The first row therefore starts above the top, and
		    	// rows slide down as indice_in grows; a tile type of 0 is skipped.
		    	for (int j=0;j < yTiles; j++) // dibuja mapa el juego 
		    	{
		    		t = map[indice + j * xTiles];
		    		y = (j - 1) * altoTile + indice_in;
		            if (t != 0)
		            {
	            		tile[t].setY(y);
		              if(t==1)
		              {
		              	imagenFondo1.setBounds(0, (int) tile[t].getY(), ancho, (int) tile[t].getY() + altoTile);
		              	imagenFondo1.draw(canvas);              
		              }
		              if(t==2)
		              {
			            imagenFondo2.setBounds(0, (int) tile[t].getY(), ancho, (int) tile[t].getY() + altoTile);
		              	imagenFondo2.draw(canvas);              
		               }
				     }
			    }
	
		    	if(tBool)
		    	{
		    		// tTip 1 to 3 show the points from a type 3 gift, 4 the extra life, 5 the
		    		// multi-shot and 6 the shield.
		    		switch(tTip)
		    		{
		    		case 1:
		    			canvas.drawText("BONUS", teX, teY, paint7);
		    			canvas.drawText("+ 1000", teX, teY+15f*panFy, paint7);
		    			break;
		    		case 2:
		    			canvas.drawText("BONUS", teX, teY, paint7);
		    			canvas.drawText("+ 2000", teX, teY+15f*panFy, paint7);
		    			break;
		    		case 3:
		    			canvas.drawText("BONUS", teX, teY, paint7);
		    			canvas.drawText("+ 5000", teX, teY+15f*panFy, paint7);
		    			break;
		    		case 4:
		    			canvas.drawText("EXTRA", teX, teY, paint7);
		    			canvas.drawText("LIFE", teX, teY+15f*panFy, paint7);
		    			break;
		    		case 5:
		    			canvas.drawText("Multi Shoot", teX, teY+15f*panFy, paint7);
		    			break;
		    		case 6:
		    			canvas.drawText("Shield", teX, teY+15f*panFy, paint7);
		    			break;
		    			
		    		}
		    	}
		    	
		    	if (disparo.isActive())
		    	{
	        	imagenDisparo.setBounds((int) disparo.getX() - disparo.getTam2X(),(int) disparo.getY() - disparo.getTam2Y(),(int) disparo.getX() + disparo.getTam2X(), (int) disparo.getY() + disparo.getTam2Y());
	        	imagenDisparo.draw(canvas);
		    	}
		    	
		    	if (multiDisp) // MULTISHOOT
		    	{
		    	for(int i=0;i<20;i++)
		    	{
		    		if (multiShoot[i].isActive())
		    	  {
		        	// Multi-shots reuse the single shot's drawable and size.
		        	imagenDisparo.setBounds((int) multiShoot[i].getX() - disparo.getTam2X(),(int) multiShoot[i].getY() - disparo.getTam2Y(),(int) multiShoot[i].getX() + disparo.getTam2X(), (int) multiShoot[i].getY() + disparo.getTam2Y());
		        	imagenDisparo.draw(canvas);
		    	  }
		    	}
		    	}
		    	if (regalo.isActive())
		    	{
		    	  // Each gift type has its own drawable, and pos() is added above and below the
		    	  // box.
		    	  switch(regalo.getTipo())
		    	  {
		    	  case 0: 
		              imagenRegalo1.setBounds((int) regalo.getX() - regalo.getTam2X(),(int) regalo.getY() - regalo.getTam2Y() - regalo.pos(),(int) regalo.getX() + regalo.getTam2X(), (int) regalo.getY() + regalo.getTam2Y() + regalo.pos());
		              imagenRegalo1.draw(canvas);
		    		  break;
		    	  case 1: 
			              imagenRegalo2.setBounds((int) regalo.getX() - regalo.getTam2X(),(int) regalo.getY() - regalo.getTam2Y() - regalo.pos(),(int) regalo.getX() + regalo.getTam2X(), (int) regalo.getY() + regalo.getTam2Y() + regalo.pos());
			              imagenRegalo2.draw(canvas);
		    		  break;
		    	  case 2: 
			              imagenRegalo3.setBounds((int) regalo.getX() - regalo.getTam2X(),(int) regalo.getY() - regalo.getTam2Y() - regalo.pos(),(int) regalo.getX() + regalo.getTam2X(), (int) regalo.getY() + regalo.getTam2Y() + regalo.pos());
			              imagenRegalo3.draw(canvas);
		    		  break;
		    	  case 3: 
			              imagenRegalo4.setBounds((int) regalo.getX() - regalo.getTam2X(),(int) regalo.getY() - regalo.getTam2Y() - regalo.pos(),(int) regalo.getX() + regalo.getTam2X(), (int) regalo.getY() + regalo.getTam2Y() + regalo.pos());
			              imagenRegalo4.draw(canvas);
		    		  break;
		    	  }
		    	}
		    	for(int i=0;i<22;i++)
		    	{
		    		if (worm1[i].isActive())
		    		{
		    			switch(worm1[i].getTipo())
		    			{
		    			case 1:
		    				// Worms are the only sprites whose pos() is scaled by panFy before it
		    				// is added to the box.
		    				imagenGus.setBounds((int) worm1[i].getX() - worm1[i].getTam2X(),(int) worm1[i].getY() - worm1[i].getTam2Y() - (int)(worm1[i].pos()*panFy),(int) worm1[i].getX() + worm1[i].getTam2X(), (int) worm1[i].getY() + worm1[i].getTam2Y() + (int)(worm1[i].pos()*panFy));
		    			    imagenGus.draw(canvas);
		    			    break;
		    			case 2:
		    				imagenGus2.setBounds((int) worm1[i].getX() - worm1[i].getTam2X(),(int) worm1[i].getY() - worm1[i].getTam2Y() - (int)(worm1[i].pos()*panFy),(int) worm1[i].getX() + worm1[i].getTam2X(), (int) worm1[i].getY() + worm1[i].getTam2Y() + (int)(worm1[i].pos()*panFy));
		    			    imagenGus2.draw(canvas);
		    			    break;
		    			case 3:
		    				imagenGus3.setBounds((int) worm1[i].getX() - worm1[i].getTam2X(),(int) worm1[i].getY() - worm1[i].getTam2Y() - (int)(worm1[i].pos()*panFy),(int) worm1[i].getX() + worm1[i].getTam2X(), (int) worm1[i].getY() + worm1[i].getTam2Y() + (int)(worm1[i].pos()*panFy));
		    			    imagenGus3.draw(canvas);
		    			    break;
		    			}
		    		}
		    	}
		    	for(int i=0;i<20;i++)
		        {
		        	if(disparoAraña[i].isActive())
		        	{
		        		imagenDisparoEnemigo.setBounds((int) disparoAraña[i].getX() - disparoAraña[i].getTam2X(),(int) disparoAraña[i].getY() - disparoAraña[i].getTam2Y() - disparoAraña[i].pos(),(int) disparoAraña[i].getX() + disparoAraña[i].getTam2X(), (int) disparoAraña[i].getY() + disparoAraña[i].getTam2Y() + disparoAraña[i].pos());
    		    		imagenDisparoEnemigo.draw(canvas);
		        	}
		        }
		    for(int i=0;i<20;i++)
		    {
		    	if (spider[i].isActive())
		    	{
		    		// Spider art has five frames, picked by getAraPaso.
		    		switch(spider[i].getAraPaso())
		    		{
		    		case 0:
		    			imagenSpider1.setBounds((int) spider[i].getX() - spider[i].getTam2X(),(int) spider[i].getY() - spider[i].getTam2Y() - spider[i].pos(),(int) spider[i].getX() + spider[i].getTam2X(), (int) spider[i].getY() + spider[i].getTam2Y() + spider[i].pos());
		    		    imagenSpider1.draw(canvas);
		    		    break;
		    		case 1:
		    			imagenSpider2.setBounds((int) spider[i].getX() - spider[i].getTam2X(),(int) spider[i].getY() - spider[i].getTam2Y() - spider[i].pos(),(int) spider[i].getX() + spider[i].getTam2X(), (int) spider[i].getY() + spider[i].getTam2Y() + spider[i].pos());
		    		    imagenSpider2.draw(canvas);
		    		    break;
		    		case 2:
		    			imagenSpider3.setBounds((int) spider[i].getX() - spider[i].getTam2X(),(int) spider[i].getY() - spider[i].getTam2Y() - spider[i].pos(),(int) spider[i].getX() + spider[i].getTam2X(), (int) spider[i].getY() + spider[i].getTam2Y() + spider[i].pos());
		    		    imagenSpider3.draw(canvas);
		    		    break;
		    		case 3:
		    			imagenSpider4.setBounds((int) spider[i].getX() - spider[i].getTam2X(),(int) spider[i].getY() - spider[i].getTam2Y() - spider[i].pos(),(int) spider[i].getX() + spider[i].getTam2X(), (int) spider[i].getY() + spider[i].getTam2Y() + spider[i].pos());
		    		    imagenSpider4.draw(canvas);
		    		    break;
		    		case 4:
		    			imagenSpider5.setBounds((int) spider[i].getX() - spider[i].getTam2X(),(int) spider[i].getY() - spider[i].getTam2Y() - spider[i].pos(),(int) spider[i].getX() + spider[i].getTam2X(), (int) spider[i].getY() + spider[i].getTam2Y() + spider[i].pos());
		    		    imagenSpider5.draw(canvas);
		    		    break;
		    		}    		}
		    }
		    for(int i=0;i<10;i++)
		    {
		    	if(butterfly[i].isActive())
		    	{
		    		// Butterfly art is chosen first by direction, 0 to 7, each with its own four
		    		// drawables, and then by getMPaso from 0 to 3.
		    		switch(butterfly[i].getDirection())
		    		{
		    		case 0:
		    			switch(butterfly[i].getMPaso())
		    			{
		    			case 0:
		    				imagenB1N.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB1N.draw(canvas);
		    				break;
		    			case 1:
		    				imagenB2N.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB2N.draw(canvas);
		    				break;
		    			case 2:
		    				imagenB3N.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB3N.draw(canvas);
		    				break;
		    			case 3:
		    				imagenB4N.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB4N.draw(canvas);
		    				break;
		    			}
		    			break;
		    		case 1:
		    			switch(butterfly[i].getMPaso())
		    			{
		    			case 0:
		    				imagenB1NE.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB1NE.draw(canvas);
		    				break;
		    			case 1:
		    				imagenB2NE.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB2NE.draw(canvas);
		    				break;
		    			case 2:
		    				imagenB3NE.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB3NE.draw(canvas);
		    				break;
		    			case 3:
		    				imagenB4NE.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB4NE.draw(canvas);
		    				break;
		    			}
		    			break;
		    		case 2:
		    			switch(butterfly[i].getMPaso())
		    			{
		    			case 0:
		    				imagenB1E.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB1E.draw(canvas);
		    				break;
		    			case 1:
		    				imagenB2E.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB2E.draw(canvas);
		    				break;
		    			case 2:
		    				imagenB3E.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB3E.draw(canvas);
		    				break;
		    			case 3:
		    				imagenB4E.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB4E.draw(canvas);
		    				break;
		    			}
		    			break;
		    		case 3:
		    			switch(butterfly[i].getMPaso())
		    			{
		    			case 0:
		    				imagenB1SE.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB1SE.draw(canvas);
		    				break;
		    			case 1:
		    				imagenB2SE.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB2SE.draw(canvas);
		    				break;
		    			case 2:
		    				imagenB3SE.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB3SE.draw(canvas);
		    				break;
		    			case 3:
		    				imagenB4SE.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB4SE.draw(canvas);
		    				break;
		    			}
		    			break;
		    		case 4:
		    			switch(butterfly[i].getMPaso())
		    			{
		    			case 0:
		    				imagenB1S.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB1S.draw(canvas);
		    				break;
		    			case 1:
		    				imagenB2S.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB2S.draw(canvas);
		    				break;
		    			case 2:
		    				imagenB3S.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB3S.draw(canvas);
		    				break;
		    			case 3:
		    				imagenB4S.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB4S.draw(canvas);
		    				break;
		    			}
		    			break;
		    		case 5:
		    			switch(butterfly[i].getMPaso())
		    			{
		    			case 0:
		    				imagenB1SO.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB1SO.draw(canvas);
		    				break;
		    			case 1:
		    				imagenB2SO.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB2SO.draw(canvas);
		    				break;
		    			case 2:
		    				imagenB3SO.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB3SO.draw(canvas);
		    				break;
		    			case 3:
		    				imagenB4SO.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB4SO.draw(canvas);
		    				break;
		    			}
		    			break;
		    		case 6:
		    			switch(butterfly[i].getMPaso())
		    			{
		    			case 0:
		    				imagenB1O.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB1O.draw(canvas);
		    				break;
		    			case 1:
		    				imagenB2O.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB2O.draw(canvas);
		    				break;
		    			case 2:
		    				imagenB3O.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB3O.draw(canvas);
		    				break;
		    			case 3:
		    				imagenB4O.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB4O.draw(canvas);
		    				break;
		    			}
		    			break;
		    		case 7:
		    			switch(butterfly[i].getMPaso())
		    			{
		    			case 0:
		    				imagenB1NO.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB1NO.draw(canvas);
		    				break;
		    			case 1:
		    				imagenB2NO.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB2NO.draw(canvas);
		    				break;
		    			case 2:
		    				imagenB3NO.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB3NO.draw(canvas);
		    				break;
		    			case 3:
		    				imagenB4NO.setBounds((int) butterfly[i].getX() - butterfly[i].getTam2X(),(int) butterfly[i].getY() - butterfly[i].getTam2Y() - butterfly[i].pos(),(int) butterfly[i].getX() + butterfly[i].getTam2X(), (int) butterfly[i].getY() + butterfly[i].getTam2Y() + butterfly[i].pos());
		    		        imagenB4NO.draw(canvas);
		    				break;
		    			}
		    			break;
		    		}
		    	}
		    }
		       for(int j=0;j<4;j++)
		        {
		       // Segments are drawn from 19 down to 0, so the head is drawn last and appears on
		       // top.
		       for(int i=19;i>=0;i--)
		        {
		        	if(bigWorm[i][j].isActive())
		        	{
		        		imagenCentipede.setBounds((int) bigWorm[i][j].getX() - bigWorm[i][j].getTam2X(),(int) bigWorm[i][j].getY() - bigWorm[i][j].getTam2Y() - bigWorm[i][j].pos(),(int) bigWorm[i][j].getX() + bigWorm[i][j].getTam2X(), (int) bigWorm[i][j].getY() + bigWorm[i][j].getTam2Y() + bigWorm[i][j].pos());
		    		    	imagenCentipede.draw(canvas);
		        	}
		        }
		        }
		           for(int i=0;i<4;i++)
		           {
		        	   if(exploWorm[i].isActive())
		        	   {
		       		switch(exploWorm[i].getfoto())
		    		{
		    		case 1:
		    		imagenExW1.setBounds((int) exploWorm[i].getX() - exploWorm[i].getTam2X(),(int) exploWorm[i].getY() - exploWorm[i].getTam2Y() - exploWorm[i].pos(),(int) exploWorm[i].getX() + exploWorm[i].getTam2X(), (int) exploWorm[i].getY() + exploWorm[i].getTam2Y() + exploWorm[i].pos());
		    		imagenExW1.draw(canvas);
		    		break;
		    		case 2:
		    		imagenExW2.setBounds((int) exploWorm[i].getX() - exploWorm[i].getTam2X(),(int) exploWorm[i].getY() - exploWorm[i].getTam2Y() - exploWorm[i].pos(),(int) exploWorm[i].getX() + exploWorm[i].getTam2X(), (int) exploWorm[i].getY() + exploWorm[i].getTam2Y() + exploWorm[i].pos());
		    		imagenExW2.draw(canvas);
		    		break;
		    		case 3:
		    		imagenExW3.setBounds((int) exploWorm[i].getX() - exploWorm[i].getTam2X(),(int) exploWorm[i].getY() - exploWorm[i].getTam2Y() - exploWorm[i].pos(),(int) exploWorm[i].getX() + exploWorm[i].getTam2X(), (int) exploWorm[i].getY() + exploWorm[i].getTam2Y() + exploWorm[i].pos());
		    		imagenExW3.draw(canvas);
		    		break;
		    		case 4:
		    		imagenExW4.setBounds((int) exploWorm[i].getX() - exploWorm[i].getTam2X(),(int) exploWorm[i].getY() - exploWorm[i].getTam2Y() - exploWorm[i].pos(),(int) exploWorm[i].getX() + exploWorm[i].getTam2X(), (int) exploWorm[i].getY() + exploWorm[i].getTam2Y() + exploWorm[i].pos());
		    		imagenExW4.draw(canvas);
		    		break;
		    		case 5:
		    		imagenExW5.setBounds((int) exploWorm[i].getX() - exploWorm[i].getTam2X(),(int) exploWorm[i].getY() - exploWorm[i].getTam2Y() - exploWorm[i].pos(),(int) exploWorm[i].getX() + exploWorm[i].getTam2X(), (int) exploWorm[i].getY() + exploWorm[i].getTam2Y() + exploWorm[i].pos());
		    		imagenExW5.draw(canvas);
		    		break;
		    		case 6:
		    		imagenExW6.setBounds((int) exploWorm[i].getX() - exploWorm[i].getTam2X(),(int) exploWorm[i].getY() - exploWorm[i].getTam2Y() - exploWorm[i].pos(),(int) exploWorm[i].getX() + exploWorm[i].getTam2X(), (int) exploWorm[i].getY() + exploWorm[i].getTam2Y() + exploWorm[i].pos());
		    		imagenExW6.draw(canvas);
		    		break;
		    		}
		        	}}
		        for(int i=0;i<10;i++)
		        {
		        	if(exploSpider[i].isActive())
		        	{
		        		switch(exploSpider[i].getfoto())
		    		{
		    		case 1:
		    		imagenExS1.setBounds((int) exploSpider[i].getX() - exploSpider[i].getTam2X(),(int) exploSpider[i].getY() - exploSpider[i].getTam2Y() - exploSpider[i].pos(),(int) exploSpider[i].getX() + exploSpider[i].getTam2X(), (int) exploSpider[i].getY() + exploSpider[i].getTam2Y() + exploSpider[i].pos());
		    		imagenExS1.draw(canvas);
		    		break;
		    		case 2:
		    		imagenExS2.setBounds((int) exploSpider[i].getX() - exploSpider[i].getTam2X(),(int) exploSpider[i].getY() - exploSpider[i].getTam2Y() - exploSpider[i].pos(),(int) exploSpider[i].getX() + exploSpider[i].getTam2X(), (int) exploSpider[i].getY() + exploSpider[i].getTam2Y() + exploSpider[i].pos());
		    		imagenExS2.draw(canvas);
		    		break;
		    		case 3:
		    		imagenExS3.setBounds((int) exploSpider[i].getX() - exploSpider[i].getTam2X(),(int) exploSpider[i].getY() - exploSpider[i].getTam2Y() - exploSpider[i].pos(),(int) exploSpider[i].getX() + exploSpider[i].getTam2X(), (int) exploSpider[i].getY() + exploSpider[i].getTam2Y() + exploSpider[i].pos());
		    		imagenExS3.draw(canvas);
		    		break;
		    		case 4:
		    		imagenExS4.setBounds((int) exploSpider[i].getX() - exploSpider[i].getTam2X(),(int) exploSpider[i].getY() - exploSpider[i].getTam2Y() - exploSpider[i].pos(),(int) exploSpider[i].getX() + exploSpider[i].getTam2X(), (int) exploSpider[i].getY() + exploSpider[i].getTam2Y() + exploSpider[i].pos());
		    		imagenExS4.draw(canvas);
		    		break;
		    		case 5:
		    		imagenExS5.setBounds((int) exploSpider[i].getX() - exploSpider[i].getTam2X(),(int) exploSpider[i].getY() - exploSpider[i].getTam2Y() - exploSpider[i].pos(),(int) exploSpider[i].getX() + exploSpider[i].getTam2X(), (int) exploSpider[i].getY() + exploSpider[i].getTam2Y() + exploSpider[i].pos());
		    		imagenExS5.draw(canvas);
		    		break;
		    		case 6:
		    		imagenExS6.setBounds((int) exploSpider[i].getX() - exploSpider[i].getTam2X(),(int) exploSpider[i].getY() - exploSpider[i].getTam2Y() - exploSpider[i].pos(),(int) exploSpider[i].getX() + exploSpider[i].getTam2X(), (int) exploSpider[i].getY() + exploSpider[i].getTam2Y() + exploSpider[i].pos());
		    		imagenExS6.draw(canvas);
		    		break;
		    		case 7:
		    		imagenExS7.setBounds((int) exploSpider[i].getX() - exploSpider[i].getTam2X(),(int) exploSpider[i].getY() - exploSpider[i].getTam2Y() - exploSpider[i].pos(),(int) exploSpider[i].getX() + exploSpider[i].getTam2X(), (int) exploSpider[i].getY() + exploSpider[i].getTam2Y() + exploSpider[i].pos());
		    		imagenExS7.draw(canvas);
		    		break;
		    		}
		        	}}
		        for(int i=0;i<10;i++)
		        {
		        	if(exploCent[i].isActive())
		        	{
		        		switch(exploCent[i].getfoto())
		    		{
		    		case 1:
		    		imagenExC1.setBounds((int) exploCent[i].getX() - exploCent[i].getTam2X(),(int) exploCent[i].getY() - exploCent[i].getTam2Y() - exploCent[i].pos(),(int) exploCent[i].getX() + exploCent[i].getTam2X(), (int) exploCent[i].getY() + exploCent[i].getTam2Y() + exploCent[i].pos());
		    		imagenExC1.draw(canvas);
		    		break;
		    		case 2:
		    		imagenExC2.setBounds((int) exploCent[i].getX() - exploCent[i].getTam2X(),(int) exploCent[i].getY() - exploCent[i].getTam2Y() - exploCent[i].pos(),(int) exploCent[i].getX() + exploCent[i].getTam2X(), (int) exploCent[i].getY() + exploCent[i].getTam2Y() + exploCent[i].pos());
		    		imagenExC2.draw(canvas);
		    		break;
		    		case 3:
		    		imagenExC3.setBounds((int) exploCent[i].getX() - exploCent[i].getTam2X(),(int) exploCent[i].getY() - exploCent[i].getTam2Y() - exploCent[i].pos(),(int) exploCent[i].getX() + exploCent[i].getTam2X(), (int) exploCent[i].getY() + exploCent[i].getTam2Y() + exploCent[i].pos());
		    		imagenExC3.draw(canvas);
		    		break;
		    		case 4:
		    		imagenExC4.setBounds((int) exploCent[i].getX() - exploCent[i].getTam2X(),(int) exploCent[i].getY() - exploCent[i].getTam2Y() - exploCent[i].pos(),(int) exploCent[i].getX() + exploCent[i].getTam2X(), (int) exploCent[i].getY() + exploCent[i].getTam2Y() + exploCent[i].pos());
		    		imagenExC4.draw(canvas);
		    		break;
		    		case 5:
		    		imagenExC5.setBounds((int) exploCent[i].getX() - exploCent[i].getTam2X(),(int) exploCent[i].getY() - exploCent[i].getTam2Y() - exploCent[i].pos(),(int) exploCent[i].getX() + exploCent[i].getTam2X(), (int) exploCent[i].getY() + exploCent[i].getTam2Y() + exploCent[i].pos());
		    		imagenExC5.draw(canvas);
		    		break;
		    		}
		        	}}
		    	    
		            if (exploHero.isActive()) // explosion del heroe: particulas y fotogramas
		        	{ 
		            	// 500 particles are drawn as squares i2 pixels wide in paint8, then the
		            	// current frame, which reuses the spider explosion drawables.
		            	for(int i=0;i<500;i++)
		            	  canvas.drawRect((float)particula[i][0],(float)particula[i][1], (float)particula[i][0]+i2,(float)particula[i][1]+i2, paint8);
			        	
		            	switch(exploHero.getfoto())
		        		{
		        		case 1:
		        		imagenExS1.setBounds((int) exploHero.getX() - exploHero.getTam2X(),(int) exploHero.getY() - exploHero.getTam2Y() - exploHero.pos(),(int) exploHero.getX() + exploHero.getTam2X(), (int) exploHero.getY() + exploHero.getTam2Y() + exploHero.pos());
		        		imagenExS1.draw(canvas);
		        		break;
		        		case 2:
		        		imagenExS2.setBounds((int) exploHero.getX() - exploHero.getTam2X(),(int) exploHero.getY() - exploHero.getTam2Y() - exploHero.pos(),(int) exploHero.getX() + exploHero.getTam2X(), (int) exploHero.getY() + exploHero.getTam2Y() + exploHero.pos());
		        		imagenExS2.draw(canvas);
		        		break;
		        		case 3:
		        		imagenExS3.setBounds((int) exploHero.getX() - exploHero.getTam2X(),(int) exploHero.getY() - exploHero.getTam2Y() - exploHero.pos(),(int) exploHero.getX() + exploHero.getTam2X(), (int) exploHero.getY() + exploHero.getTam2Y() + exploHero.pos());
		        		imagenExS3.draw(canvas);
		        		break;
		        		case 4:
		        		imagenExS4.setBounds((int) exploHero.getX() - exploHero.getTam2X(),(int) exploHero.getY() - exploHero.getTam2Y() - exploHero.pos(),(int) exploHero.getX() + exploHero.getTam2X(), (int) exploHero.getY() + exploHero.getTam2Y() + exploHero.pos());
		        		imagenExS4.draw(canvas);
		        		break;
		        		
		        		case 5:
		        		imagenExS5.setBounds((int) exploHero.getX() - exploHero.getTam2X(),(int) exploHero.getY() - exploHero.getTam2Y() - exploHero.pos(),(int) exploHero.getX() + exploHero.getTam2X(), (int) exploHero.getY() + exploHero.getTam2Y() + exploHero.pos());
		        		imagenExS5.draw(canvas);
		        		break;
		        		case 6:
		        		imagenExS6.setBounds((int) exploHero.getX() - exploHero.getTam2X(),(int) exploHero.getY() - exploHero.getTam2Y() - exploHero.pos(),(int) exploHero.getX() + exploHero.getTam2X(), (int) exploHero.getY() + exploHero.getTam2Y() + exploHero.pos());
		        		imagenExS6.draw(canvas);
		        		break;
		        		case 7:
		        		imagenExS7.setBounds((int) exploHero.getX() - exploHero.getTam2X(),(int) exploHero.getY() - exploHero.getTam2Y() - exploHero.pos(),(int) exploHero.getX() + exploHero.getTam2X(), (int) exploHero.getY() + exploHero.getTam2Y() + exploHero.pos());
		        		imagenExS7.draw(canvas);
		        		break;
		        		}
		        	
		        	} 
		        	
		    if (ovni.isActive()) // OVNI
		    {
		    	// An unlit UFO has no beam; a lit one also draws haz from 10 reference rows below
		    	// haz.getY().
		    	if(!ovni.encendido())
		    	{
		    	imagenOvniOff.setBounds((int) ovni.getX() - ovni.getTam2X(),(int) ovni.getY() - ovni.getTam2Y(),(int) ovni.getX() + ovni.getTam2X(), (int) ovni.getY() + ovni.getTam2Y());
                imagenOvniOff.draw(canvas);
		    	}
		    	else
		    	{
		    	imagenOvniOn.setBounds((int) ovni.getX() - ovni.getTam2X(),(int) ovni.getY() - ovni.getTam2Y(),(int) ovni.getX() + ovni.getTam2X(), (int) ovni.getY() + ovni.getTam2Y());
                imagenOvniOn.draw(canvas);
		    	imagenHaz.setBounds((int) haz.getX() - haz.getTam2X(),(int) haz.getY() + (int)(10*panFy),(int) haz.getX() + haz.getTam2X(), (int) haz.getY() + haz.getTam2Y());
                imagenHaz.draw(canvas);
		    	
		    	}
		    }
		    	if(landing) // CAPULLOS
		    	{
		    	for(int i=0;i<10;i++)
		    	{
		    	    if (cocoon[i].isActive())
		    	    {
		    	    	
		    	    	// Cocoons appear only after the first landing; steps 0 and 1 share the
		    	    	// first image, and steps 2 to 8 use the next seven.
		    	    	switch(cocoon[i].pasCocoon())
		    			{
		    			case 0:	
		    				imagenC1.setBounds((int) cocoon[i].getX() - cocoon[i].getTam2X(),(int) cocoon[i].getY() - cocoon[i].getTam2Y(),(int) cocoon[i].getX() + cocoon[i].getTam2X(), (int) cocoon[i].getY() + cocoon[i].getTam2Y());
	                        imagenC1.draw(canvas);
		    				break;
		    			case 1:	
		    				imagenC1.setBounds((int) cocoon[i].getX() - cocoon[i].getTam2X(),(int) cocoon[i].getY() - cocoon[i].getTam2Y(),(int) cocoon[i].getX() + cocoon[i].getTam2X(), (int) cocoon[i].getY() + cocoon[i].getTam2Y());
	                        imagenC1.draw(canvas);
		    				break;
		    			case 2:	
		    				imagenC2.setBounds((int) cocoon[i].getX() - cocoon[i].getTam2X(),(int) cocoon[i].getY() - cocoon[i].getTam2Y(),(int) cocoon[i].getX() + cocoon[i].getTam2X(), (int) cocoon[i].getY() + cocoon[i].getTam2Y());
	                       imagenC2.draw(canvas);
		    				break;
		    			case 3:	
	                        imagenC3.setBounds((int) cocoon[i].getX() - cocoon[i].getTam2X(),(int) cocoon[i].getY() - cocoon[i].getTam2Y(),(int) cocoon[i].getX() + cocoon[i].getTam2X(), (int) cocoon[i].getY() + cocoon[i].getTam2Y());
	                       imagenC3.draw(canvas);
		    				break;
		    			case 4:	
	                        imagenC4.setBounds((int) cocoon[i].getX() - cocoon[i].getTam2X(),(int) cocoon[i].getY() - cocoon[i].getTam2Y(),(int) cocoon[i].getX() + cocoon[i].getTam2X(), (int) cocoon[i].getY() + cocoon[i].getTam2Y());
	                       imagenC4.draw(canvas);
		    				break;
		    			case 5:	
	                        imagenC5.setBounds((int) cocoon[i].getX() - cocoon[i].getTam2X(),(int) cocoon[i].getY() - cocoon[i].getTam2Y(),(int) cocoon[i].getX() + cocoon[i].getTam2X(), (int) cocoon[i].getY() + cocoon[i].getTam2Y());
	                       imagenC5.draw(canvas);
		    				break;
		    			case 6:	
	                        imagenC6.setBounds((int) cocoon[i].getX() - cocoon[i].getTam2X(),(int) cocoon[i].getY() - cocoon[i].getTam2Y(),(int) cocoon[i].getX() + cocoon[i].getTam2X(), (int) cocoon[i].getY() + cocoon[i].getTam2Y());
	                       imagenC6.draw(canvas);
		    				break;
		    			case 7:	
	                        imagenC7.setBounds((int) cocoon[i].getX() - cocoon[i].getTam2X(),(int) cocoon[i].getY() - cocoon[i].getTam2Y(),(int) cocoon[i].getX() + cocoon[i].getTam2X(), (int) cocoon[i].getY() + cocoon[i].getTam2Y());
	                       imagenC7.draw(canvas);
		    				break;
		    			case 8:	
	                        imagenC8.setBounds((int) cocoon[i].getX() - cocoon[i].getTam2X(),(int) cocoon[i].getY() - cocoon[i].getTam2Y(),(int) cocoon[i].getX() + cocoon[i].getTam2X(), (int) cocoon[i].getY() + cocoon[i].getTam2Y());
	                       imagenC8.draw(canvas);
		    				break;
		    			}
		    	    }
		    	}
		    	}
		    	// DATOS
		    	canvas.drawText("SCORE:  " + score, (int) (15 * panFx), (int) (25 * panFy), paint);		
		    	// Each label is drawn twice, first the full text in paint and then the label alone
		    	// in paint2, so the label takes the second colour while the number keeps the
		    	// first.
		    	canvas.drawText("SCORE:  ", (int) (15 * panFx), (int) (25 * panFy), paint2);		
		        canvas.drawText("LIFES:  " + lifes, (int) (215 * panFx), (int) (25 * panFy), paint);		
		        canvas.drawText("LIFES:  ", (int) (215 * panFx), (int) (25 * panFy), paint2);
		        
		        if(gameover)
		        {
		        // Game Over in large text, with the first letter of each word overdrawn in a
		        // second colour.
		        canvas.drawText("Game", (int) (60 * panFx), (int) (215 * panFy), paint3);		
		        canvas.drawText("G", (int) (60 * panFx), (int) (215 * panFy), paint4);		
		        canvas.drawText("Over  ", (int) (180 * panFx), (int) (215 * panFy), paint3);		
		        canvas.drawText("O", (int) (180 * panFx), (int) (215 * panFy), paint4);		
		        }
		        if(hero.isActive()) // NAVE HEROE
		        {
        		imagenHero.setBounds((int) hero.getX() - hero.getTam2X(),(int) hero.getY() - hero.getTam2Y(),(int) hero.getX() + hero.getTam2X(), (int) hero.getY() + hero.getTam2Y());
        		imagenHero.draw(canvas);
		        }
		        if(barrera.isActive()) // BARRERA
		        {
		        	// The shield art changes at 1200 and 1800 of its 2000-tick life, so the later
		        	// images mark its last 800 ticks.
		        	if(cuentaBarrera<1200)
		        	{
		        		imagenBarrera.setBounds((int) hero.getX() - barrera.getTam2X(),(int) hero.getY() - barrera.getTam2Y(),(int) hero.getX() + barrera.getTam2X(), (int) hero.getY() + barrera.getTam2Y());
		        		imagenBarrera.draw(canvas);
		        	}
		        	else
		        		if(cuentaBarrera<1800)
		        	{
		        		imagenBarrera2.setBounds((int) hero.getX() - barrera.getTam2X(),(int) hero.getY() - barrera.getTam2Y(),(int) hero.getX() + barrera.getTam2X(), (int) hero.getY() + barrera.getTam2Y());
		        		imagenBarrera2.draw(canvas);
		        	}
		        	else
		        	{
		        		imagenBarrera3.setBounds((int) hero.getX() - barrera.getTam2X(),(int) hero.getY() - barrera.getTam2Y(),(int) hero.getX() + barrera.getTam2X(), (int) hero.getY() + barrera.getTam2Y());
		        		imagenBarrera3.draw(canvas);
		        	}
		        }
		        if(pause)
		        {
		        	// The pause overlay covers the play area down to the button strip.
		        	imagenFondoT.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
		        	imagenFondoT.draw(canvas);
		        	canvas.drawText("Game", (int) (45 * panFx), (int) (215 * panFy), paint3);		
			        canvas.drawText("G", (int) (45 * panFx), (int) (215 * panFy), paint4);		
			        canvas.drawText("Paused  ", (int) (160 * panFx), (int) (215 * panFy), paint3);		
			        canvas.drawText("P", (int) (160 * panFx), (int) (215 * panFy), paint4);	
		        }
		        
		    	break;
		    case 3:
		    	
		    	for (int j=0;j < yTiles; j++) // dibuja mapa el juego 
		    	{
		    		t = map[indice + j * xTiles];
		    		y = (j - 1) * altoTile + indice_in;
		            if (t != 0)
		            {
	            		tile[t].setY(y);
		              if(t==1)
		              {
		              	imagenFondo1.setBounds(0, (int) tile[t].getY(), ancho, (int) tile[t].getY() + altoTile);
		              	imagenFondo1.draw(canvas);              
		              }
		              if(t==2)
		              {
			            imagenFondo2.setBounds(0, (int) tile[t].getY(), ancho, (int) tile[t].getY() + altoTile);
		              	imagenFondo2.draw(canvas);              
		               }
				     }
			    }
		    	// Menu page from mapMenu: 1 shows the last and best scores, 2 an animated frame
		    	// from mapMenu2 under a fixed overlay, and 3 a fixed image. The hand-specific menu
		    	// art is drawn over every page.
		    	switch(mapMenu[indCM])
		    	{
		    	case 1:
		    	
	               canvas.drawText("Your Score:", (int) (60*panFx), (int) (130*panFy), paint5);
			       canvas.drawText("Y", (int) (60*panFx), (int) (130*panFy), paint6);
			       canvas.drawText("" + score, (int) (60*panFx), (int) (155*panFy), paint6);
			       canvas.drawText("High Score:", (int) (60*panFx), (int) (210*panFy), paint5);
	               canvas.drawText("H", (int) (60*panFx), (int) (210*panFy), paint6);
	               canvas.drawText("" + scores[0], (int) (60*panFx), (int) (240*panFy), paint6);
		    	
	               
	               break;
		    	case 2:
		    	switch(mapMenu2[indCM2])
		    	{
		    	case 1:	
		        	imagenMenu2a.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
		            imagenMenu2a.draw(canvas);              
		    		break;
		    	case 2:
		        	imagenMenu2b.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
		            imagenMenu2b.draw(canvas);              
		    		break;
		    	case 3:
		        	imagenMenu2c.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
		            imagenMenu2c.draw(canvas);              
		    		break;
		    	case 4:
		        	imagenMenu2d.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
		            imagenMenu2d.draw(canvas);              
		    		break;
		    	case 5:
		        	imagenMenu2e.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
		            imagenMenu2e.draw(canvas);              
		    		break;
		    	}
		        	imagenMenu2.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
		            imagenMenu2.draw(canvas);              
		    	break;
		    	case 3:
			    imagenMenu3.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
                imagenMenu3.draw(canvas);              
			    break;
		    	}
		    	if (!zurdo)
			    {
	            imagenMenu.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
	            imagenMenu.draw(canvas);              
			    	
			    }
			    else
			    {
	            imagenMenub.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
	            imagenMenub.draw(canvas);              
			    	
			    }
			    break;
		    case 4:
		    	for (int j=0;j < yTiles; j++) // dibuja mapa el juego 
			    	{
			    		t = map[indice + j * xTiles];
			    		y = (j - 1) * altoTile + indice_in;
			            if (t != 0)
			              {
	                      tile[t].setY(y);
			              if(t==1)
			                {
				              imagenFondo1.setBounds(0, (int) tile[t].getY(), ancho, (int) tile[t].getY() + altoTile);
			                  imagenFondo1.draw(canvas);
			                }
			              if(t==2)
			                {
			                imagenFondo2.setBounds(0, (int) tile[t].getY(), ancho, (int) tile[t].getY() + altoTile);
			              	imagenFondo2.draw(canvas);
			                }
				     }
			    }
		    	if (!zurdo)
			    {
	            imagenScore.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
	            imagenScore.draw(canvas);              
			    	
			    }
			    else
			    {
	            imagenScoreI.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
	            imagenScoreI.draw(canvas);           
			    }
		           // Rows are 23 reference units apart starting at 120, numbered from 1, and at
		           // most nine are shown.
		           if(limRec>9)limRec=9;
		           for(int i=0;i<limRec;i++)
		           {
		           canvas.drawText("   -", (int) (80*panFx), (int) (120*panFy+(i*23*panFy)), paint5);
		           canvas.drawText("" + (i+1), (int) (80*panFx), (int) (120*panFy+(i*23*panFy)), paint5);
	               canvas.drawText("" + scores[i], (int) (160*panFx), (int) (120*panFy+(i*23*panFy)), paint6);
		           }
		     
		    	
		    	break;
		    case 5:
		    	
		    	for (int j=0;j < yTiles; j++) // dibuja mapa el juego 
		    	{
		    		t = map[indice + j * xTiles];
		    		y = (j - 1) * altoTile + indice_in;
		            if (t != 0)
		              {
                      tile[t].setY(y);
		              if(t==1)
		                {
			              imagenFondo1.setBounds(0, (int) tile[t].getY(), ancho, (int) tile[t].getY() + altoTile);
		                  imagenFondo1.draw(canvas);
		                }
		              if(t==2)
		                {
		                imagenFondo2.setBounds(0, (int) tile[t].getY(), ancho, (int) tile[t].getY() + altoTile);
		              	imagenFondo2.draw(canvas);
		                }
			     }
		    }
		    	// Goodbye scene: the UFO, plus the widening beam from byeX1 to byeX2 once it is
		    	// lit.
		    	if (!ovni.encendido())
		        {
			        imagenOvniOff.setBounds((int) ovni.getX() - ovni.getTam2X(),(int) ovni.getY() - ovni.getTam2Y(),(int) ovni.getX() + ovni.getTam2X(), (int) ovni.getY() + ovni.getTam2Y());
	                imagenOvniOff.draw(canvas);
	            } 
		        else
		        {
			    	imagenOvniOn.setBounds((int) ovni.getX() - ovni.getTam2X(),(int) ovni.getY() - ovni.getTam2Y(),(int) ovni.getX() + ovni.getTam2X(), (int) ovni.getY() + ovni.getTam2Y());
	                imagenOvniOn.draw(canvas);
			    	imagenBye.setBounds(byeX1,(int) ovni.getY() + (int)(10*panFy),byeX2, (int) ovni.getY() + (int)(180*panFy));
	                imagenBye.draw(canvas);
		    	
		        }
		    	break;
		    }
		   
			if (sal) //PAUSE
			{
	        // The exit prompt covers the play area while sal is set, in any estado.
	        imagenPause.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
	        imagenPause.draw(canvas);              
			}
		    // The button strip fills the area from pXY[3] to the bottom; its art follows the
		    // chosen hand.
		    if(!zurdo)
		    {
			    imagenBotones.setBounds(pXY[0], pXY[3], pXY[1], pXY[4]);
			    imagenBotones.draw(canvas);              
		    }
		    else
		    {
			    imagenBotones2.setBounds(pXY[0], pXY[3], pXY[1], pXY[4]);
			    imagenBotones2.draw(canvas);              
		    }
		}

		/**
		 * Maps touches to the left, right and fire flags that controlPlayer reads; only the first
		 * two pointers are read.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent evento) {
			
			int x, y,x2 = 0, y2 = 0, action;
			
			// z is kept in a field and used below to tell one finger from two during moves.
			z = evento.getPointerCount();
			
			if(z <= 1) // si solo hay un toque
			{
				x = (int) evento.getX();
				y = (int) evento.getY();
			}
			else  // si hay mas de un toque
			{
				// coordenadas del primer toque
				x = (int) evento.getX(0);
				y = (int) evento.getY(0);
				
				// coordenadas del segundo toque
				x2 = (int) evento.getX(1);
				y2 = (int) evento.getY(1);
				
			}
			
			
			// getActionMasked drops the pointer index, so the POINTER_DOWN and POINTER_UP checks
			// below match for any finger.
			action = evento.getActionMasked();
			
			// si el usuario presiona su dedo sobre la pantalla
			if(action == MotionEvent.ACTION_DOWN)
			{
				
		        // A first finger down sets whichever buttons it lands on; releases are handled
		        // further down.
		        if(botonL(x,y))
		        {
		        	left = true;
		        }
		        
		        if(botonR(x,y))
		        {
		        	right = true;
		        }
		        
		        if(botonF(x,y))
		        {
		        	fire = true;
		        }
				
				// controlando pausa
				if(y < pXY[3])
				{
					// A tap above the button strip toggles pause once more than ten ticks of play
					// have passed and the game is not over; this is tested in every estado.
					if(cicloTotal > 10)
				    {
						if(!gameover)
						{
						    pause =! pause;
						}
					}
				}
			}

			// si el usuario quita su dedo de la pantalla
			if(action == MotionEvent.ACTION_UP)
			{
				// The last finger up clears all three buttons.
				left = false;
				right = false;
				fire = false;
			}
			
			// si el usuario quita su dedo de la pantalla luego de usar multiple dedos
			if(action == MotionEvent.ACTION_POINTER_UP)
			{
				// After one finger lifts, every button is cleared and then set again from the
				// finger that stays: pointer 1 when pointer 0 lifts, else pointer 0.
				left = false;
				right = false;
				fire = false;
				if(evento.getActionIndex() == 0) { x = x2; y = y2; }
				
				// si el objetivo es el boton izquierdo
		        if(botonL(x,y))
		        {
		        	left = true;
		        }
		        
		        if(botonR(x,y))
		        {
		        	right = true;
		        }
		        
		        if(botonF(x,y))
		        {
		        	fire = true;
		        }
			}
			
			// Moves update the buttons only during play: with two fingers a button is held when
			// either finger is on it; otherwise only the single finger counts.
			if(action == MotionEvent.ACTION_MOVE)
			{
				if(estado == 2)  // si en juego esta activo
				{
					
					// si hay dos toques
					if(z == 2)
					{
						if(botonL(x,y) || botonL(x2,y2))
				        {
				        	left = true;
				        }
						else
						{
							left = false;
						}
						
						if(botonR(x,y) || botonR(x2,y2))
						{
							right = true;
						}
						else
						{
							right = false;
						}
						
						if(botonF(x,y) || botonF(x2,y2))
						{
							fire = true;
						}
						else
						{
							fire = false;
						}
					}
					else
					{
						if(botonL(x,y))  // si un solo toque se activa sobre el boton izquierdo
				        {
				        	left = true;
				        }
						else
						{
							left = false;
						}
						
						if(botonR(x,y))  // si es derecho
						{
							right = true;
						}
						else
						{
							right = false;
						}
						
						if(botonF(x,y))  // si es disparo
						{
							fire = true;
						}
						else
						{
							fire = false;
						}
					}
					

				}
			}
			
			// si se agrega otro toque despues de haber tocado anteriormente
			if(action == MotionEvent.ACTION_POINTER_DOWN)
			{
				
				// A second finger down recomputes all three buttons from both fingers, so a first
				// finger already on a button keeps it held.
				if(botonL(x,y) || botonL(x2,y2))
		        {
		        	left = true;
		        }
				else
				{
					left = false;
				}
				
				if(botonR(x,y) || botonR(x2,y2))
				{
					right = true;
				}
				else
				{
					right = false;
				}
				
				if(botonF(x,y) || botonF(x2,y2))
				{
					fire = true;
				}
				else
				{
					fire = false;
				}

			}
			
		    // Returning true keeps the view receiving the rest of the gesture.
		    invalidate();
            return true;
		}
	
	}

}
