package com.bravaro.spacebugs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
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
		SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("datos", 0).edit();
		for (int i = 1; i <= 9; i++) {
			e.putInt("pos" + i, 1000 - i);
		}
		e.commit();
		AtomicReference<Throwable> error = new AtomicReference<>();
		Thread.setDefaultUncaughtExceptionHandler((t, x) -> error.set(x));

		ActivityController<MainActivity> c = Launch.start();
		MainActivity a = c.get();
		c.resume();
		for (int i = 0; i < 500 && a.estado != 1; i++) {
			Launch.drain(1000);
			Thread.sleep(10);
		}
		assertEquals(1, a.estado);
		assertEquals(720, a.ancho);
		assertEquals(1280, a.alto);
		assertArrayEquals(new int[] {33, 166, 396, 528, 558, 690, 1138, 1282}, a.bXY);
		assertArrayEquals(new int[] {999, 998, 997, 996, 995, 994, 993, 992, 991, 0}, a.scores);

		// what the loop needs to leave run()
		a.continuar = false;
		a.fin = true;
		a.estado = 0;
		a.hilo.join(2000);
		assertNull(error.get());
	}
}
