/*
 * Explosion sprite with a frame counter that callers either set outright or advance by one with
 * avFoto.
 */
package com.bravaro.spacebugs;

class Explosion extends Sprite {
    
    private int foto;
    
    public Explosion(int nFrames) {
        super(nFrames);
        foto=0;
    }
    
    public void setfoto(int nFoto) {
        foto = nFoto;
    }
    
    int getfoto() {
        return foto;
    }
    
    public void avFoto() {
        foto++;
    }
    
}
