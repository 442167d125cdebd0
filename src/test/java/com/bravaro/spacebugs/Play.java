package com.bravaro.spacebugs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start: plays the phone's part for MainActivity under Robolectric (the display, the touch
 * panel and the Back key) from a script, and saves what is on screen every second.
 *
 * <pre>mvn -q test -Dtest=Play -Dplay="500-1500:100,1200 2500-4000:460,1200" -Dseconds=8</pre>
 *
 * Script items, separated by spaces, times in ms from the start: {@code T1-T2:X,Y} a finger down
 * at pixel X,Y from T1 to T2; {@code T:back} the Back key; {@code T1-T2:away} the app left at T1
 * and brought back at T2; {@code T:restart} the app closed and launched again.
 */
@RunWith(Play.Host.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Play {

	/** Real pictures need NATIVE graphics, whose pinned runtime has Linux x86_64 only. */
	public static class Host extends RobolectricTestRunner {
		static {
			String arch = System.getProperty("os.arch");
			if (arch.equals("amd64") || arch.equals("x86_64")) {
				System.setProperty("robolectric.graphicsMode", "NATIVE");
			}
		}

		public Host(Class<?> c) throws InitializationError {
			super(c);
		}
	}

	private ActivityController<MainActivity> app;
	private final List<String[]> fingers = new ArrayList<>();
	private final List<String[]> down = new ArrayList<>();
	private long downTime;
	private Bitmap screen;

	@Test
	public void play() throws Exception {
		List<String[]> script = new ArrayList<>();
		for (String item : System.getProperty("play", "").trim().split("\\s+")) {
			if (!item.isEmpty()) {
				script.add(item.split("[-:]"));
			}
		}
		long end = (long) (Double.parseDouble(System.getProperty("seconds", "10")) * 1000);
		File dir = new File("target/play");
		dir.mkdirs();
		open();
		long start = System.currentTimeMillis();
		long shot = 0;
		boolean away = false;
		Set<String[]> done = new HashSet<>();
		for (long t = 0; t < end; t = System.currentTimeMillis() - start) {
			boolean wantAway = false;
			fingers.clear();
			for (String[] s : script) {
				long t1 = Long.parseLong(s[0]);
				String what = s[s.length - 1];
				if (s.length == 3 && t >= t1 && t < Long.parseLong(s[1])) {
					if (what.equals("away")) {
						wantAway = true;
					} else {
						fingers.add(s);
					}
				} else if (s.length == 2 && t >= t1 && done.add(s)) {
					if (what.equals("back")) {
						Launch.back(app.get());
						System.out.println(t + " ms: back");
					} else {
						close();
						open();
						System.out.println(t + " ms: closed and launched again");
					}
				}
			}
			if (wantAway != away) {
				away = wantAway;
				if (away) {
					app.pause().stop();
				} else {
					app.restart().resume();
				}
				System.out.println(t + (away ? " ms: app left" : " ms: app brought back"));
			}
			touch();
			show();
			if (t >= shot) {
				File f = new File(dir, String.format("%06d.png", t));
				try (FileOutputStream out = new FileOutputStream(f)) {
					screen.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				System.out.println(f);
				shot = t - t % 1000 + 1000;
			}
			// the loop thread keeps queueing redraws: drain for 10 ms at most
			for (long until = System.currentTimeMillis() + 10; !Launch.drain(1000)
					&& System.currentTimeMillis() < until;) {
			}
			if (app.get().isFinishing()) {
				System.out.println(t + " ms: the game finished itself");
				break;
			}
			SystemClock.sleep(Math.max(0, 15 - (System.currentTimeMillis() - start - t)));
		}
		close();
	}

	private void open() {
		app = Launch.start();
		app.resume();
	}

	/** Closes the app and ends its loop thread, as the phone does. */
	private void close() throws InterruptedException {
		MainActivity a = app.get();
		if (!a.isFinishing()) {
			a.finish();
		}
		app.pause().stop().destroy();
		while (a.hilo.isAlive()) {
			a.continuar = false;
			a.fin = true;
			a.pause = false;
			a.estado = 0;
			a.hilo.join(50);
		}
		down.clear();
	}

	/** The display: one picture kept for the run, each frame drawn afresh into it. */
	private void show() {
		View v = app.get().dinamica;
		if (screen == null) {
			screen = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		}
		// clears the pixels, and in the default graphics mode the record of the last frame's draws
		screen.eraseColor(0);
		v.draw(new Canvas(screen));
	}

	/** The touch panel: one gesture for every finger that is down at once. */
	private void touch() {
		long now = SystemClock.uptimeMillis();
		for (int i = down.size() - 1; i >= 0; i--) {
			if (!fingers.contains(down.get(i))) {
				int action = down.size() == 1 ? MotionEvent.ACTION_UP
						: MotionEvent.ACTION_POINTER_UP | (i << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
				send(action);
				down.remove(i);
			}
		}
		for (String[] f : fingers) {
			if (!down.contains(f)) {
				down.add(f);
				if (down.size() == 1) {
					downTime = now;
					send(MotionEvent.ACTION_DOWN);
				} else {
					send(MotionEvent.ACTION_POINTER_DOWN
							| ((down.size() - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
				}
			}
		}
		if (!down.isEmpty()) {
			send(MotionEvent.ACTION_MOVE);
		}
	}

	private void send(int action) {
		int[] xy = new int[down.size() * 2];
		for (int i = 0; i < down.size(); i++) {
			String[] p = down.get(i)[2].split(",");
			xy[2 * i] = Integer.parseInt(p[0]);
			xy[2 * i + 1] = Integer.parseInt(p[1]);
		}
		Launch.touch(app.get(), downTime, action, xy);
	}
}
