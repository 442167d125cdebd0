package com.bravaro.spacebugs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.View;

/*
 * Main activity of the game. Its drawing view sets up the sprites, runs the main
 * game loop and the state machine around it, and prepares the screen sizes,
 * positions and timers when a game starts.
 */
public class MainActivity extends Activity {
    int alto;
    int altoTile;
    int ancho;
    int byeX1;
    int byeX2;
    int campoD;
    int campoL;
    int campoLL;
    int campoR;
    int campoRR;
    int campoU;
    int cicloT2;
    int cicloTotal;
    int cuentaBye;
    int cuentaMenu;
    int cuentaMenu2;
    int cuentaR;
    int dV;
    int dXM;
    int dXm;
    int estado;
    boolean explotando;
    float f1;
    float f2;
    int finDisp;
    int finYworm;
    boolean fire;
    int i1;
    int i2;
    int i20;
    int i280;
    int i3;
    int i4;
    int i40;
    int i5;
    int indCM;
    int indCM2;
    int iniYworm;
    boolean left;
    int limL;
    int limR;
    int limRec;
    MediaPlayer mpButterfly;
    MediaPlayer mpSpider;
    MediaPlayer mplayer4;
    int numLMmax;
    int ovnidV;
    float panFx;
    float panFy;
    boolean pause;
    boolean right;
    int velDisp;
    boolean continuar = true;
    int[] bXY = new int[8];
    int[] pXY = new int[5];
    boolean[] sound = new boolean[10];
    int[] launcher = new int[10];
    Sprite hero = new Sprite(1);
    Sprite disparo = new Sprite(1);
    Sprite ovni = new Sprite(1);
    Sprite haz = new Sprite(1);
    Sprite regalo = new Sprite(1);
    Sprite barrera = new Sprite(1);
    Sprite[] worm1 = new Sprite[22];
    Sprite[] disparoAraña = new Sprite[22];
    Sprite[] multiShoot = new Sprite[22];
    Sprite[] tile = new Sprite[10];
    Explosion[] exploWorm = new Explosion[20];
    Explosion[] exploSpider = new Explosion[10];
    Explosion[] exploCent = new Explosion[40];
    Explosion exploHero = new Explosion(1);
    Capullo[] cocoon = new Capullo[25];
    Araña[] spider = new Araña[20];
    Mariposa[] butterfly = new Mariposa[12];
    Centipede[][] bigWorm;
    float[][][] estela;
    boolean fin;

    /**
     * Drawing view that also runs the game loop on its own thread through run().
     */
    class DinamicaView extends View implements Runnable {

        Paint paintFondo;
		Paint paint;
		Paint paint2;
		Paint paint3;
		Paint paint4;
		Paint paint5;
		Paint paint6;
		Paint paint7;
		Paint paint8;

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

			// Each paint loads the typeface from the asset file separately.
			paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint2.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint3.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint4.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint5.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint6.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));
			paint7.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"samplefont.ttf"));

            for (int x = 0; x < 10; x++) tile[x]=new Sprite(1);
            for (int x = 0; x < 22; x++) worm1[x]=new Sprite(1);
            for (int y=0;y<4;y++){
                for (int x = 0; x < 20; x++) bigWorm[x][y]= new Centipede(1);
            }

			for (int x = 0; x < 20; x++) spider[x]=new Araña(1);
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
	            // Each pass of this loop starts a fresh game, because iniciaJuego() resets all
	            // sizes and counters and puts estado back to 1.
	            while (continuar)
		    	{   
	            	iniciaJuego();
					while (!fin)
					{
						// States 1, 3, 4 and 5 share one loop with a 15 ms sleep per frame. Only
						// estado 2 runs the game logic.
						while ((estado==1)|| estado==3 ||estado==4||estado==5)
						{	
							if (estado==3){
								cuentaMenu++;
								// indCM steps every 250 frames and wraps after 6, so it cycles 0
								// to 6.
								if (cuentaMenu%250== 0) {
									indCM++;
									if (indCM>6) indCM=0;
								}
                                cuentaMenu2++;
                                // indCM2 steps every 7 frames and wraps after 7, so it cycles 0 to
                                // 7.
                                if (cuentaMenu2%7== 0) {
                                    indCM2++;
                                    if (indCM2>7) indCM2=0;
                                }
								// In estado 3 all looping sounds are paused on each frame.
								if (mpSpider.isPlaying()) mpSpider.pause();
								if (mplayer4.isPlaying()) mplayer4.pause();
								if (mpButterfly.isPlaying()) mpButterfly.pause();
							}

		        			if (estado==4) {
                                cuentaR++;
                                // Every 31st frame limRec grows by one, until it reaches 9.
                                if (cuentaR>30) {
                                    cuentaR=0;
                                    if (limRec<9) limRec++;
                                }
                            }
							if (estado==5) vueloOvniBye();
							cicloT2++;
							// Background scrolls on every 8th frame, not every frame.
							if (cicloT2%8==0) doScroll();
							controlPlayer();
			    		    postInvalidate();

			    		    try{Thread.sleep(15);}catch(InterruptedException e){}

						}
								
						while (estado==2)
						{

                            gameControl();
                            controlPlayer();

                            vueloDisparo();
                            vueloDisparoEnemigo();
                            vueloOvni();

							vueloGusano1();
                            // While explotando is set, enemies run their exit routines instead of
                            // their normal flight.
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
							// cicloTotal is not advanced in this method, so the scroll cadence
							// here depends on gameControl() or other callers.
							if (cicloTotal%8==0) doScroll();
						    postInvalidate();
							zumbador();

						    try{Thread.sleep(10);}catch(InterruptedException e){}

							// While paused, sounds are kept paused and the screen keeps redrawing.
							// On resume, the UFO sound restarts only if the UFO is active, and the
							// spider and butterfly loops restart only if one of them exists.
							while (pause) {
								mplayer4.pause();
								if (mpSpider.isPlaying()) mpSpider.pause();
								if (mpButterfly.isPlaying()) mpButterfly.pause();
								controlPlayer();
								postInvalidate();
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
					
					// estado 7 pauses every sound before finish() so that no player keeps playing.
					if (estado==7){ 
                        if (mpSpider.isPlaying()) mpSpider.pause();
                        if (mpButterfly.isPlaying()) mpButterfly.pause();
                        if (mplayer4.isPlaying()) mplayer4.pause();
                        finish();
 					}				    
					
		    }//fin del bucle while (continuar)
		    
		
	    }//fin del método run
	    
	    
	    public void iniciaJuego()
	    {

    		// Scale factors against a 320x480 reference screen. For 720x1280: panFx = 2.25 and
    		// panFy ≈ 2.667.
    		while ((alto<200) && (ancho<200)) {postInvalidate();}
            // All sizes below derive from ancho and alto, so this spins, requesting redraws, until
            // either dimension reaches 200 and the view has a usable size.
            panFx=ancho/320f; panFy=alto/480f;
    		right=false; left=false; fire=false;
            velDisp=(int)(4f*panFy);
            finDisp=(int)(345f*panFy);
    		i20=(int)(20f*panFx);
            i40=(int)(40f*panFx);
    		i280=(int)(280f*panFx);
    		f1=1f*panFx; f2=2f*panFx;
    		i1=(int)(1f*panFx);
            // On screens narrower than 320, 1*panFx truncates to 0. Clamping keeps i1, and so
            // ovnidV, at least 1, so the UFO still moves.
            if (i1<1) i1=1;
    		i2=(int)(2f*panFx);
    		i3=(int)(3f*panFx);
    		i4=(int)(4f*panFx);
            i5=(int)(5f*panFx);
            numLMmax=10;
	    	if (ancho<320) numLMmax=9;

            //campos de juego
            campoL=i40;
            campoR=(int)(ancho - 40f*panFx);
            campoU=(int)(100f*panFy);
            campoD=(int)(alto - 250f*panFy);
            campoLL=(int)(80f*panFx);
            campoRR=(int)(ancho - 80f*panFx);

			for (int x=0;x<=9;x++) sound[x]=false;
            // Launcher x positions start 40 units in and sit 24 units apart. At panFx = 1 they run
            // 40, 64, …, 256.
            for (int x=0;x<=9;x++) launcher[x]=(int)(40f*panFx+x*24*panFx);

            // Multiplying before dividing keeps integer precision. For 720x1280: 87*720/320 = 195,
            // so pXY[3] = 1085.
            pXY[0]=0; pXY[1]=ancho; pXY[2]=0; pXY[3]=alto-(87*ancho)/320; pXY[4]=alto;
            bXY[0]=(int)(15f*panFx); bXY[1]=(int)(74f*panFx); bXY[2]=(int)(176f*panFx);
            bXY[3]=(int)(235f*panFx); bXY[4]=(int)(248f*panFx); bXY[5]=(int)(307f*panFx);
            // These two offsets hang from pXY[3], so pXY must be filled first.
            bXY[6]=(int)(pXY[3]+panFy*20f); bXY[7]=(int)(pXY[3]+panFy*74f);

			paint.setTextSize(21f*panFx);
			paint2.setTextSize(21f*panFx);
			paint3.setTextSize(40f*panFx);
			paint4.setTextSize(40f*panFx);
			paint5.setTextSize(30f*panFx);
			paint6.setTextSize(30f*panFx);
			// Text sizes scale with width only.
			paint7.setTextSize(17f*panFx);

			hero.setX(ancho/2); hero.setY((int)(alto-150f*panFy));
			hero.setTam2X((int)(18f*panFx)); hero.setTam2Y((int)(20f*panFy));
			hero.setTam4X((int)(10f*panFx)); hero.setTam4Y((int)(15f*panFy));
			barrera.setTam2X((int)(25f*panFx)); barrera.setTam2Y((int)(25f*panFy));
			disparo.setTam2X((int)(4f*panFx)); disparo.setTam2Y((int)(12f*panFy));
			ovni.setTam2X((int)(40f*panFx)); ovni.setTam2Y((int)(15f*panFy));
            haz.setTam2X((int)(12f*panFx)); haz.setTam2Y((int)(60f*panFy));
            regalo.setTam2X((int)(11f*panFx)); regalo.setTam2Y((int)(11f*panFy)); regalo.off();

            for (int x=0;x<10;x++) {
                // Height uses panFx as well, so tiles stay square. altoTile below scales with
                // panFy instead.
                tile[x].setTam2X((int)(320f * panFx)); tile[x].setTam2Y((int)(320f * panFx));
				tile[x].setX(ancho/2);
                tile[x].on();
            }

            for (int x=0;x<22;x++) {
                worm1[x].setTam2X((int)(7f * panFx)); worm1[x].setTam2Y((int)(16f * panFy));
                worm1[x].off(); worm1[x].setVuelo(false);
            }
        	for (int y=0;y<4;y++) {
				for (int x = 0; x < 20; x++) {
					bigWorm[x][y].setTam2X((int)(10f*panFx)); bigWorm[x][y].setTam2Y((int)(10f*panFy));
					bigWorm[x][y].setNotCabeza(); bigWorm[x][y].setDirection(1); bigWorm[x][y].setVelX(i5);
					bigWorm[x][y].setVelY(i5); bigWorm[x][y].setPanF(panFx);
					bigWorm[x][y].off() ;
				}
			}
			// The loop above marks every segment as not the head, so the head has to be set
			// afterwards.
			bigWorm[0][0].setCabeza();
        	for (int y=0;y<4;y++) {
				for (int x = 0; x < 120; x++) {
					estela[x][0][y] = -30f ;
					estela[x][0][y] = -50f ;
				}
			}

			for (int x = 0; x < 20; x++) {
				spider[x].setTam2X((int)(28f*panFx)); spider[x].setTam4X((int)(14f*panFx));
				spider[x].setTam2Y((int)(15f*panFy));
				spider[x].off(); spider[x].setVel(4f);
			}
			for (int x = 0; x < 12; x++) {
				butterfly[x].setTam2X((int)(20f*panFx)); butterfly[x].setTam4X((int)(10f*panFx));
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

            for (int x = 0; x < 20; x++) {
				cocoon[x].setX(0f);
				cocoon[x].setTam2X((int)(10f*panFx)); cocoon[x].setTam2Y((int)(15f*panFy));
				cocoon[x].off();
			}

            iniYworm=(int)(80f*panFy); finYworm=(int)(alto-108f*panFy);
            dV=i2;
        	ovnidV=i1;
        	// The horizontal limits sit 100 scaled units beyond each screen edge.
        	limL=(0-(int)(100f*panFx));
        	limR=(ancho+(int)(100f*panFx));
        	dXm=(int)(-2f*panFx);
        	dXM=(int)(2f*panFx);
			altoTile=(int)(320f*panFy);

        	cuentaMenu=0; indCM=0; cuentaBye=0; byeX1=0; byeX2=0;
            limRec=0; cuentaR=0;

 
        	// estado is set last. Back in run(), the value 1 sends control into the non-gameplay
        	// loop.
        	estado=1; cicloT2=0;

	    }
	    
	}

}
