/*
 * Moves a spider in four directions with a leg animation, a 50-step exit phase and random turns
 * afterwards. avanza moves, animates and ages the attack flag. mutis moves, animates and ages the
 * flag with a longer limit. reset restores the counters and flags but keeps dir, vel and position.
 */
package com.bravaro.spacebugs;

import java.util.Random;

class Spider extends Sprite {
    
    private int tam4, dir, inc, pos, pasos;
    private float vel;
    private boolean saliendo, atacando;
    private int ataqueCont;
    /**
     * Leg frames go from 0 up to 4 and back over eight entries; araPaso cycles pos from 0 to 7.
     */
    private int[] posicion={0,1,2,3,4,3,2,1};
    
    public Spider(int nFrames) {
        super(nFrames);
        pos=0;
        pasos=0;
        saliendo=true;
        atacando=false;
        ataqueCont=0;
    }
    
    public void reset() {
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
    
    public void araPaso() {
            if (pos>=7) {
                pos=0;
            } else {
                pos++;
            }
    }
    
    int getAraPaso() {
        return posicion[pos];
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
     * Directions: 0 lowers Y, 1 raises X, 2 raises Y, 3 lowers X; this steps up, wrapping 3 to 0.
     */
    public void giraIzquierda() {
        if (dir==3) {
            dir=0;
        } else {
            dir++;
        } 
    } 
    public void giraDerecha() {
        if (dir==0) {
            dir=3;
        } else {
            dir--;
        } 
    } 

    public void cambiaDireccion() {
        Random r = new Random();
        int resto = Math.abs(r.nextInt()%100);
        if (resto%2==0) {
            giraIzquierda();
        } else {
            giraDerecha();
        }
    }
    
    /**
     * Swaps each direction with its opposite; any value outside 0 to 3 becomes 0.
     */
    public void cambiaSentido() {
        int dir2=0;
        switch (dir) {
            case 0: dir2=2; break;
            case 1: dir2=3; break;
            case 2: dir2=0; break;
            case 3: dir2=1; break;
        }
        dir=dir2;
    }
    
    public void avanza() {
        switch (dir) {
        case 0: setY(getY() - vel);  break;
        case 1: setX(getX() + vel);  break;
        case 2: setY(getY() + vel);  break;
        case 3: setX(getX() - vel);  break;
        } 
        araPaso();
        pasos++;
        ataqueCont++;
        if (ataqueCont>150) {
            atacando=false;
            ataqueCont=0;
        }
        // pasos passes 50 on the 51st step, which ends the exit phase; only after that can the
        // random turns below happen.
        if (pasos>50) {
            saliendo=false;
        }
        Random r = new Random();
        // Roughly a 2% chance per step; unlike Mariposa, there is no height limit.
        if ((Math.abs(r.nextInt()%900)<20) && (!saliendo)) {
            cambiaDireccion();
        }
    } 

    public void mutis() {
        switch (dir) {
        case 0: setY(getY() - vel);  break;
        case 1: setX(getX() + vel);  break;
        case 2: setY(getY() + vel);  break;
        case 3: setX(getX() - vel);  break;
        } 
        araPaso();
        pasos++;
        ataqueCont++;
        if (ataqueCont>250) {
            atacando=false;
            ataqueCont=0;
        }
    } 
    
    /**
     * Uses tam4, which overrides Sprite's Tam4X, as the horizontal half-size against the other
     * sprite's Tam2 sizes.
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
    
}
