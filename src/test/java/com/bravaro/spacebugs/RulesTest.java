/*
 * Checks single rules of the view on a title-screen game at 720x1280: where a score enters the
 * high-score table, how the background scroll counters wrap, the exact pixel bounds of the three
 * buttons, the UFO launch-point interval and a centipede's turn at the right edge.
 */
package com.bravaro.spacebugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The game's rules that the screens rest on, at 720x1280. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RulesTest {

	@Test
	public void highScoresInsertInPlaceAndShiftDown() {
		MainActivity a = Launch.title();
		// Each case is a new score, then the nine places expected after it; the last is also pos9.
		// From 50, 40 and so on down to 6, 45 goes second and pushes 6 off, 60 goes first, and 5
		// is below all so nothing changes.
		int[][] cases = {
			{45, 50, 45, 40, 30, 20, 10, 9, 8, 7},
			{60, 60, 50, 40, 30, 20, 10, 9, 8, 7},
			{5, 50, 40, 30, 20, 10, 9, 8, 7, 6},
		};
		for (int[] c : cases) {
			int[] table = {50, 40, 30, 20, 10, 9, 8, 7, 6, 0};
			System.arraycopy(table, 0, a.scores, 0, 10);
			a.dinamica.iniciaPartida();
			a.score = c[0];
			a.dinamica.highScores();
			for (int i = 0; i < 9; i++) {
				assertEquals("score " + c[0] + " place " + i, c[i + 1], a.scores[i]);
			}
			assertEquals(c[9], MainActivity.pos9);
		}
	}

	@Test
	public void scrollStepsRowsAndWrapsToLastScreen() {
		MainActivity a = Launch.title();
		a.dinamica.iniciaPartida();
		// A new game starts at row 17; doScroll adds i1 to indice_in, and once indice_in passes
		// altoTile - 1 it returns to 0 and indice steps down one row.
		assertEquals(17, a.indice);
		a.dinamica.doScroll();
		assertEquals(a.i1, a.indice_in);
		assertEquals(17, a.indice);
		a.indice_in = a.altoTile - 1;
		a.dinamica.doScroll();
		assertEquals(0, a.indice_in);
		assertEquals(16, a.indice);
		// From row 1 the next step reaches 0 and the one after wraps to 17.
		a.indice = 1;
		a.indice_in = a.altoTile - 1;
		a.dinamica.doScroll();
		assertEquals(0, a.indice);
		a.indice_in = a.altoTile - 1;
		a.dinamica.doScroll();
		assertEquals(17, a.indice);
	}

	@Test
	public void buttonBoundsAreStrict() {
		MainActivity.DinamicaView v = Launch.title().dinamica;
		// Fire spans x 33 to 166 and y 1138 to 1282 with both ends excluded; left 396 to 528 and
		// right 558 to 690 likewise.
		assertFalse(v.botonF(33, 1200));
		assertTrue(v.botonF(34, 1200));
		assertTrue(v.botonF(165, 1200));
		assertFalse(v.botonF(166, 1200));
		assertFalse(v.botonF(100, 1138));
		assertTrue(v.botonF(100, 1139));
		assertTrue(v.botonF(100, 1281));
		assertFalse(v.botonF(100, 1282));
		assertTrue(v.botonL(397, 1200));
		assertFalse(v.botonL(528, 1200));
		assertTrue(v.botonR(689, 1200));
		assertFalse(v.botonR(558, 1200));
		assertFalse(v.botonL(460, 1000));
	}

	@Test
	public void launchPointIntervalIsHalfOpenEitherWay() {
		MainActivity a = Launch.title();
		// 2 marks a launch point at 100, while the 1 at 101 counts for nothing.
		a.guiaUFO[100] = 2;
		a.guiaUFO[101] = 1;
		// The interval runs from the smaller end, included, to the larger, excluded, either way
		// round: 100 lies in [99,101) and [100,101) but not in [99,100).
		assertTrue(a.dinamica.estaEnElIntervalo(99, 101));
		assertTrue(a.dinamica.estaEnElIntervalo(101, 99));
		assertTrue(a.dinamica.estaEnElIntervalo(100, 101));
		assertFalse(a.dinamica.estaEnElIntervalo(99, 100));
		assertFalse(a.dinamica.estaEnElIntervalo(101, 110));
	}

	@Test
	public void launchedCentipedeCompletesItsTurnAtTheEdge() {
		MainActivity a = Launch.title();
		a.dinamica.iniciaPartida();
		a.dinamica.lanzaCentipede();
		Centipede head = a.bigWorm[0][0];
		// Past campoR the head turns; the loop steps until girando clears, at most 40 steps, after
		// which it heads left (3), has no vertical speed and sits under 100 pixels lower.
		head.setX(a.campoR + 1);
		float y = head.getY();
		for (int i = 0; i < 40 && (i == 0 || head.girando()); i++) {
			a.cicloTotal = 0;
			a.dinamica.vueloCentipede();
		}
		assertFalse(head.girando());
		assertEquals(3, head.getDirection());
		assertEquals(0, head.getVelY());
		assertTrue(head.getY() > y && head.getY() < y + 100);
		assertEquals(1, a.cenNum);
	}
}
