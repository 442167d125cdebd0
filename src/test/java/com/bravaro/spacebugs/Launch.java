package com.bravaro.spacebugs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts MainActivity as the phone does, for the tests and for the Play start. */
final class Launch {

	private Launch() {
	}

	/** create, start, postCreate and visible, then one draw so that the view knows its size. */
	static ActivityController<MainActivity> start() {
		// Without media info MediaPlayer.create returns null under Robolectric. Each clip lasts an
		// hour, so none ends within a run: Robolectric doubles a looping player's queued events
		// each time it starts over.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class)
				.create().start().postCreate(null).visible();
		draw(c.get());
		return c;
	}

	/** What the display does: draws the view into a picture of its size. */
	static Bitmap draw(MainActivity a) {
		View v = a.dinamica;
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	/** A launched game at its title screen, without the loop thread: tests call its methods. */
	static MainActivity title() {
		MainActivity a = start().get();
		a.dinamica.iniciaJuego();
		return a;
	}

	/** One pass of run()'s estado-2 loop, in its order. */
	static void tick(MainActivity a) {
		MainActivity.DinamicaView v = a.dinamica;
		v.gameControl();
		v.controlPlayer();
		v.vueloDisparo();
		v.vueloDisparoEnemigo();
		v.vueloOvni();
		v.vueloGusano1();
		if (!a.explotando) {
			v.vueloMariposas();
			v.vueloArañas();
			v.vueloCentipede();
		} else {
			v.salenMariposas();
			v.salenArañas();
			v.saleCentipede();
		}
		v.controlColisiones();
		v.animaExplosiones();
		if (a.cicloTotal % 8 == 0) {
			v.doScroll();
		}
		v.zumbador();
	}

	/** The touch panel: one event with a pointer at each x,y pair. */
	static void touch(MainActivity a, long downTime, int action, int... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, n, props, coords,
				0, 0, 1, 1, 0, 0, 0, 0);
		a.dinamica.dispatchTouchEvent(e);
		e.recycle();
	}

	/** The Back key, pressed and let go. */
	static void back(MainActivity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The texts that one draw of the view writes. */
	static List<String> texts(MainActivity a) {
		Canvas c = new Canvas(Bitmap.createBitmap(a.ancho, a.alto, Bitmap.Config.ARGB_8888));
		a.dinamica.draw(c);
		ShadowCanvas s = Shadow.extract(c);
		List<String> t = new ArrayList<>();
		for (int i = 0; i < s.getTextHistoryCount(); i++) {
			t.add(s.getDrawnTextEvent(i).text);
		}
		return t;
	}

	/**
	 * Runs queued main-looper tasks, at most max of them: the loop thread keeps queueing. Tells
	 * whether the queue is empty.
	 */
	static boolean drain(int max) {
		ShadowLooper l = shadowOf(Looper.getMainLooper());
		for (int i = 0; i < max && !l.isIdle(); i++) {
			l.runOneTask();
		}
		return l.isIdle();
	}
}
