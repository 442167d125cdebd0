/*
 * Moves a centipede segment along a row and through curved manoeuvres. avanza runs each frame.
 * With no flag set, it adds velX along dir and velY to Y. cambiaSentido, bajaEscalon and
 * subeEscalon set flags, and later avanza calls then bend velX and velY step by step until the
 * manoeuvre ends itself. The step size is Sprite's panF truncated to int.
 */
package com.bravaro.spacebugs;

class Centipede extends Sprite {
    
    /**
     * dir is 1 or 3: 1 adds to X and 3 subtracts, and any other value leaves X unchanged in every
     * movement method.
     */
    private int dir, inc, velX, velOX, velY, pasos;
    /**
     * ecuador marks that a manoeuvre has passed its midpoint, where velX reached 0; each manoeuvre
     * method clears it so the next one starts from its first half.
     */
    private boolean saliendo, girando, cabeza, subiendo, bajando, ecuador;
    private int ataqueCont;
    
    public Centipede(int nFrames) {
        super(nFrames);
        pasos=0;
        saliendo=true;
        ataqueCont=0;
        girando=false;
        subiendo=false;
        bajando=false;
        velY=0;
    }
    
    public void setCabeza() {
        cabeza=true;
    }
    
    public void setNotCabeza() {
        cabeza=false;
    }

    boolean esCabeza() {
        return cabeza;
    }
    
    public void iniciaGiro() {
        girando=true;
    }
    
    public void terminaGiro() {
        girando=false;
    }

    boolean girando() {
        return girando;
    }
    
    boolean bajando() {
        return bajando;
    }
    
    boolean subiendo() {
        return subiendo;
    }
    
    public void setDirection(int d) {
        dir = d;
    }
    
    int getDirection() {
        return dir;
    }
    
    /**
     * Also records the speed in velOX, which the manoeuvre logic never changes, so mutis still
     * moves at this speed mid-turn.
     */
    public void setVelX(int d) {
        velX = d;
        velOX = d;
    }
    
    int getVelX() {
        return velX;
    }
    
    public void setVelY(int d) {
        velY = d;
    }
    
    int getVelY() {
        return velY;
    }
    
    public void reset() {
        velY=0;
        pasos=0;
        saliendo=true;
        ataqueCont=0;
        girando=false;
        subiendo=false;
        bajando=false;
        ecuador=false;
    }
    
    public void cambiaSentido() {
        
        girando=true;
        ecuador=false;
        
    }
    
    /**
     * Leaves girando as it is, so if girando is false the normal movement in avanza also runs
     * alongside the descent on each call.
     */
    public void bajaEscalon() {
        bajando=true;
        ecuador=false;
    }
    
    /**
     * Clears the other two manoeuvres, because the climb block in avanza runs only when neither
     * girando nor bajando is set.
     */
    public void subeEscalon() {
        subiendo=true;
        bajando=false;
        girando=false;
        ecuador=false;
    }
    
    public void avanza() {
//==============================================================================
//      MOVIMIENTO NORMAL
//==============================================================================
        if (!girando) {
            switch (dir) {
                case 1: setX(getX() + velX);    break;
                case 3: setX(getX() - velX);    break;
            }
            setY(getY() + velY);
        }
//==============================================================================
//      MOVIMIENTO ESQUINA
//==============================================================================
        if ((girando)&&(!subiendo)&&(!bajando)) {
            // In the first half, velX shrinks and velY grows by (int)panF until velX is exactly 0,
            // and then dir flips; the second half reverses both until velY is 0. With velX 6, velY
            // 0 and panF 2, velX goes 4, 2, 0 while velY goes 2, 4, 6; after the flip velX goes 2,
            // 4, 6 and velY goes 4, 2, 0. velX must be a multiple of (int)panF to land on 0.
            if (!ecuador) {
                velX=velX-(int)panF;
                velY=velY+(int)panF;
                switch (dir) {
                    case 1: setX(getX() + velX);    break;
                    case 3: setX(getX() - velX);    break;
                }
                setY(getY() + velY);
                if (velX==0){
                    if (dir==1){
                        dir=3;
                    }else{
                        dir=1;
                    }
                    ecuador=true;
                }
            }
            else {
                velX=velX+(int)panF;
                velY=velY-(int)panF;
                switch (dir) {
                    case 1: setX(getX() + velX);    break;
                    case 3: setX(getX() - velX);    break;
                }
                 setY(getY() + velY);
                 if (velY==0) {
                    girando=false;
                    ecuador=false;
                }
            }
        }
//==============================================================================
//      MOVIMIENTO BAJAR ESCALA
//==============================================================================
        if ((bajando)&&(!subiendo)) {
            // Descent steps by 1 on the way down but by (int)panF on the way back, moves only X
            // and keeps dir. With velX 3, velY 0 and panF 1, velX goes 2, 1, 0 while velY goes 1,
            // 2, 3, then velX goes 1, 2, 3 while velY goes 2, 1, 0.
            if (!ecuador) {
                velX=velX-1;
                velY=velY+1;
                switch (dir) {
                    case 1: setX(getX() + velX);    break;
                    case 3: setX(getX() - velX);    break;
                }
                if (velX==0){
                    ecuador=true;
                }
            }
            else {
                velX=velX+(int)panF;
                velY=velY-(int)panF;
                switch (dir) {
                    case 1: setX(getX() + velX);    break;
                    case 3: setX(getX() - velX);    break;
                }
                if (velY==0) {
                    bajando=false;
                    ecuador=false;
                }
            }
        }
//==============================================================================
//      MOVIMIENTO SUBIR ESCALA
//==============================================================================
        if ((!girando)&&(!bajando)&&(subiendo)) {
            // Both speeds fall by (int)panF until velX is 0, then both rise until velY is 0. With
            // velX 4, velY 0 and panF 2, velX goes 2, 0 with velY -2, -4, then velX goes 2, 4 with
            // velY -2, 0. Y is not moved here.
            if (!ecuador) {
                velX=velX-(int)panF;
                velY=velY-(int)panF;
                switch (dir) {
                    case 1: setX(getX() + velX);    break;
                    case 3: setX(getX() - velX);    break;
                }
                if (velX==0){
                    ecuador=true;
                }
            }
            else {
                velX=velX+(int)panF;
                velY=velY+(int)panF;
                switch (dir) {
                    case 1: setX(getX() + velX);    break;
                    case 3: setX(getX() - velX);    break;
                }
                 if (velY==0) {
                    subiendo=false;
                    ecuador=false;
                }
            }
        }
    } 

    /**
     * Moves only horizontally, at velOX, and skips all of the flag handling in avanza.
     */
    public void mutis() {
        switch (dir) {
            case 1: setX(getX() + velOX);   break;
            case 3: setX(getX() - velOX);   break;
        }
    } 
    
    /**
     * Treats each position as a centre and the Tam2 values as half-sizes; the tests are strict, so
     * boxes whose edges only touch do not count as overlapping.
     */
    boolean CollideC(Sprite s) {
        float w1 = this.getTam2X();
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
