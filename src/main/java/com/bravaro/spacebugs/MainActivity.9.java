package com.bravaro.spacebugs;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class MainActivity extends Activity {
	
	int cicloTotal;
	int estado;
	boolean fire;
	boolean gameover;
	boolean left;
	boolean pause;
	boolean right;
	int z;
	int[] pXY = new int[5];
	
	class DinamicaView extends View implements Runnable {
		
		@Override
		public boolean onTouchEvent(MotionEvent evento) {
			
			int x, y,x2 = 0, y2 = 0, action;
			
			// Only the first two pointers are read; any extra fingers are ignored.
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
			
			
			// getAction keeps the pointer index in its upper bits, so the POINTER_DOWN and
			// POINTER_UP checks below match only when that index is 0.
			action = evento.getAction();
			
			// si el usuario presiona su dedo sobre la pantalla
			if(action == MotionEvent.ACTION_DOWN)
			{
				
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
					// Pause toggles only for touches above pXY[3], after more than 10 cycles and
					// never once the game is over.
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
				// The last finger has lifted, so no button stays pressed.
				left = false;
				right = false;
				fire = false;
			}
			
			// si el usuario quita su dedo de la pantalla luego de usar multiple dedos
			if(action == MotionEvent.ACTION_POINTER_UP)
			{
				// After one finger lifts, every button is cleared and then set again from pointer
				// 0 only.
				left = false;
				right = false;
				fire = false;
				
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
			
			if(action == MotionEvent.ACTION_MOVE)
			{
				// Outside estado 2, moving fingers leave the button flags as they were.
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
			
		    invalidate();
            // Returning true keeps the later events of this gesture coming to this view.
            return true;
		}
	}
}
