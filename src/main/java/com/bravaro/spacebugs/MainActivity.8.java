package com.bravaro.spacebugs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Game state lives in these fields so the inner view can read it directly while drawing.
 */
public class MainActivity extends Activity {
	int alto;
	int altoTile;
	int ancho;
	int byeX1;
	int byeX2;
	int cuentaBarrera;
	int estado;
	float f1;
	float f2;
	boolean gameover;
	int i2;
	int indCM;
	int indCM2;
	int indice;
	int indice_in;
	boolean landing;
	int lifes;
	int limRec;
	boolean multiDisp;
	float panFx;
	float panFy;
	boolean pause;
	int score;
	boolean tBool;
	int tTip;
	int teX;
	int teY;
	int xTiles;
	int yTiles;
	int[] mapMenu = {1, 1, 2, 2, 2, 2, 3};
	int[] mapMenu2 = {1, 2, 3, 4, 5, 4, 3, 2};
	/**
	 * A row-major tile grid with xTiles cells per row. 0 means empty; 1 and 2 pick the background
	 * image.
	 */
	int[] map = {1, 2, 1, 2, 2, 1, 2, 1, 1, 2, 2, 1, 1, 2, 1, 2, 2, 1, 2, 1};
	/**
	 * pXY holds the layout edges: [0] left, [1] right, [2] top, [3] the bottom of the full-screen
	 * area and top of the button strip, [4] the bottom of the button strip.
	 */
	int[] pXY = new int[5];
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
	Arana[] spider = new Arana[20];
	Mariposa[] butterfly = new Mariposa[12];
	/**
	 * bigWorm, particula and scores are not allocated here. Drawing states 2 and 3 dereferences
	 * them, so they must be set before those states are shown.
	 */
	Centipede[][] bigWorm;
	double[][] particula;
	int[] scores;
	boolean zurdo;
	boolean sal;
	
	/**
	 * The view draws every screen from the outer activity's fields; the image set is loaded once
	 * when the view is created.
	 */
	class DinamicaView extends View implements Runnable {
	
		Drawable 
		imagenTitulo=getResources().getDrawable(ind0),
		imagenPause=getResources().getDrawable(ind0b),
		imagenBotones=getResources().getDrawable(ind1),
		imagenBotones2=getResources().getDrawable(ind1b),
		imagenHero=getResources().getDrawable(ind2),
		imagenDisparo=getResources().getDrawable(ind3),
		imagenOvniOff=getResources().getDrawable(ind4),
		imagenOvniOn=getResources().getDrawable(ind5),
		imagenGus=getResources().getDrawable(ind6),
		imagenGus2=getResources().getDrawable(ind7),
		imagenGus3=getResources().getDrawable(ind8),
		imagenHaz=getResources().getDrawable(ind9),
		imagenDisparoEnemigo=getResources().getDrawable(ind10),
		imagenCentipede=getResources().getDrawable(ind11),
		imagenMenu=getResources().getDrawable(ind12),
		imagenMenub=getResources().getDrawable(ind12b),
		imagenScore=getResources().getDrawable(ind13),
		imagenScoreI=getResources().getDrawable(ind13b),
		imagenMenu2=getResources().getDrawable(ind14),
		imagenMenu3=getResources().getDrawable(ind15),
		imagenMenu2a=getResources().getDrawable(ind141),
		imagenMenu2b=getResources().getDrawable(ind142),
		imagenMenu2c=getResources().getDrawable(ind143),
		imagenMenu2d=getResources().getDrawable(ind144),
		imagenMenu2e=getResources().getDrawable(ind145),
		imagenC1=getResources().getDrawable(in0),
		imagenC2=getResources().getDrawable(in1),
		imagenC3=getResources().getDrawable(in2),
		imagenC4=getResources().getDrawable(in3),
		imagenC5=getResources().getDrawable(in4),
		imagenC6=getResources().getDrawable(in5),
		imagenC7=getResources().getDrawable(in6),
		imagenC8=getResources().getDrawable(in7),
		imagenExW1=getResources().getDrawable(ine0),
		imagenExW2=getResources().getDrawable(ine1),
		imagenExW3=getResources().getDrawable(ine2),
		imagenExW4=getResources().getDrawable(ine3),
		imagenExW5=getResources().getDrawable(ine4),
		imagenExW6=getResources().getDrawable(ine5),
		imagenExS1=getResources().getDrawable(sine0),
		imagenExS2=getResources().getDrawable(sine1),
		imagenExS3=getResources().getDrawable(sine2),
		imagenExS4=getResources().getDrawable(sine3),
		imagenExS5=getResources().getDrawable(sine4);
		
		
		
		Paint
		paint;
		 
		/**
		 * Draws one frame. Later draws paint over earlier ones, so the order of the blocks below
		 * is the stacking order on screen.
		 */
		@Override
		@SuppressLint("DrawAllocation")
		public void onDraw(Canvas canvas) {
			// The size is re-read from the canvas each frame, so tile rows stay full width after a
			// size change. Other code reading ancho and alto sees the last drawn size.
			ancho = canvas.getWidth();
			alto = canvas.getHeight();
		    // Fills the whole canvas, erasing the previous frame before anything else is drawn.
		    canvas.drawPaint(paintFondo);
		    
		    int t, y;
		    // estado picks the screen. Values outside 1 to 5 draw only the background paint, the
		    // pause image when sal is set, and the buttons.
		    switch(estado)
		    {
		    case 1: // TITULO
		    	// Full-screen images use pXY as left = [0], top = [2], right = [1], bottom = [3].
		    	imagenTitulo.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
            imagenTitulo.draw(canvas);              
		    	break;
		    case 2: // EL JUEGO
		    	for (int j=0;j < yTiles; j++) // dibuja mapa el juego 
		    	{
		    		// The map is read row-major with xTiles cells per row, starting at cell
		    		// indice. With 20 cells, indice + (yTiles - 1) * xTiles must stay below 20.
		    		// For example, with xTiles 2 and yTiles 8, indice can be at most 5, since 5 +
		    		// 7 * 2 = 19.
		    		t = map[indice + j * xTiles];
		    		// Each row is drawn one tile higher than its index, offset by indice_in. With
		    		// altoTile 100 and indice_in 40, row 0 lands at -60 (partly above the top
		    		// edge), row 1 at 40 and row 2 at 140, so the scroll never shows a gap at the
		    		// top.
		    		y = (j - 1) * altoTile + indice_in;
		            // Cell value 0 draws nothing and leaves the background paint showing. Any
		            // other value must be below 10 to index tile, and only 1 and 2 have an image.
		            if (t != 0)
		            {
	            		// The row's y is stored in the shared tile[t] sprite and read back just
	            		// below. Every row of the same type overwrites it, so after the loop
	            		// tile[t] holds the y of the last such row.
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
	
		    	// tTip 1 to 4 draw two lines, the second 15*panFy below teY. Types 5 and 6 draw
		    	// only that second line. Other values draw nothing.
		    	if(tBool)
		    	{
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
		    	// Only the first 20 multiShoot entries are drawn.
		    	for(int i=0;i<20;i++)
		    	{
		    		if (multiShoot[i].isActive())
		    	  {
		        	// Every multishot uses disparo's half-size, so all shots match the main shot
		        	// whatever size the multiShoot sprites hold.
		        	imagenDisparo.setBounds((int) multiShoot[i].getX() - disparo.getTam2X(),(int) multiShoot[i].getY() - disparo.getTam2Y(),(int) multiShoot[i].getX() + disparo.getTam2X(), (int) multiShoot[i].getY() + disparo.getTam2Y());
		        	imagenDisparo.draw(canvas);
		    	  }
		    	}
		    	}
		    	if (regalo.isActive())
		    	{
		    	  // Gift types 0 to 3 pick the image; any other type leaves the gift invisible.
		    	  switch(regalo.getTipo())
		    	  {
		    	  case 0: 
		              // Boxes are centred on x and y with half-sizes tam2X and tam2Y. pos()
		              // stretches the box by the same amount above and below, so tam2Y 10 with pos
		              // 2 gives a height of 24.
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
		    			// Worm types 1 to 3 pick the image; other values are not drawn.
		    			switch(worm1[i].getTipo())
		    			{
		    			case 1:
		    				// Worms scale pos() by panFy before stretching the box, unlike the
		    				// other sprites. With pos 3 and panFy 1.5, the box grows by 4 pixels
		    				// (int cast of 4.5) above and below.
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
		    		// Spider animation steps 0 to 4 pick the frame.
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
		    		// Direction 0 to 7 picks the image set suffixed N, NE, E, SE, S, SO, O and NO
		    		// in that order. getMPaso 0 to 3 then picks the frame within the set.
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
		       // The first index runs from 19 down to 0, so entry 0 is painted last and sits on
		       // top of entry 1, and so on. bigWorm must be at least 20 by 4.
		       for(int i=19;i>=0;i--)
		        {
		        	if(bigWorm[i][j].isActive())
		        	{
		        		imagenCentipede.setBounds((int) bigWorm[i][j].getX() - bigWorm[i][j].getTam2X(),(int) bigWorm[i][j].getY() - bigWorm[i][j].getTam2Y() - bigWorm[i][j].pos(),(int) bigWorm[i][j].getX() + bigWorm[i][j].getTam2X(), (int) bigWorm[i][j].getY() + bigWorm[i][j].getTam2Y() + bigWorm[i][j].pos());
		    		    	imagenCentipede.draw(canvas);
		        	}
		        }
		        }
		           // Only the first four exploWorm entries are drawn, each with frames 1 to 6.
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
		        // Spider explosions use frames 1 to 7; other values draw nothing.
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
		        // Only the first 10 of the 40 exploCent entries are drawn, with frames 1 to 5.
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
		    	    
		            // The hero explosion is drawn after enemies and explosions but before the
		            // ovni, cocoons and HUD, which paint over it.
		            if (exploHero.isActive()) // explosion del heroe: particulas y fotogramas
		        	{ 
		            	// The hero-explosion particles are i2-pixel squares with their top-left
		            	// corner at particula[i]. particula must hold at least 500 rows of x and
		            	// y. They are drawn before the frame image so the image covers them.
		            	for(int i=0;i<500;i++)
		            	  canvas.drawRect((float)particula[i][0],(float)particula[i][1], (float)particula[i][0]+i2,(float)particula[i][1]+i2, paint8);
			        	
		            	// The hero explosion reuses the spider-explosion images, frames 1 to 7.
		            	// Any other value draws only the particles.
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
		    	// The beam is drawn only while the ovni is on, and after the ovni so it overlaps
		    	// the ship.
		    	if(!ovni.encendido())
		    	{
		    	imagenOvniOff.setBounds((int) ovni.getX() - ovni.getTam2X(),(int) ovni.getY() - ovni.getTam2Y(),(int) ovni.getX() + ovni.getTam2X(), (int) ovni.getY() + ovni.getTam2Y());
                imagenOvniOff.draw(canvas);
		    	}
		    	else
		    	{
		    	imagenOvniOn.setBounds((int) ovni.getX() - ovni.getTam2X(),(int) ovni.getY() - ovni.getTam2Y(),(int) ovni.getX() + ovni.getTam2X(), (int) ovni.getY() + ovni.getTam2Y());
                imagenOvniOn.draw(canvas);
		    	// The beam starts 10*panFy below the haz centre rather than at its top half-size
		    	// edge, and reaches down to centre + tam2Y. With panFy 2 and haz y 100, the top
		    	// edge is 120.
		    	imagenHaz.setBounds((int) haz.getX() - haz.getTam2X(),(int) haz.getY() + (int)(10*panFy),(int) haz.getX() + haz.getTam2X(), (int) haz.getY() + haz.getTam2Y());
                imagenHaz.draw(canvas);
		    	
		    	}
		    }
		    	// Cocoons are drawn only while landing is set, and only the first 10 of the 25
		    	// slots.
		    	if(landing) // CAPULLOS
		    	{
		    	for(int i=0;i<10;i++)
		    	{
		    	    if (cocoon[i].isActive())
		    	    {
		    	    	
		    	    	// Steps 0 and 1 both show imagenC1, so the first image lasts two steps.
		    	    	// Steps 2 to 8 map to imagenC2 through imagenC8.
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
		    	// Redraws just the label in paint2 at the same origin, over the label part of the
		    	// line drawn in paint. The number keeps the first paint's look. The two only line
		    	// up if both paints share text size and typeface.
		    	canvas.drawText("SCORE:  ", (int) (15 * panFx), (int) (25 * panFy), paint2);		
		        canvas.drawText("LIFES:  " + lifes, (int) (215 * panFx), (int) (25 * panFy), paint);		
		        canvas.drawText("LIFES:  ", (int) (215 * panFx), (int) (25 * panFy), paint2);
		        
		        // Game over is drawn before the hero and shield, so they paint over the text. Each
		        // word is drawn twice like the score label, with its first letter redrawn in
		        // paint4.
		        if(gameover)
		        {
		        canvas.drawText("Game", (int) (60 * panFx), (int) (215 * panFy), paint3);		
		        canvas.drawText("G", (int) (60 * panFx), (int) (215 * panFy), paint4);		
		        canvas.drawText("Over  ", (int) (180 * panFx), (int) (215 * panFy), paint3);		
		        canvas.drawText("O", (int) (180 * panFx), (int) (215 * panFy), paint4);		
		        }
		        // The hero is drawn after the HUD, so the ship covers the score text when they
		        // overlap.
		        if(hero.isActive()) // NAVE HEROE
		        {
        		imagenHero.setBounds((int) hero.getX() - hero.getTam2X(),(int) hero.getY() - hero.getTam2Y(),(int) hero.getX() + hero.getTam2X(), (int) hero.getY() + hero.getTam2Y());
        		imagenHero.draw(canvas);
		        }
		        if(barrera.isActive()) // BARRERA
		        {
		        	// The shield image is chosen by cuentaBarrera: below 1200 the first, 1200 to
		        	// 1799 the second, 1800 and up the third.
		        	if(cuentaBarrera<1200)
		        	{
		        		// The shield is centred on the hero's position using barrera's half-size,
		        		// so it follows the ship whatever barrera's own x and y hold.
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
		        // The pause overlay comes last in the game state and covers everything drawn in
		        // it, including the hero and shield.
		        if(pause)
		        {
		        	imagenFondoT.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
		        	imagenFondoT.draw(canvas);
		        	canvas.drawText("Game", (int) (45 * panFx), (int) (215 * panFy), paint3);		
			        canvas.drawText("G", (int) (45 * panFx), (int) (215 * panFy), paint4);		
			        canvas.drawText("Paused  ", (int) (160 * panFx), (int) (215 * panFy), paint3);		
			        canvas.drawText("P", (int) (160 * panFx), (int) (215 * panFy), paint4);	
		        }
		        
		    	break;
		    case 3:
		    	
		    	// Same tile pass as in state 2 with the same fields, so the background matches the
		    	// game screen.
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
		    	// mapMenu maps indCM (0 to 6) to a page: 1 shows the score summary, 2 the animated
		    	// page and 3 the static page. Repeated values keep one page across several index
		    	// steps.
		    	switch(mapMenu[indCM])
		    	{
		    	case 1:
		    	
	               canvas.drawText("Your Score:", (int) (60*panFx), (int) (130*panFy), paint5);
			       canvas.drawText("Y", (int) (60*panFx), (int) (130*panFy), paint6);
			       // The empty-string concatenation turns the score into text, which allocates a
			       // new string each frame.
			       canvas.drawText("" + score, (int) (60*panFx), (int) (155*panFy), paint6);
			       canvas.drawText("High Score:", (int) (60*panFx), (int) (210*panFy), paint5);
	               canvas.drawText("H", (int) (60*panFx), (int) (210*panFy), paint6);
	               // scores must be non-empty here, since index 0 is shown as the high score.
	               canvas.drawText("" + scores[0], (int) (60*panFx), (int) (240*panFy), paint6);
		    	
	               
	               break;
		    	case 2:
		    	// mapMenu2 rises from 1 to 5 and falls back to 2. Stepping indCM2 through 0 to 7
		    	// in a cycle therefore plays the five images forward and then back. indCM2 must
		    	// stay within 0 to 7.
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
		        	// imagenMenu2 is drawn over the selected sub-frame, so the frame below shows
		        	// only where imagenMenu2 is transparent.
		        	imagenMenu2.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
		            imagenMenu2.draw(canvas);              
		    	break;
		    	case 3:
			    imagenMenu3.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
                imagenMenu3.draw(canvas);              
			    break;
		    	}
		    	// zurdo picks between two images that fill the same rectangle. The same choice is
		    	// made for the score page and the buttons.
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
		    	// Same tile pass as in state 2, drawn under the score list.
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
		           // The clamp writes back into the field, so limRec stays capped at 9 after this
		           // frame. scores must hold at least limRec entries.
		           if(limRec>9)limRec=9;
		           for(int i=0;i<limRec;i++)
		           {
		           // Row i is at 120*panFy + i*23*panFy. With panFy 1 the nine rows sit at 120,
		           // 143, up to 304.
		           canvas.drawText("   -", (int) (80*panFx), (int) (120*panFy+(i*23*panFy)), paint5);
		           canvas.drawText("" + (i+1), (int) (80*panFx), (int) (120*panFy+(i*23*panFy)), paint5);
	               canvas.drawText("" + scores[i], (int) (160*panFx), (int) (120*panFy+(i*23*panFy)), paint6);
		           }
		     
		    	
		    	break;
		    case 5:
		    	
		    	// Same tile pass as in state 2, drawn under the ovni.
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
		    	// In this state the ovni is drawn without checking isActive, unlike in the game
		    	// state.
		    	if (!ovni.encendido())
		        {
			        imagenOvniOff.setBounds((int) ovni.getX() - ovni.getTam2X(),(int) ovni.getY() - ovni.getTam2Y(),(int) ovni.getX() + ovni.getTam2X(), (int) ovni.getY() + ovni.getTam2Y());
	                imagenOvniOff.draw(canvas);
	            } 
		        else
		        {
			    	imagenOvniOn.setBounds((int) ovni.getX() - ovni.getTam2X(),(int) ovni.getY() - ovni.getTam2Y(),(int) ovni.getX() + ovni.getTam2X(), (int) ovni.getY() + ovni.getTam2Y());
	                imagenOvniOn.draw(canvas);
			    	// The second image spans byeX1 to byeX2 across and from 10*panFy to 180*panFy
			    	// below the ovni centre. It is drawn only while the ovni is on.
			    	imagenBye.setBounds(byeX1,(int) ovni.getY() + (int)(10*panFy),byeX2, (int) ovni.getY() + (int)(180*panFy));
	                imagenBye.draw(canvas);
		    	
		        }
		    	break;
		    }
		   
			// Drawn after whichever screen estado chose, so it covers that screen but stays under
			// the buttons.
			if (sal) //PAUSE
			{
	        imagenPause.setBounds(pXY[0], pXY[2], pXY[1], pXY[3]);
	        imagenPause.draw(canvas);              
			}
		    if(!zurdo)
		    {
			    // The button strip spans pXY[3] to pXY[4], directly below the full-screen area
			    // (pXY[2] to pXY[3]). It is drawn last in every state so nothing covers it.
			    imagenBotones.setBounds(pXY[0], pXY[3], pXY[1], pXY[4]);
			    imagenBotones.draw(canvas);              
		    }
		    else
		    {
			    imagenBotones2.setBounds(pXY[0], pXY[3], pXY[1], pXY[4]);
			    imagenBotones2.draw(canvas);              
		    }
		}
	}
}
