/*
 * Drives a started game through DinamicaView's step methods, called directly without the loop
 * thread, and checks the ship's buttons, the UFO and its worms, cocoons and butterflies, spiders,
 * the centipede, gifts, phase thresholds, lost lives and the sound players. Each test starts from
 * playing(), sets sprites by hand, then calls one step method or Launch.tick, which repeats
 * run()'s per-frame order. Positions and speeds are pixels at 720x1280.
 */
package com.bravaro.spacebugs;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A game in play: the ship, the enemies, gifts, phases, hits and sounds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayTest {

	/** A game started from the title, past the UFO at tick 50 and the gift at tick 250. */
	static MainActivity playing() {
		MainActivity a = Launch.title();
		a.dinamica.iniciaPartida();
		a.cicloTotal = 300;
		return a;
	}

	/**
	 * Switches the shot on at the target's centre, so the next controlColisiones finds them
	 * overlapping.
	 */
	static void aim(Sprite shot, Sprite at) {
		shot.on();
		shot.setX(at.getX());
		shot.setY(at.getY());
	}

	@Test
	public void buttonsMoveShipWithinBoundsAndFireOneShot() {
		MainActivity a = playing();
		// x 460 lies in the left button, 396 to 528, so one controlPlayer moves the ship from its
		// start at 360 by dV.
		Launch.touch(a, 0, ACTION_DOWN, 460, 1200);
		a.dinamica.controlPlayer();
		assertEquals(360 - a.dV, a.hero.getX(), 0);
		for (int i = 0; i < 200; i++) {
			// Far more calls than needed: the ship stops within one dV step before the left bound
			// i40.
			a.dinamica.controlPlayer();
		}
		float stop = a.hero.getX();
		assertTrue(stop < a.i40 && stop >= a.i40 - a.dV);
		Launch.touch(a, 0, ACTION_UP, 460, 1200);
		// Lifting the finger clears deltaX, so further calls leave the ship where it stopped.
		a.dinamica.controlPlayer();
		assertEquals(stop, a.hero.getX(), 0);
		assertEquals(0, a.deltaX);

		// two fingers: FIRE, then RIGHT; the game reads the second through ACTION_MOVE
		Launch.touch(a, 0, ACTION_DOWN, 100, 1200);
		// 1 << 8 puts pointer index 1 at ACTION_POINTER_INDEX_SHIFT.
		Launch.touch(a, 0, ACTION_POINTER_DOWN | (1 << 8), 100, 1200, 620, 1200);
		Launch.touch(a, 0, ACTION_MOVE, 100, 1200, 620, 1200);
		a.dinamica.controlPlayer();
		assertEquals(stop + a.dV, a.hero.getX(), 0);
		// FIRE launches disparo at the ship's x and raises sound flag 0 for zumbador to play.
		assertTrue(a.disparo.isActive());
		assertEquals(a.hero.getX(), a.disparo.getX(), 0);
		assertTrue(a.sound[0]);
		// Holding right for 300 calls pins the ship within one dV past ancho - i40; no multiShoot
		// sprite is expected on without the gift.
		for (int i = 0; i < 300; i++) {
			a.dinamica.controlPlayer();
		}
		assertTrue(a.hero.getX() > a.ancho - a.i40 && a.hero.getX() <= a.ancho - a.i40 + a.dV);
		for (Sprite s : a.multiShoot) {
			assertTrue(s == null || !s.isActive());
		}
	}

	@Test
	public void ufoAtTick50DropsWormsAtLaunchPointsAndShotWormsScore() {
		MainActivity a = playing();
		// At 49 the next tick is the one at 50 that launches the UFO and starts mplayer4.
		a.cicloTotal = 49;
		Launch.tick(a);
		assertTrue(a.ovni.isActive());
		assertTrue(a.mplayer4.isPlaying());
		List<Float> drops = new ArrayList<>();
		boolean[] seen = new boolean[22];
		// Records each worm's x the first time it turns active; the loop ends when the UFO leaves
		// or after 1000 ticks.
		for (int t = 0; t < 1000 && a.ovni.isActive(); t++) {
			Launch.tick(a);
			for (int i = 0; i < 22; i++) {
				if (a.worm1[i].isActive() && !seen[i]) {
					seen[i] = true;
					drops.add(a.worm1[i].getX());
				}
			}
		}
		assertFalse(a.ovni.isActive());
		assertFalse(drops.isEmpty());
		for (float x : drops) {
			// guiaUFO marks launch points with 2; the check allows a worm one or two pixels past a
			// mark.
			assertTrue("a launch point just behind " + x, a.guiaUFO[(int) x - 1] == 2 || a.guiaUFO[(int) x - 2] == 2);
		}
		// Points by worm type: 15, 30 and 60 for types 1 to 3; index 0 is unused.
		int[] points = {0, 15, 30, 60};
		for (int type = 1; type <= 3; type++) {
			Sprite w = a.worm1[0];
			w.on();
			w.setTipo(type);
			w.setX(300);
			w.setY(500);
			aim(a.disparo, w);
			int before = a.score;
			a.dinamica.controlColisiones();
			assertEquals(points[type], a.score - before);
			assertFalse(w.isActive());
			assertFalse(a.disparo.isActive());
		}
		assertTrue(a.exploWorm[0].isActive());
	}

	@Test
	public void landedWormsBecomeCocoonsThatHatchButterflies() {
		MainActivity a = playing();
		for (int k = 0; k < 5; k++) {
			a.worm1[k].on();
			a.worm1[k].setVuelo(true);
			// Five flying worms at finYworm, x 100 to 500, turn into five cocoons in one tick, the
			// fifth at x 500.
			a.worm1[k].setX(100 + 100 * k);
			a.worm1[k].setY(a.finYworm);
		}
		Launch.tick(a);
		assertEquals(5, a.cocooNum);
		assertTrue(a.cocoon[4].isActive());
		assertEquals(500, a.cocoon[4].getX(), 0);
		// Waits up to 300 ticks for the cocoons to hatch into five attacking butterflies, after
		// which no worms remain.
		for (int t = 0; t < 300 && !a.marAttack; t++) {
			Launch.tick(a);
		}
		assertTrue(a.marAttack);
		assertEquals(5, a.marNum);
		assertEquals(0, a.dinamica.cuentaGusanos());
		Mariposa b = a.butterfly[2];
		assertTrue(b.isActive());
		// Butterfly 2 came from the cocoon at x 300 and is expected within 10 pixels of it.
		assertEquals(300, b.getX(), 10);
		aim(a.disparo, b);
		int before = a.score;
		a.dinamica.controlColisiones();
		// A butterfly is worth 300 and lowers marNum by one.
		assertEquals(300, a.score - before);
		assertEquals(4, a.marNum);
		assertFalse(b.isActive());
	}

	@Test
	public void spidersWalkTurnAtEdgesFireAndScore() {
		MainActivity a = playing();
		a.dinamica.lanzaArañas(1);
		Spider s = a.spider[0];
		assertTrue(s.isActive());
		// The parity of y picks the side: even enters 100 pixels left of the field heading right
		// (1), odd 100 pixels past ancho heading left (3).
		boolean fromLeft = ((int) s.getY()) % 2 == 0;
		assertEquals(fromLeft ? -100 : a.ancho + 100, s.getX(), 0);
		assertEquals(fromLeft ? 1 : 3, s.getDirection());
		a.cicloTotal = 0;
		float x = s.getX();
		a.dinamica.vueloArañas();
		// With cicloTotal at 0 one vueloArañas call moves the spider f1 pixels along its
		// direction.
		assertEquals(x + (fromLeft ? a.f1 : -a.f1), s.getX(), 0.01);

		// Past campoR while heading right it turns to 3; past campoL it turns back to 1, without
		// firing.
		s.setX(a.campoR + 1);
		s.setDirection(1);
		a.dinamica.vueloArañas();
		assertEquals(3, s.getDirection());
		s.setX(a.campoL - 1);
		a.dinamica.vueloArañas();
		assertEquals(1, s.getDirection());
		assertFalse(a.disparoAraña[0].isActive());

		// Right above the ship the spider fires disparoAraña[0], starts its attack and plays
		// mpSpishoot.
		s.setX(a.hero.getX());
		a.dinamica.vueloArañas();
		assertTrue(a.disparoAraña[0].isActive());
		assertTrue(s.atacando());
		assertTrue(a.mpSpishoot.isPlaying());

		aim(a.disparo, s);
		int before = a.score;
		a.dinamica.controlColisiones();
		// A spider is worth 300 and leaves an explosion in its slot.
		assertEquals(300, a.score - before);
		assertFalse(s.isActive());
		assertTrue(a.exploSpider[0].isActive());

		// with every slot taken, no spider is launched over a live one
		for (Spider live : a.spider) {
			live.on();
			live.setX(300);
		}
		int spiders = a.araNum;
		a.dinamica.lanzaArañas(1);
		assertEquals(spiders, a.araNum);
		assertEquals(300, a.spider[19].getX(), 0);
	}

	/**
	 * Runs n centipede steps with cicloTotal set to 0 before each, whatever its value was.
	 */
	static void advance(MainActivity a, int n) {
		for (int k = 0; k < n; k++) {
			a.cicloTotal = 0;
			a.dinamica.vueloCentipede();
		}
	}

	@Test
	public void centipedeSegmentsFollowHeadShotsKillOrSplit() {
		MainActivity a = playing();
		a.dinamica.lanzaCentipede();
		advance(a, 10);
		Centipede head = a.bigWorm[0][0];
		for (int i = 1; i <= 3; i++) {
			// Each segment i trails the head by 3*i*velX on the same row, so segment 3 is 9*velX
			// behind.
			assertEquals(head.getX() - 3 * i * head.getVelX(), a.bigWorm[i][0].getX(), 0);
			assertEquals(head.getY(), a.bigWorm[i][0].getY(), 0);
		}
		aim(a.disparo, head);
		a.dinamica.controlColisiones();
		// A hit on the head removes all 20 segments of column 0 at 25 points each, 500 in all.
		assertEquals(20 * 25, a.score);
		for (int i = 0; i < 20; i++) {
			assertFalse(a.bigWorm[i][0].isActive());
		}

		a.dinamica.lanzaCentipede();
		advance(a, 10);
		// Segment 3's x, where the rear part's new head is expected.
		float tail = a.bigWorm[3][0].getX();
		// segments 3*velX apart overlap a shot on their centre: aim a little towards the tail
		aim(a.disparo, a.bigWorm[2][0]);
		a.disparo.setX(a.disparo.getX() - 5);
		// Hitting segment 2 scores 25 and splits the body: segments 2 and 3 go, column 1 gets a
		// new head climbing at the old tail's x, and column 0's front turns down.
		a.dinamica.controlColisiones();
		assertEquals(20 * 25 + 25, a.score);
		Centipede second = a.bigWorm[0][1];
		assertTrue(second.isActive());
		assertTrue(second.esCabeza());
		assertTrue(second.subiendo());
		assertEquals(tail, second.getX(), 0);
		assertTrue(a.bigWorm[0][0].bajando());
		assertFalse(a.bigWorm[2][0].isActive());
		assertFalse(a.bigWorm[3][0].isActive());

		// with all four columns taken, a hit segment goes and no live centipede is overwritten
		for (int j = 2; j < 4; j++) {
			// Columns 2 and 3 hold a live sprite at 123,900, so no column is free.
			a.bigWorm[0][j].on();
			a.bigWorm[0][j].setX(123);
			a.bigWorm[0][j].setY(900);
		}
		Centipede hit = a.bigWorm[1][1];
		aim(a.disparo, hit);
		a.disparo.setX(a.disparo.getX() - 5);
		a.dinamica.controlColisiones();
		// The hit on column 1's segment 1 still scores 25, and column 3 keeps its values.
		assertEquals(20 * 25 + 50, a.score);
		assertFalse(hit.isActive());
		assertEquals(123, a.bigWorm[0][3].getX(), 0);
		assertEquals(900, a.bigWorm[0][3].getY(), 0);
	}

	@Test
	public void giftsDoWhatTheirTypeGivesAndShowText() {
		MainActivity a = playing();
		// Gift types 0 to 3 give multi shot, an extra life, a shield and a bonus, each writing its
		// name while tBool is set.
		String[] text = {"Multi Shoot", "LIFE", "Shield", "BONUS"};
		for (int type = 0; type < 4; type++) {
			int lifes = a.lifes, score = a.score;
			a.regalo.setTipo(type);
			aim(a.regalo, a.hero);
			a.dinamica.controlColisiones();
			assertFalse(a.regalo.isActive());
			assertTrue(a.tBool);
			assertTrue(Launch.texts(a).contains(text[type]));
			assertEquals(type == 1 ? lifes + 1 : lifes, a.lifes);
			if (type == 3) {
				// The bonus is 1000, 2000 or 5000 for tTip 1 to 3.
				int bonus = new int[] {0, 1000, 2000, 5000}[a.tTip];
				assertEquals(bonus, a.score - score);
			}
		}
		assertTrue(a.multiDisp);
		// With interShoot and fire set by hand, the next controlPlayer fires multiShoot[0] instead
		// of disparo, since multiDisp is on.
		a.interShoot = 6;
		a.fire = true;
		a.dinamica.controlPlayer();
		assertTrue(a.multiShoot[0].isActive());
		assertFalse(a.disparo.isActive());

		// The shield from type 2 takes the enemy shot: lifes stays at 6, the starting 5 plus the
		// gift life.
		assertTrue(a.barrera.isActive());
		aim(a.disparoAraña[0], a.hero);
		a.dinamica.controlColisiones();
		assertEquals(6, a.lifes);
		assertTrue(a.hero.isActive());
	}

	@Test
	public void scoreThresholdsAdvancePhasesAndLaunchWaves() {
		MainActivity a = playing();
		// 1001 passes the first threshold: phase 1, gusN 5 and a second spider launched.
		a.score = 1001;
		a.dinamica.gameControl();
		assertEquals(1, a.fase);
		assertEquals(5, a.gusN);
		assertEquals(2, a.araNum);
		assertTrue(a.spider[1].isActive());
		// 3001 brings phase 2, which ends the worm attack and launches the centipede.
		a.score = 3001;
		a.dinamica.gameControl();
		assertEquals(2, a.fase);
		assertFalse(a.gusAttack);
		assertTrue(a.cenAttack);
		assertTrue(a.bigWorm[0][0].isActive());
		// From phase 9, a score of 10001 gives phase 10 and an extra life.
		a.fase = 9;
		a.score = 10001;
		int lifes = a.lifes;
		a.dinamica.gameControl();
		assertEquals(10, a.fase);
		assertEquals(lifes + 1, a.lifes);
	}

	@Test
	public void enemyShotCostsLifeShipReturnsLastLifeEndsGame() {
		MainActivity a = playing();
		// An enemy shot costs one of five lives, hides the ship and sets explotando, under which
		// tick runs the salen steps instead of the attack steps.
		aim(a.disparoAraña[0], a.hero);
		a.dinamica.controlColisiones();
		assertEquals(4, a.lifes);
		assertFalse(a.hero.isActive());
		assertTrue(a.explotando);
		assertTrue(a.exploHero.isActive());
		// Moved to x 100 so the check shows the returning ship placed back at the centre, 360.
		a.hero.setX(100);
		for (int t = 0; t < 700 && !a.hero.isActive(); t++) {
			Launch.tick(a);
		}
		assertTrue(a.hero.isActive());
		assertFalse(a.explotando);
		assertEquals(360, a.hero.getX(), 0);

		// On the last life the shot ends the game, and the draw writes "Over  ".
		a.lifes = 1;
		aim(a.disparoAraña[1], a.hero);
		a.dinamica.controlColisiones();
		assertEquals(0, a.lifes);
		assertTrue(a.gameover);
		assertTrue(Launch.texts(a).contains("Over  "));
	}

	@Test
	public void soundFlagsStartPlayersAndEnemyLoopsFollowEnemies() {
		MainActivity a = playing();
		// Flags 0 to 4 each start one of mplayer1 to mplayer5 in zumbador, which clears them.
		for (int i = 0; i < 5; i++) {
			a.sound[i] = true;
		}
		a.dinamica.zumbador();
		assertTrue(a.mplayer1.isPlaying() && a.mplayer2.isPlaying() && a.mplayer3.isPlaying()
				&& a.mplayer4.isPlaying() && a.mplayer5.isPlaying());
		assertFalse(a.sound[0]);

		// gameControl runs the spider and butterfly loops while one of their kind is on and stops
		// the spider loop once none is; Back stops the players still going.
		a.spider[3].on();
		a.butterfly[5].on();
		a.dinamica.gameControl();
		assertTrue(a.mpSpider.isPlaying() && a.mpSpider.isLooping());
		assertTrue(a.mpButterfly.isPlaying() && a.mpButterfly.isLooping());
		a.spider[3].off();
		a.dinamica.gameControl();
		assertFalse(a.mpSpider.isPlaying());
		assertTrue(a.mpButterfly.isPlaying());
		Launch.back(a);
		assertFalse(a.mpButterfly.isPlaying());
		assertFalse(a.mplayer4.isPlaying());
	}
}
