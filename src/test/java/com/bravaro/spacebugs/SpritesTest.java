/*
 * Unit tests that pin down sprite behaviour through setters and step methods. A helper builds
 * square target sprites for the overlap checks. Each test then drives one sprite type through
 * turns, reversals and repeated avanza calls, asserting positions, directions and flags. No state
 * is shared between tests.
 */
package com.bravaro.spacebugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The sprite classes' own rules: collisions, turns, steps. */
public class SpritesTest {

	/**
	 * Uses the same tam2 half-size on both axes, so each overlap threshold is this half-size plus
	 * the tested sprite's own extent on that axis.
	 */
	static Sprite box(float x, float y, int half) {
		Sprite s = new Sprite(1);
		s.setX(x);
		s.setY(y);
		s.setTam2X(half);
		s.setTam2Y(half);
		return s;
	}

	@Test
	public void collisionsAreStrictAndUseTheirOwnSizes() {
		Sprite me = new Sprite(1);
		me.setTam4X(10);
		me.setTam4Y(10);
		me.setTam2X(50);
		// The across threshold is tam4X 10 plus 5, which is 15, so a gap of exactly 15 does not
		// collide while 14.5 does; a tam2X of 50 would overlap at 15, so it is not used here.
		assertFalse("edges only touch", me.Collide(box(15, 0, 5)));
		assertTrue(me.Collide(box(14.5f, 0, 5)));
		assertFalse(me.Collide(box(0, -15, 5)));
		assertTrue(me.Collide(box(0, -14.5f, 5)));

		// Collide2: tam4 across, tam2 up and down
		Spider spider = new Spider(1);
		spider.setTam4X(10);
		spider.setTam2Y(4);
		spider.setTam4Y(100);
		Mariposa butterfly = new Mariposa(1);
		butterfly.setTam4X(10);
		butterfly.setTam2Y(4);
		// Across uses tam4X 10 plus 5, which is 15; up and down use tam2Y 4 plus 5, which is 9, so
		// the tam4Y of 100 plays no part.
		assertFalse(spider.Collide2(box(15, 0, 5)));
		assertTrue(spider.Collide2(box(14.5f, 0, 5)));
		assertFalse(spider.Collide2(box(0, 9, 5)));
		assertTrue(spider.Collide2(box(0, 8.5f, 5)));
		// The butterfly has the same thresholds as the spider.
		assertFalse(butterfly.Collide2(box(0, 9, 5)));
		assertTrue(butterfly.Collide2(box(14.5f, 0, 5)));

		// CollideC: tam2 both ways
		Centipede c = new Centipede(1);
		c.setTam2X(10);
		c.setTam2Y(3);
		c.setTam4Y(100);
		// Both axes use tam2: 10 plus 5 is 15 across, and 3 plus 5 is 8 up and down.
		assertFalse(c.CollideC(box(15, 0, 5)));
		assertTrue(c.CollideC(box(14.5f, 0, 5)));
		assertFalse(c.CollideC(box(0, 8, 5)));
		assertTrue(c.CollideC(box(0, 7.5f, 5)));
	}

	@Test
	public void spiderTurnsReversesWalksAndStopsAttacking() {
		Spider s = new Spider(1);
		s.setDirection(3);
		// Turning wraps around four directions: left from 3 gives 0, and right from 0 gives 3.
		s.giraIzquierda();
		assertEquals(0, s.getDirection());
		s.giraDerecha();
		assertEquals(3, s.getDirection());
		// Reversing maps each direction to the one two steps away.
		int[] back = {2, 3, 0, 1};
		for (int d = 0; d < 4; d++) {
			s.setDirection(d);
			s.cambiaSentido();
			assertEquals(back[d], s.getDirection());
		}
		s.setDirection(2);
		s.setVel(3);
		// Direction 2 at vel 3 moves y from 0 to 3 and counts one step.
		s.avanza();
		assertEquals(3, s.getY(), 0);
		assertEquals(1, s.getAraPaso());
		s.ataca();
		// After ataca, 149 steps keep the attack going and the 150th ends it.
		for (int i = 0; i < 149; i++) {
			s.avanza();
		}
		assertTrue(s.atacando());
		s.avanza();
		assertFalse(s.atacando());
	}

	@Test
	public void butterflyTurnsAndReversesInEight() {
		Mariposa m = new Mariposa(1);
		m.setDirection(7);
		m.giraIzquierda();
		assertEquals(0, m.getDirection());
		m.giraDerecha();
		assertEquals(7, m.getDirection());
		// Reversal here adds four, wrapping within eight directions; subiendo is false only for 3,
		// 4 and 5.
		int[] back = {4, 5, 6, 7, 0, 1, 2, 3};
		for (int d = 0; d < 8; d++) {
			m.setDirection(d);
			assertEquals(d != 3 && d != 4 && d != 5, m.subiendo());
			m.cambiaSentido();
			assertEquals(back[d], m.getDirection());
		}
		m.setDirection(5);
		m.setVel(2);
		// Direction 5 at vel 2 moves diagonally, to x -2 and y 2.
		m.avanza();
		assertEquals(-2, m.getX(), 0);
		assertEquals(2, m.getY(), 0);
	}

	static Centipede head(int velX) {
		Centipede c = new Centipede(1);
		c.setPanF(1);
		c.setDirection(1);
		c.setVelX(velX);
		return c;
	}

	@Test
	public void centipedeCornerTurnAndSteps() {
		Centipede c = head(4);
		// With velX 4, three steps keep direction 1; the fourth brings velX to 0, switches to
		// direction 3 and leaves x at 6.
		c.cambiaSentido();
		for (int i = 0; i < 3; i++) {
			c.avanza();
		}
		assertEquals(1, c.getDirection());
		c.avanza();
		assertEquals("turns when velX reaches 0", 3, c.getDirection());
		assertEquals(6, c.getX(), 0);
		for (int i = 0; i < 4; i++) {
			c.avanza();
		}
		assertFalse(c.girando());
		assertEquals(4, c.getVelX());
		assertEquals(0, c.getVelY());
		assertEquals(16, c.getY(), 0);
		c.avanza();
		assertEquals(-8, c.getX(), 0);
		assertEquals(16, c.getY(), 0);

		Centipede down = head(4);
		// Eight steps finish the step down, restore velX 4 and keep direction 1.
		down.bajaEscalon();
		for (int i = 0; i < 8; i++) {
			down.avanza();
		}
		assertFalse(down.bajando());
		assertEquals(4, down.getVelX());
		assertEquals(0, down.getVelY());
		assertTrue(down.getY() > 0);
		assertEquals(1, down.getDirection());

		Centipede up = head(4);
		up.subeEscalon();
		for (int i = 0; i < 8; i++) {
			up.avanza();
		}
		assertFalse(up.subiendo());
		assertEquals(4, up.getVelX());
		assertTrue(up.getY() < 0);
		float x = up.getX();
		// mutis moves x by velX once, here 4.
		up.mutis();
		assertEquals(x + 4, up.getX(), 0);
	}

	@Test
	public void cocoonStepsEndAtSevenAndStopAtEight() {
		Capullo c = new Capullo(1);
		// The seventh step sets terminado; further steps stop the count at 8 and clear terminado
		// again.
		for (int i = 0; i < 6; i++) {
			c.movCocoon();
		}
		assertFalse(c.terminado());
		c.movCocoon();
		assertTrue(c.terminado());
		c.movCocoon();
		c.movCocoon();
		assertEquals(8, c.pasCocoon());
		assertFalse(c.terminado());
		c.reset();
		c.rompe();
		assertTrue(c.roto());
		assertEquals(8, c.pasCocoon());
	}
}
