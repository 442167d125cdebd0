/*
 * Keeps a cocoon's step count, capped at 8, plus done and broken flags; movCocoon advances it,
 * rompe jumps it to 8, and reset restores the starting state.
 */
package com.bravaro.spacebugs;

class Capullo extends Sprite {
    
    private int i,paso;
    private boolean terminado, roto;
    
    public Capullo(int nFrames) {
        super(nFrames);
        i=0;
        paso=0;
        terminado=false;
        roto=false;
    }
    
    public void movCocoon() {
        if (paso<8) {
            paso++;
        } 
        // terminado is true only on the call that lands on 7; the next call reaches 8 and clears
        // it again.
        terminado=(paso==7);
    }

    public void reset() {
        i=0;
        paso=0;
        terminado=false;
        roto=false;
    }
    
    int pasCocoon() {
        return paso;
    }

    public void SetI(int a) {   
        i = a;
    }

    int GetI() {
        return i;
    }
    
    boolean terminado() {
        return terminado;
    }
    
    boolean roto() {
        return roto;
    }

    public void rompe() {
        roto=true;
        paso=8;
    }
    
}
