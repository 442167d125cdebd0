package com.bravaro.spacebugs;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import java.util.Random;

public class MainActivity extends Activity{
    float panFx,panFy;
    int deltaX;
    boolean fin;
    Capullo cocoon[]=new Capullo[25];
    Arauf1a spider[]=new Arauf1a[20];
    Mariposa butterfly[]=new Mariposa[12];
    Sprite disparoAraña[]=new Sprite[22];
    Sprite multiShoot[]=new Sprite[22];
    int velAra,velMar,velCent,cicloTotal,velDisp;
    int campoL,campoLL,campoR,campoRR,campoU,campoD;
    boolean pause;
    boolean marAttack,araAttack,gusAttack,cenAttack,explotando;
    int estado,limL,limR,finDisp,limDisp,posAnt,ovnidV;
    int cuentaBye;
    int byeX1,byeX2,i2,i3;
    MediaPlayer mplayer4,mpSpishoot;
    int dV,h,d;
    int cocooNum,araNum,marNum,gusNum,cenNum,ancho,alto;
    boolean landing;
    int i20;
    int pXY[]=new int [5];
    boolean sound []=new boolean[10];
    int tR,tG,tB;
    int finYworm;
    Explosion exploHero=new Explosion(1);
    Sprite hero=new Sprite(1);
    Sprite ovni=new Sprite(1);
    Sprite haz=new Sprite(1);
    int guiaUFO[]=new int [2001];
    double particula[][];
    int tip2,tip3;
    Centipede bigWorm[][];
    float estela[][][];
    class DinamicaView extends View implements Runnable
    {
        /**
         * Converts polar (modulo, fase) to a cartesian component.
         */
        public double rectX(double modulo,double fase) {
            return modulo*Math.cos(fase);
        }
        public double rectY(double modulo,double fase) {
            return modulo*Math.sin(fase);
        }
        public void explotaHero(float x,float y) {
            exploHero.setY(y);
            exploHero.setX(x);
            exploHero.on();
            sound[2]=true;
            exploHero.setPaso(0);
            exploHero.setfoto(0);
            // The 999 particles start at the hero's position, not at x,y. Each gets a speed in
            // [0.2, 7.2)*panFx and an angle in 0..6.3 rad, roughly a full circle, given as x/y
            // components.
            for(int i=0;i<999;i++) {
                double mod=(double)Math.random()*7*panFx+0.2*panFx,fas=(double)Math.random()*6.3;
                particula[i][0]=hero.getX();
                particula[i][1]=hero.getY();
                particula[i][2]=rectX(mod,fas);
                particula[i][3]=rectY(mod,fas);
            }
            tR=242;
            tG=172;
            tB=49;
            explotando=true;
            // Stops worm and spider attacks. Spider and centipede launches do nothing while
            // explotando is set.
            gusAttack=false;
            araAttack=false;
        }
        public void lanzaCocoon(float x,int num)
        {
            int i;
            // Only slots 0..10 are searched. When all of them are active, no cocoon is launched.
            for(i=0;cocoon[i].isActive()&&i<11;i++);
            if(i<11)
            {
                cocoon[i].setY(finYworm);
                cocoon[i].setX(x);
                cocoon[i].SetI(num);
                cocoon[i].on();
                cocooNum++;
                landing=true;
            }
        }

        public void lanzaArañas(int num) {
            int i=0;
            int j;
            if(!explotando)
                for(j=0;j<num;j++)
                {
                    Random rand=new Random();
                    // ale is 0..149 before scaling. With panFy=1, y falls in 90..239. The parity
                    // of the scaled value picks the side: even enters from the left heading 1, odd
                    // from the right heading 3.
                    int ale=Math.abs(rand.nextInt()%150);
                    ale=(int)(ale*panFy+90*panFy);
                    // i is not reset for each spider, so each new spider resumes the search where
                    // the last one stopped.
                    for(;spider[i].isActive()&&i<19;i++);
                    if(i<20)
                    {
                        spider[i].reset();
                        spider[i].on();
                        spider[i].setY(ale);
                        if(ale%2==0) {
                            spider[i].setX((float)-100);
                            spider[i].setDirection(1);
                        }
                        else {
                            spider[i].setX(ancho+100);
                            spider[i].setDirection(3);
                        }
                        araNum++;
                    }
                }
        }


        public void vueloArañas(){
            for (int i=0;i<20;i++){
                if(spider[i].isActive()){
                    // Reverses only while the spider is past the bound and still heading outward,
                    // so it does not flip again while coming back.
                    if((spider[i].getX()<campoL)&&(spider[i].getDirection()==3))
                        spider[i].cambiaSentido();
                    if((spider[i].getX()>campoR)&&(spider[i].getDirection()==1))
                        spider[i].cambiaSentido();
                    if((spider[i].getY()<campoU)&&(spider[i].getDirection()==0))
                        spider[i].cambiaSentido();
                    if((spider[i].getY()>campoD)&&(spider[i].getDirection()==2))
                        spider[i].cambiaSentido();
                    if(cicloTotal%velAra==0) spider[i].avanza();
                    h=(int)Math.abs(hero.getY()-spider[i].getY());
                    d=(int)Math.abs(spider[i].getX()-hero.getX());
					// Fires when the hero is still and the enemy is within the hero's half-width,
					// or when the hero moves toward the enemy and the shot's fall time h/velDisp
					// equals the hero's travel time d/dV, so the shot leads the hero. Both
					// divisions are integer divisions, so the times only need to land in the same
					// bucket. Example: h=300, velDisp=10 gives 30; d=150, dV=5 gives 30. velDisp
					// and dV must not be zero.
					if((((spider[i].getX()>=hero.getX()-hero.getTam2X())
                            &&(spider[i].getX()<=hero.getX()+hero.getTam2X())&&deltaX==0)
                            ||(h/velDisp==d/dV&&spider[i].getX()<hero.getX()&&deltaX<0)
                            ||(h/velDisp==d/dV&&spider[i].getX()>hero.getX()&&deltaX>0))
                            &&!spider[i].atacando())
                    {
                        int j;
                        for(j=0;disparoAraña[j].isActive()&&j<limDisp;j++);
                        if(j<20)
                        {
                            disparoAraña[j].setX(spider[i].getX());
                            disparoAraña[j].setY(spider[i].getY());
                            disparoAraña[j].on();
                            mpSpishoot.seekTo(0);
                            mpSpishoot.start();
                            spider[i].ataca();
                        }
                    }
                }
            }
        }
		//animación de salida de las arañas
        public void salenArañas() {
            for(int i=0;i<20;i++)
                if(spider[i].isActive())
                    if(cicloTotal%velAra==0) spider[i].mutis();
        }

        public void salenMariposas() {
            for(int i=0;i<10;i++)
                if(butterfly[i].isActive())
                    if(cicloTotal%velMar==0) butterfly[i].mutis();

        }

        public void saleCentipede() {
            for(int j=0;j<4;j++)
                for(int i=0;i<20;i++)
                    if(bigWorm[i][j].isActive()){
                        explotaCentipede(bigWorm[i][j].getX(),bigWorm[i][j].getY());
                        bigWorm[i][j].off();

                    }
        }
        public void vueloMariposas(){
            for (int i=0;i<10;i++){
                if(butterfly[i].isActive()){
                    // Wraps horizontally with an i20 margin. Leaving through the top re-enters
                    // from a random side at y 150..249, scaled by panFy.
                    if(butterfly[i].getX()<-i20) butterfly[i].setX(ancho+i20);
                    if(butterfly[i].getX()>ancho+i20)butterfly[i].setX(-i20);
                    if(butterfly[i].getY()<-i20) {
                        Random rand=new Random();
                        int ale=Math.abs(rand.nextInt()%100);
                        if(ale>50) {
                            butterfly[i].setX(-i20);
                            butterfly[i].setDirection(1);
                        }
                        else {
                            butterfly[i].setX(ancho+i20);
                            butterfly[i].setDirection(7);
                        }
                        butterfly[i].setY((int)(150*panFy+ale*panFy));
                    }
                    if(butterfly[i].getY()>pXY[3]+i20)
                        butterfly[i].setY(-i20);
                    if(cicloTotal%velMar==0)
                        butterfly[i].avanza();
                    h=(int)Math.abs(hero.getY()-butterfly[i].getY());
                    d=(int)Math.abs(butterfly[i].getX()-hero.getX());
					// Same aiming rule as the spiders: either directly under a still hero, or
					// leading a hero who moves toward the butterfly.
					if((((butterfly[i].getX()>=hero.getX()-hero.getTam2X())
                            &&(butterfly[i].getX()<=hero.getX()+hero.getTam2X())&&deltaX==0)
                            ||(h/velDisp==d/dV&&butterfly[i].getX()<hero.getX()&&deltaX<0)
                            ||(h/velDisp==d/dV&&butterfly[i].getX()>hero.getX()&&deltaX>0))
                            &&!butterfly[i].atacando()
                            )
                    {
                        int j;
                        for(j=0;disparoAraña[j].isActive()&&j<limDisp;j++);
                        // Butterflies do not fire while heading in direction 0, 1 or 7, the
                        // directions they are given at launch and on re-entry.
                        if(j<20&&butterfly[i].getDirection()!=0&&butterfly[i].getDirection()!=7
                                &&butterfly[i].getDirection()!=1)
                        {
                            disparoAraña[j].setX(butterfly[i].getX());
                            disparoAraña[j].setY(butterfly[i].getY());
                            disparoAraña[j].on();
                            mpSpishoot.seekTo(0);
                            mpSpishoot.start();
                            butterfly[i].ataca();
                        }
                    }

                }
            }
        }
		//vuelo disparo arañas
        public void vueloDisparoEnemigo() {
            for (int i=0;i<20;i++){
                if(disparoAraña[i].isActive())
                    if (disparoAraña[i].getY()>=finDisp)
                        disparoAraña[i].off();
                    else
                        disparoAraña[i].setY(disparoAraña[i].getY()+velDisp);
            }
        }
		//movimiento de los centipedos
        public void mueveEstela(int k) {
            // Shifts the trail one step back, so index 0 always holds the newest head position.
            for(int i=99;i>=1;i--) {
                estela[i][0][k]=estela[i-1][0][k];
                estela[i][1][k]=estela[i-1][1][k];
            }
        }

        public void vueloCentipede() {
            for (int j=0;j<4;j++) {
                for (int i=0;i<20;i++){

                    // Only the head moves by itself. Segment i copies the trail entry 3*i steps
                    // behind the head, so it lags by 3*i advances.
                    if(bigWorm[i][j].esCabeza()) {
                        if(bigWorm[i][j].isActive()){
                            if((bigWorm[i][j].getX()<campoL)&&(bigWorm[i][j].getDirection()==3)&&!bigWorm[i][j].girando())
                                bigWorm[i][j].cambiaSentido();
                            if((bigWorm[i][j].getX()>campoR)&&(bigWorm[i][j].getDirection()==1)&&!bigWorm[i][j].girando())
                                bigWorm[i][j].cambiaSentido();
                            if(bigWorm[i][j].getX()>campoLL&&bigWorm[i][j].getX()<campoRR&&!bigWorm[i][j].bajando()
                                    &&!bigWorm[i][j].girando())
                            {
                                Random rand=new Random();
                                // ale is 0..1999, and values under 10 give a 0.5% chance per
                                // frame. Even values reverse the head, odd values drop it a row.
                                int ale=   Math.abs(rand.nextInt()%2000);

                                if(ale<10)
                                {
                                    if(!bigWorm[i][j].girando()&&!bigWorm[i][j].subiendo()&&!bigWorm[i][j].bajando())
                                    {
                                        if(ale%2==0)
                                            bigWorm[i][j].cambiaSentido();
                                        else   bigWorm[i][j].bajaEscalon();
                                    }
                                }
                            }
                            // Only the head is switched off here, and cenNum counts heads.
                            if(bigWorm[i][j].getY()>alto) {
                                bigWorm[i][j].off();
                                cenNum--;
                            }
                            // The head's position is written every frame, but the trail only
                            // shifts when the head actually advances.
                            estela[0][0][j]=bigWorm[i][j].getX();
                            estela[0][1][j]=bigWorm[i][j].getY();
                            if(cicloTotal%velCent==0) {
                                bigWorm[i][j].avanza();
                                mueveEstela(j);
                            }
                        }
                    }
                    else{
                        bigWorm[i][j].setX(estela[i*3][0][j]);
                        bigWorm[i][j].setY(estela[i*3][1][j]);
                    }
                }
            }
        }


        public void lanzaCentipede() {
            if(!explotando)
            {
                int i,j;
                for(j=0;j<4;j++)
                {
                    for(i=0;i<20;i++)
                    {
                        // Every segment of all four columns is reset to an inactive body part
                        // before column 0 is rebuilt.
                        bigWorm[i][j].setNotCabeza();
                        bigWorm[i][j].setDirection(1);
                        bigWorm[i][j].setVelX((int)(5*panFx));
                        bigWorm[i][j].reset();
                        bigWorm[i][j].off();
                    }
                }
                cenAttack=true;
                for(i=0;i<20;i++)
                {
                    bigWorm[i][0].on();//primera hilera
                    bigWorm[i][0].setDirection(1);
                    bigWorm[i][0].setX((int)(-10.0f*panFx));
                    bigWorm[i][0].setY((int)(50.0f*panFy));
                }
                // Only [0][0] becomes a head. The rest of column 0 trails it.
                bigWorm[0][0].setCabeza();
                bigWorm[0][0].on();
                bigWorm[0][0].setDirection(1);
                bigWorm[0][0].setX((int)(-10.0f*panFx));
                bigWorm[0][0].setY((int)(50.0f*panFy));
                for(j=0;j<4;j++)
                    for(i=0;i<120;i++)
                    {
                        // The trail is prefilled off-screen, so body segments stay hidden until
                        // the head has advanced far enough.
                        estela[i][0][j]=-30.0f;
                        estela[i][1][j]=-50.0f;
                    }
                cenNum=1;
            }
        }
		//lanzamiento de las mariposas
        public void lanzaMariposas(int i) {
            // Butterfly j hatches from cocoon j, so only the first 10 cocoons can release one.
            marNum=0;
            for(int j=0;j<10;j++)
            {
                if(cocoon[j].isActive())
                {
                    cocoon[j].rompe();
                    butterfly[j].setX(cocoon[j].getX());
                    butterfly[j].setY(cocoon[j].getY());
                    butterfly[j].setDirection(0);
                    butterfly[j].setVel(i);
                    butterfly[j].on();
                    marNum++;
                    marAttack=true;
                }
            }
        }



        public void lanzaDisparo(){
            int i;
            for(i=0;multiShoot[i].isActive()&&i<20;i++);
            if(i<20)
            {
                multiShoot[i].setX(hero.getX());
                multiShoot[i].setY(hero.getY());
                multiShoot[i].on();
            }
        }
        //indica si entre las dos posiciones hay un punto de lanzamiento (guiaUFO==2)
        boolean estaEnElIntervalo(int a,int b) {
            boolean esta=false;
            int x,y;
            if(a<b) {
                x=a;
                y=b;
            }
            else {
                x=b;
                y=a;
            }
            for(int i=x;i<y;i++)
                if(guiaUFO[i]==2) esta=true;
            return esta;
        }


        public void vueloOvni() {
            if(ovni.isActive())
            {
                // Keeps the previous x, so a launch point stepped over within one frame of ovnidV
                // pixels is still caught.
                posAnt=(int)ovni.getX();
                if(ovni.sentidoDerecha()) {
                    ovni.setX(ovni.getX()+ovnidV);
                    // On leaving past a limit the UFO switches off, its sound pauses, and its
                    // direction flips for the next pass.
                    if(ovni.getX()>limR) {
                        ovni.off();
                        mplayer4.pause();
                        ovni.izq();
                    }
                }
                else{
                    ovni.setX(ovni.getX()-ovnidV);
                    if(ovni.getX()<limL) {
                        ovni.off();
                        mplayer4.pause();
                        ovni.der();
                    }
                }
                haz.setX(ovni.getX());
                // Guide codes are only read 40 pixels or more from either edge. 0 turns the lights
                // and beam off, 1 turns them on, and a 2 crossed this frame drops a worm.
                if(ovni.getX()>=40&&ovni.getX()<=ancho-40&&!explotando){
                    if (guiaUFO[(int)ovni.getX()]==0) {
                        ovni.apaga();
                        haz.off();
                    }
                    if (guiaUFO[(int)ovni.getX()]==1){
                        ovni.enciende();
                        haz.on();
                    }
                    if(estaEnElIntervalo((int)ovni.getX(),posAnt))
                    {
                        lanzaWorm(tip2,tip3);
                        gusNum++;
                    }
                }
            }
        }

        public void vueloOvniBye() {
            ovni.setX(ovni.getX()+i2);
            // Moves right by i2 until it reaches the center, then stops there. byeX1 and byeX2
            // spread apart by i3 per frame until byeX2 reaches ancho.
            if(ovni.getX()>=(ancho/2))		//si está en el centro
            {
                i2=0;	//se detiene
                ovni.enciende();
                cuentaBye++;
                if(byeX2<ancho) {
                    byeX1-=i3;
                    byeX2+=i3;
                }

                // After 240 frames at the center, the game ends with estado 7.
                if(cuentaBye>240)
                {
                    fin=true;
                    estado=7;
                }
            }
        }

    }

}
