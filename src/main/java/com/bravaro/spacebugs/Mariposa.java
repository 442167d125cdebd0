/*
 * Moves a butterfly in eight directions with wing animation, a random exit phase and occasional
 * random turns. avanza is the per-frame step: it moves vel along dir, animates, ages the attack
 * flag and, once the exit ends, sometimes turns while Y is below down. mutis moves and animates
 * the same way without the exit or turning logic. Its own tam4 replaces Sprite's Tam4X, so every
 * getTam4X call returns this value.
 */
package com.bravaro.spacebugs;

import java.util.Random;

class Mariposa extends Sprite {
    
    private int tam4, dir, cola, pos, pasos, down;
    private float vel;
    private boolean saliendo, atacando;
    private int ataqueCont;
    /**
     * Wing frames rise from 0 to 3 and fall back, each frame held for two entries; MPaso walks pos
     * through all 12 entries and then wraps.
     */
    private int[] posicion={0,0,1,1,2,2,3,3,2,2,1,1};
    
    public Mariposa(int nFrames) {
        super(nFrames);
        pos=0;
        pasos=0;
        saliendo=true;
        atacando=false;
        ataqueCont=0;
    }
    
    @Override
    public void setTam4X(int x) {
        tam4 = x;
    }
    
    @Override
    int getTam4X() {
        return tam4;
    }
    
    public void MPaso() {
            if (pos>=11) {
                pos=0;
            } else {
                pos++;
            }
    }
    
    int getMPaso() {
        return posicion[pos];
    }

    public void setDown(int abajo) {
        down = abajo;
    }
    
    public void setDirection(int d) {
        dir = d;
    }
    
    int getDirection() {
        return dir;
    }
    
    public void setVel(float d) {
        vel = d;
    }
    
    float getVel() {
        return vel;
    }
    
    public void ataca() {
        atacando=true;
    }
    
    boolean atacando() {
        return atacando;
    }
    
    /**
     * Directions run 0 to 7: 0 lowers Y, 2 raises X, 4 raises Y, 6 lowers X, and odd values are
     * the diagonals between them; this steps up, wrapping 7 to 0.
     */
    public void giraIzquierda() {
        if (dir==7) {
            dir=0;
        } else {
            dir++;
        } 
    } 
    public void giraDerecha() {
        if (dir==0) {
            dir=7;
        } else {
            dir--;
        } 
    } 

    public void cambiaDireccion() {
        Random r = new Random();
        // nextInt()%100 lies in -99..99, so the parity of its absolute value picks either turn
        // about equally often.
        int resto = Math.abs(r.nextInt()%100);
        if (resto%2==0) {
            giraIzquierda();
        } else {
            giraDerecha();
        }
    }
    
    /**
     * Reverses direction: each dir swaps with the one four steps round.
     */
    public void cambiaSentido() {
        // A dir outside 0 to 7 matches no case and becomes 0.
        int dir2=0;
        switch (dir) {
            case 0: dir2=4; break;
            case 1: dir2=5; break;
            case 2: dir2=6; break;
            case 3: dir2=7; break;
            case 4: dir2=0; break;
            case 5: dir2=1; break;
            case 6: dir2=2; break;
            case 7: dir2=3; break;
        }
        dir=dir2;
    }
    
    public void avanza() {
        switch (dir) {
        case 0: setY(getY() - vel);  break; 
        case 1: setX(getX() + vel);  setY(getY() - vel);   break; 
        case 2: setX(getX() + vel);  break; 
        case 3: setX(getX() + vel);  setY(getY() + vel);   break; 
        case 4: setY(getY() + vel);  break; 
        case 5: setX(getX() - vel);  setY(getY() + vel);   break; 
        case 6: setX(getX() - vel);  break; 
        case 7: setX(getX() - vel);  setY(getY() - vel);   break; 
        } 
        
        MPaso();
        pasos++;
        ataqueCont++;
        // ataqueCont counts every step regardless of ataca, so atacando is cleared on each 151st
        // step, however recently ataca was called.
        if (ataqueCont>150) {
            atacando=false;
            ataqueCont=0;
        }
        if (saliendo) {
            Random r = new Random();
            // A new cola from 0 to 249 is drawn each step, so the exit can never end by step 20
            // and always ends once pasos reaches 270.
            cola = (Math.abs(r.nextInt()%250));
            if (pasos>cola+20) {
                saliendo=false;
            }
        }
        Random r = new Random();
        // The absolute remainder is below 20 for 39 of 1799 possible remainders, so there is
        // roughly a 2% chance per step.
        if ((Math.abs(r.nextInt()%900)<20) && (!saliendo) && (getY()<down)) {
            cambiaDireccion();
        }
    } 

    public void mutis() {
        switch (dir) {
        case 0: setY(getY() - vel);  break; 
        case 1: setX(getX() + vel);  setY(getY() - vel);   break; 
        case 2: setX(getX() + vel);  break; 
        case 3: setX(getX() + vel);  setY(getY() + vel);   break; 
        case 4: setY(getY() + vel);  break; 
        case 5: setX(getX() - vel);  setY(getY() + vel);   break; 
        case 6: setX(getX() - vel);  break; 
        case 7: setX(getX() - vel);  setY(getY() - vel);   break; 
        } 
        MPaso();
        pasos++;
        ataqueCont++;
        if (ataqueCont>250) {
            atacando=false;
            ataqueCont=0;
        }
    } 
    
    /**
     * Uses tam4 as this butterfly's half-width and its Tam2Y as half-height, compared against the
     * other sprite's Tam2 sizes.
     */
    boolean Collide2(Sprite s) {
        float w1 = this.getTam4X();
        float h1 = this.getTam2Y();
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
    
    boolean saliendo() {
        return saliendo;
    }
    
    boolean subiendo() {
        // True for the three directions that lower Y and also for both horizontal ones, 2 and 6.
        return ((dir==6)||(dir==7)||(dir==0)||(dir==1)||(dir==2));
    }
    
}
