/*
 * Base for the game's moving objects: a float centre position, half-size pairs for collision
 * checks, flags for active, light, facing, flight and larva, and a 20-step bobbing offset.
 * Subclasses move through setX and setY, and Centipede reads panF as its turn step.
 */
package com.bravaro.spacebugs;

public class Sprite {

	private float posX, posY;
	public float panF;
	private int tamX, tamY, t2X, t2Y, ta4X, ta4Y, nImage, frame, paso, nframes, tipoV;
	private boolean active, light, derecha, envuelo, larva;
	/**
	 * Offsets swing from -5 up to 5 and back over 20 entries; paso starts at 5, the entry holding
	 * 0, so pos() begins at rest.
	 */
	private int[] posicion={-5,-4,-3,-2,-1,0,1,2,3,4,5,4,3,2,1,0,-1,-2,-3,-4};

	public Sprite(int nFrames) {
        active=false;
        light=false;
		frame=1;
		paso=5;
		tipoV=1;
        larva=false;
		nframes=nFrames;
	}

	public void setPanF(float f) {
		panF = f;
	}

	public void setX(float x) {
		posX = x;
	}

	public void setY(float y) {
		posY = y;
	}

	float getX() {
		return posX;
	}

	float getY() {
		return posY;
	}

	public void setTam4X(int x) {
		ta4X = x;
	}

	int getTam4X() {
		return ta4X;
	}

    public void setTam4Y(int x) {
        ta4Y = x;
    }

	int getTam4Y() {
		return ta4Y;
	}

	public void setTam2X(int x) {
		t2X = x;
	}

	public void setTam2Y(int x) {
		t2Y = x;
	}

	int getTam2X() {
		return t2X;
	}

	int getTam2Y() {
		return t2Y;
	}

	boolean sentidoDerecha() {
		return derecha;
	}
	
	public void der() {
		derecha = true;	
	}

	public void izq() {
		derecha = false;
	}

    public void enciende() {
        light=true;
    }

    public void apaga() {
        light=false;
    }

    boolean encendido() {
        return light;
    }

	public void on() {
		active = true;
	}

	public void off() {
		active = false;
	}

	public boolean isActive() {
		return active;
	}
        
	/**
	 * Cycles paso from 0 to 19 so that pos() walks the offset table and then wraps.
	 */
	public void paso() {
		if (paso>=19) {
			paso=0;
		} else {
			paso++;
		}
	}

	int pos() {
		return (posicion[paso]);
	}

    int getPaso() {
        return (paso);
    }

    public void setPaso(int pas) {
        paso=pas;
    }

    public void setTipo(int tipo) {
        tipoV=tipo;
    }

    int getTipo() {
        return tipoV;
    }

    public void setVuelo(boolean x) {
        envuelo=x;
    }

    boolean getVuelo() {
        return envuelo;
    }

    public void setLarva(boolean x) {
        larva=x;
    }

    boolean getLarva() {
        return larva;
    }

	/**
	 * Compares this sprite's Tam4 half-sizes with the other's Tam2 half-sizes around both centres;
	 * a subclass that overrides getTam4X changes the width used here.
	 */
	boolean Collide(Sprite s) {
		float w1 = this.getTam4X();
		float h1 = this.getTam4Y();
		float w2 = s.getTam2X();
		float h2 = s.getTam2Y();
		float x1 = this.getX();
		float y1 = this.getY();
		float x2 = s.getX();
		float y2 = s.getY();

		if (x1 + w1 > x2 - w2 && y1 - h1 < y2 + h2
				&& x2 + w2 > x1 - w1 && y2 - h2 < y1 + h1) {
			return true;
		}
		return false;
	}

}
