/*
 * Moves the game through its screens by touching the button strip and pressing Back, and checks
 * the estado each sets: 1 title, 2 play, 3 menu, 4 records, 5 the farewell UFO, 7 the end. press
 * puts a finger down, lets controlPlayer read the buttons once, then lifts it, so each press acts
 * once. Also checks pausing by a field touch, the left-handed layout and how a final score is
 * placed and saved.
 */
package com.bravaro.spacebugs;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The title, pause, exit prompt, game over, menu, records and farewell screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensTest {

	/**
	 * Inside the strip, y 1138 to 1282, that all three buttons share.
	 */
	static final int Y = 1200;

	/** A finger on x,y while the loop reads the buttons once. */
	static void press(MainActivity a, int x, int y) {
		Launch.touch(a, 0, ACTION_DOWN, x, y);
		a.dinamica.controlPlayer();
		Launch.touch(a, 0, ACTION_UP, x, y);
	}

	@Test
	public void titleRightTogglesLeftHandedButtons() {
		MainActivity a = Launch.title();
		// On the title, right (x 620) sets zurdo and mirrors the bounds; x 260 is the right button
		// in the mirrored layout, so the next press toggles back.
		press(a, 620, Y);
		assertTrue(a.zurdo);
		// Mirrored: fire at x 551 to 690, left at 33 to 168, right at 193 to 326.
		assertArrayEquals(new int[] {551, 690, 33, 168, 193, 326, 1138, 1282}, a.bXY);
		assertEquals(1, a.estado);
		press(a, 260, Y);
		assertFalse(a.zurdo);
		assertArrayEquals(new int[] {33, 166, 396, 528, 558, 690, 1138, 1282}, a.bXY);
	}

	@Test
	public void titleFireStartsGame() {
		MainActivity a = Launch.title();
		a.score = 99;
		// Fire on the title starts play with five lives and the score cleared.
		press(a, 100, Y);
		assertEquals(2, a.estado);
		assertEquals(5, a.lifes);
		assertEquals(0, a.score);
		assertTrue(a.hero.isActive());
	}

	@Test
	public void fieldTouchTogglesPauseAndOnPausePauses() {
		ActivityController<MainActivity> c = Launch.start();
		MainActivity a = c.get();
		a.dinamica.iniciaJuego();
		a.dinamica.iniciaPartida();
		// A field touch in the first 10 cycles is ignored; after that each touch above the strip
		// toggles pause.
		Launch.touch(a, 0, ACTION_DOWN, 360, 500);
		assertFalse("not in the first 10 cycles", a.pause);
		a.cicloTotal = 11;
		Launch.touch(a, 0, ACTION_DOWN, 360, 500);
		assertTrue(a.pause);
		Launch.touch(a, 0, ACTION_DOWN, 360, 500);
		assertFalse(a.pause);
		Launch.touch(a, 0, ACTION_DOWN, 360, Y);
		assertFalse("the button strip does not pause", a.pause);
		// Pausing the activity sets pause and clears continuar.
		c.pause();
		assertTrue(a.pause);
		assertFalse(a.continuar);
	}

	@Test
	public void backInPlayAsksToLeave() {
		MainActivity a = Launch.title();
		// Back raises no prompt on the title; in play it sets sal and pauses, right then resumes
		// play and fire leaves for the menu.
		Launch.back(a);
		assertFalse("no prompt on the title", a.sal);
		a.dinamica.iniciaPartida();
		Launch.back(a);
		assertTrue(a.sal);
		assertTrue(a.pause);
		press(a, 620, Y);
		assertFalse(a.sal);
		assertFalse(a.pause);
		assertEquals(2, a.estado);
		Launch.back(a);
		press(a, 100, Y);
		assertEquals(3, a.estado);
		assertFalse(a.sal);
	}

	@Test
	public void gameOverSavesScoreInItsPlaceAndShowsMenu() {
		SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("datos", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = p.edit();
		for (int i = 1; i <= 9; i++) {
			// Stored table 900 down to 100, so 750 belongs third.
			e.putInt("pos" + i, 1000 - 100 * i);
		}
		e.commit();
		MainActivity a = Launch.title();
		a.dinamica.iniciaPartida();
		a.score = 750;
		a.gameover = true;
		// With cuentaOver at 999 one gameControl still holds on game over and the next one opens
		// the menu.
		a.cuentaOver = 999;
		a.dinamica.gameControl();
		assertEquals("still holding", 2, a.estado);
		a.dinamica.gameControl();
		assertEquals(3, a.estado);
		assertFalse(a.gameover);
		// 750 lands third, 100 drops off, and the shifted places, pos3 and pos9 among them, are
		// stored.
		assertArrayEquals(new int[] {900, 800, 750, 700, 600, 500, 400, 300, 200, 0}, a.scores);
		assertEquals(750, p.getInt("pos3", 0));
		assertEquals(200, p.getInt("pos9", 0));
		List<String> t = Launch.texts(a);
		assertTrue(t.contains("Your Score:"));
		assertTrue(t.contains("750"));
		assertTrue(t.contains("900"));
	}

	@Test
	public void menuStartsGameAndOpensRecords() {
		MainActivity a = Launch.title();
		a.estado = 3;
		press(a, 100, Y);
		assertEquals(2, a.estado);
		a.estado = 3;
		a.scores[0] = 321;
		// The middle button opens the records; rows are drawn only up to limRec, so at 2 the first
		// place, 321, and rank 2 show but rank 3 does not.
		press(a, 460, Y);
		assertEquals(4, a.estado);
		assertFalse(Launch.texts(a).contains("321"));
		a.limRec = 2;
		List<String> rows = Launch.texts(a);
		assertTrue(rows.contains("321"));
		assertTrue(rows.contains("2"));
		assertFalse(rows.contains("3"));
		// Fire leaves the records for the menu and resets limRec.
		press(a, 100, Y);
		assertEquals(3, a.estado);
		assertEquals(0, a.limRec);
	}

	@Test
	public void menuRightFliesFarewellUfoThenEnds() {
		MainActivity a = Launch.title();
		a.estado = 3;
		// Right on the menu starts the farewell: the UFO flies until fin is set, ending near the
		// centre 360 and lit, with byeX2 at or past the right edge 720.
		press(a, 620, Y);
		assertEquals(5, a.estado);
		assertTrue(a.ovni.isActive());
		for (int i = 0; i < 2000 && !a.fin; i++) {
			a.dinamica.vueloOvniBye();
		}
		assertTrue(a.fin);
		assertEquals(7, a.estado);
		assertEquals(360, a.ovni.getX(), 4);
		assertTrue(a.ovni.encendido());
		assertTrue(a.byeX2 >= 720);
	}
}
