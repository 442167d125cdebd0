package com.bravaro.spacebugs;
import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;

public class MainActivity extends Activity {
	int indice,indice_in,altoTile,xTiles,yTiles,i1;
	int[] map={1,2,1,2,2,1,2,1,1,2,2,1,1,2,1,2,2,1,2,1};
	// button bounds: x ranges of F, L and R in pairs, then the shared y range
	int[] bXY=new int[8];
	boolean[] sound=new boolean[10];
	public static int pos1,pos2,pos3,pos4,pos5,pos6,pos7,pos8,pos9;
	MediaPlayer mplayer1 ,mplayer2,mplayer3,mplayer4,mplayer5;
	static SharedPreferences datos;
	
	class DinamicaView extends View implements Runnable {

		public void zumbador(){
			// Each flag is cleared before playing, so one request sounds once; seekTo(0) restarts
			// a clip that is still playing.
			if(sound[0]){sound[0]=false;mplayer1.seekTo(0);mplayer1.start();}
			if(sound[1]){sound[1]=false;mplayer2.seekTo(0);mplayer2.start();}
			if(sound[2]){sound[2]=false;mplayer3.seekTo(0);mplayer3.start();}
			if(sound[3]){sound[3]=false;mplayer4.seekTo(0);mplayer4.start();}
			if(sound[4]){sound[4]=false;mplayer5.seekTo(0);mplayer5.start();}
		}

		// advances the scroll; after a full tile height moves up one row, wrapping at the top of the map
		void doScroll(){
			indice_in+=i1;
			if(indice_in>=altoTile){
				indice_in=0;
				indice-=xTiles;
			}
			if(indice<=0){
				// Restarts at the last full screen of the map; with 20 entries, 2 tiles across and
				// 5 down, indice becomes 10.
				indice=map.length-xTiles*yTiles;
				indice_in=0;
			}
		}
		
		boolean botonF(int x,int y){
			// Strict comparisons, so a touch exactly on a bound counts as outside the button.
			if (x>bXY[0]&&x<bXY[1]&&y>bXY[6]&&y<bXY[7]) return true;
			return false;
		}
		
		boolean botonL(int x,int y){
			if (x>bXY[2]&&x<bXY[3]&&y>bXY[6]&&y<bXY[7]) return true;
			return false;
		}
		
		boolean botonR(int x,int y){
			if (x>bXY[4]&&x<bXY[5]&&y>bXY[6]&&y<bXY[7]) return true;
			return false;
		}

		public void salvaDatos(){
			SharedPreferences.Editor editor = datos.edit();
			editor.putInt("pos1", pos1);
			editor.putInt("pos2", pos2);
			editor.putInt("pos3", pos3);
			editor.putInt("pos4", pos4);
			editor.putInt("pos5", pos5);
			editor.putInt("pos6", pos6);
			editor.putInt("pos7", pos7);
			editor.putInt("pos8", pos8);
			editor.putInt("pos9", pos9);
			// commit writes synchronously on the calling thread.
			editor.commit();
		}
	}
}
