package com.bravaro.spacebugs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts MainActivity as the phone does, for the tests and for the Play start. */
final class Launch {

	private Launch() {
	}

	/** create, start, postCreate and visible, then one draw so that the view knows its size. */
	static ActivityController<MainActivity> start() {
		// Without media info MediaPlayer.create returns null under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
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

	/** Runs queued main-looper tasks, at most max of them: the loop thread keeps queueing. */
	static void drain(int max) {
		ShadowLooper l = shadowOf(Looper.getMainLooper());
		for (int i = 0; i < max && !l.isIdle(); i++) {
			l.runOneTask();
		}
	}
}
