package com.bravaro.spacebugs;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import java.io.File;

/**
 * Activity that holds all game state; the inner DinamicaView reads and changes these fields
 * directly, both when drawing and from the loop thread.
 */
public class MainActivity extends Activity {

	/**
	 * Preferences file "datos", opened in onCreate; a missing key reads as 0.
	 */
	static SharedPreferences datos;
	/**
	 * The nine stored scores, loaded in onCreate and copied into scores[0..8].
	 */
	public static int pos1, pos2,pos3,pos4,pos5,pos6,pos7,pos8,pos9;
	
	int alto, altoTile,ancho;
	boolean araAttack;
	int araNum,byeX1,byeX2;
	boolean cambioFase;
	int campoD,campoL,campoLL,campoR,campoRR,campoU;
	boolean cenAttack;
	int cenNum,cicloShoot,cicloT2,cicloTotal,cocooNum;
	int cuentaBarrera,cuentaBye,cuentaCent,cuentaExplo,cuentaMenu,cuentaMenu2,cuentaMultiDisp,cuentaOver,cuentaR;
	int d,dV,dXM,dXm,deltaX;
	DinamicaView dinamica;
	int estado;
	boolean explotando;
	float f1,f2;
	int fAraña,fOvni,fRegalo,fase,finDisp,finYworm;
	boolean fire,gameover,gusAttack;
	int gusN,gusNum,h;
	int i1,i2,i20,i280,i3,i4,i40,i5;
	int indCM,indCM2,indice,indice_in,iniYworm,interShoot;
	boolean landing,left;
	int lifes,limDisp,limL,limR,limRec;
	boolean marAttack;
	int marNum;
	MediaPlayer mpButterfly,mpSpider,mpSpishoot,mplayer1,mplayer2,mplayer3,mplayer4,mplayer5;
	boolean multiDisp;
	int numAra,numLMmax,numLanzaMar,numLanzamientos,ovnidV;
	float panFx,panFy;
	boolean pause;
	int posAnt;
	boolean regalos,right;
	int score;
	String scoresTT;
	int tB;
	boolean tBool;
	int tCon,tG,tR,tTip,teX,teY;
	File textFile;
	int tip2,tip3;
	int velAra,velCent,velDisp,velMar;
	int xTiles,yTiles,z;
	/**
	 * Starts true, so the loop thread sees it set from its first start; onPause clears it and
	 * onResume sets it again.
	 */
	boolean continuar= true;
	int[] mapMenu={1,1,2,2,2,2,3};
	int[] mapMenu2={1,2,3,4,5,4,3,2};
	int[] map = {1,2,1,2,2,1,2,1,1,2,2,1,1,2,1,2,2,1,2,1};
	int[] bXY= new int[8];
	int[] pXY= new int[5];
	boolean[] sound = new boolean[10];
	int[] lanzamiento= new int[15];
	/**
	 * 2001 entries, so valid indexes run from 0 to 2000 inclusive.
	 */
	int[] guiaUFO = new int[2001];
	int[] launcher= new int[10];
	int[] lander= new int[10];
	Sprite hero= new Sprite(1);
	Sprite disparo= new Sprite(1);
	Sprite ovni= new Sprite(1);
	Sprite haz= new Sprite(1);
	Sprite regalo= new Sprite(1);
	Sprite barrera=new Sprite(1);
	Sprite[] worm1=new Sprite[22];
	Sprite[] disparoAraña=new Sprite[22];
	Sprite[] multiShoot=new Sprite[22];
	Sprite[] tile= new Sprite[10];
	Explosion[]exploWorm= new Explosion[20];
	Explosion[]exploSpider= new Explosion[10];
	Explosion[]exploCent= new Explosion[40];
	Explosion exploHero= new Explosion(1);
	
	/**
	 * These object arrays hold null in every slot until each element is assigned.
	 */
	Capullo[] cocoon = new Capullo[25];
	Arana[] spider = new Arana[20];
	Mariposa[] butterfly = new Mariposa[12];
	Centipede [][] bigWorm= new Centipede[20][4];
	float[][][]estela= new float[120][2][4];
	double[][] particula= new double[1000][4];
	
	/**
	 * Ten slots, but onCreate fills only indexes 0 to 8 from storage, so scores[9] stays 0 at
	 * startup.
	 */
	int[] scores = new int[10];
	
	int[] auxScores= new int[10];
	
	String [] scoresT= new String[10];
	
	boolean zurdo=false, sal= false, fin=false;
	/**
	 * Stays null until the first onResume, which creates and starts the loop thread.
	 */
	Thread hilo=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Mode 0 is MODE_PRIVATE.
		datos = getSharedPreferences("datos", 0);
		pos1 = datos.getInt("pos1", 0);
		pos2 = datos.getInt("pos2", 0);
		pos3 = datos.getInt("pos3", 0);
		pos4 = datos.getInt("pos4", 0);
		pos5 = datos.getInt("pos5", 0);
		pos6 = datos.getInt("pos6", 0);
		pos7 = datos.getInt("pos7", 0);
		pos8 = datos.getInt("pos8", 0);
		pos9 = datos.getInt("pos9", 0);
		// pos1..pos9 map to scores[0]..scores[8]; index 9 is not loaded.
		scores[0] = pos1;
		scores[1] = pos2;
		scores[2] = pos3;
		scores[3] = pos4;
		scores[4] = pos5;
		scores[5] = pos6;
		scores[6] = pos7;
		scores[7] = pos8;
		scores[8] = pos9;
		// The second setContentView replaces this layout, so the view on screen is dinamica.
		setContentView(R.layout.activity_main);
		// DinamicaView loads every drawable through getResources() in its field initializers, so
		// it can only be built once the activity has its context, as it is here.
		dinamica = new DinamicaView(this);
		setContentView(dinamica);
		// The players are created once per onCreate and are used again by onBackPressed.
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
		// The thread is not stopped here; only the flags change, and hilo stays set.
		continuar = false;
		// onResume does not clear this flag, so play comes back still paused.
		pause = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// This is set before the null check, so the very first thread starts with continuar
		// already true.
		continuar = true;
		// the game loop thread is started only once
		if (hilo == null) {
			// The same DinamicaView object is both the displayed View and the Runnable of the loop
			// thread.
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
		// Only the UFO, spider and butterfly players are paused; the other players are left as
		// they are.
		if (mplayer4.isPlaying()) {
			mplayer4.pause();
		}
		if (mpSpider.isPlaying()) {
			mpSpider.pause();
		}
		if (mpButterfly.isPlaying()) {
			mpButterfly.pause();
		}
		// Asking to leave only applies while estado is 2 and the game is not over; in every other
		// state Back just pauses these sounds.
		if (estado == 2 && !gameover) {
			sal = true;
			pause = true;
		}
	}

	
	/**
	 * Runs the game loop on hilo and draws on the UI thread. Every image below is loaded once,
	 * when the view is built.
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

	    
	    Paint paintFondo= new Paint();
	    
	    /**
	     * Only paintFondo is created here; these remain null until they are assigned.
	     */
	    Paint paint,paint2,paint3,paint4,paint5,paint6,paint7,paint8;
	
	}

}
