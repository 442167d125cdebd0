/*
 * Runs the app under Robolectric at 720x1280 pixels and checks two things. The real loop thread,
 * started by resume, must reach the title with the scores read from the "datos" preferences, and
 * then end and finish the activity when told. Every drawable, raw and layout id must also resolve
 * to a resource whose entry name is its field's name.
 */
package com.bravaro.spacebugs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {

	@Test
	public void loopThreadReachesTitleWithStoredScores() throws Exception {
		// Nine stored scores, pos1 to pos9 as 999 down to 991; the tenth entry of scores is
		// expected to stay 0.
		SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("datos", Context.MODE_PRIVATE).edit();
		for (int i = 1; i <= 9; i++) {
			e.putInt("pos" + i, 1000 - i);
		}
		e.commit();
		AtomicReference<Throwable> error = new AtomicReference<>();
		// Exceptions thrown on the loop thread do not reach JUnit; this handler records them so
		// the final assertNull can see them.
		Thread.setDefaultUncaughtExceptionHandler((t, x) -> error.set(x));

		ActivityController<MainActivity> c = Launch.start();
		MainActivity a = c.get();
		c.resume();
		// The loop thread runs on its own, so the main looper is drained with a sleep between
		// checks; 500 rounds of about 10 ms give it some five seconds to reach estado 1.
		for (int i = 0; i < 500 && a.estado != 1; i++) {
			Launch.drain(1000);
			Thread.sleep(10);
		}
		assertEquals(1, a.estado);
		assertEquals(720, a.ancho);
		assertEquals(1280, a.alto);
		// bXY holds the left and right edges of the fire, left and right buttons, then the top and
		// bottom that all three share.
		assertArrayEquals(new int[] {33, 166, 396, 528, 558, 690, 1138, 1282}, a.bXY);
		assertArrayEquals(new int[] {999, 998, 997, 996, 995, 994, 993, 992, 991, 0}, a.scores);

		// the records page shows its rows one by one as the loop runs
		a.estado = 4;
		for (int i = 0; i < 500 && a.limRec < 2; i++) {
			Launch.drain(1000);
			Thread.sleep(10);
		}
		// The delta of 1 leaves room for a row added between the wait and the check.
		assertEquals(2, a.limRec, 1);

		// as after the farewell flight, with the app paused: the loop finishes the activity and ends
		a.continuar = false;
		a.fin = true;
		a.estado = 7;
		a.hilo.join(5000);
		assertFalse(a.hilo.isAlive());
		assertTrue(a.isFinishing());
		assertNull(error.get());
	}

	@Test
	public void resourceIdsNameTheirFields() throws Exception {
		Resources r = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> c : new Class<?>[] {R.drawable.class, R.raw.class, R.layout.class}) {
			for (Field f : c.getFields()) {
				// Each field's int value is looked up as a resource id; a different entry name
				// fails the test.
				assertEquals(f.getName(), r.getResourceEntryName(f.getInt(null)));
			}
		}
	}
}
