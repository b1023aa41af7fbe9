/*
 * Robolectric tests for the bosses of levels 1, 3, 4 and 5, plus helpers that Boss2Test imports.
 * Each test launches a level with Play.launch, hits the boss through its motion, and steps frames
 * with Play.frames. It then checks position, health, eye or guard state, the cat's automove
 * direction and which elements are shown. hiddenOnceAtDeath checks that a dead boss hides an
 * element only once, and images counts the level's images by region.
 */
package ixbevik.catup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.Bone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ixbevik.lib.MaImage;
import ixbevik.lib.MaPhys;
import ixbevik.newton.NeMonster;

@RunWith(RobolectricTestRunner.class)
public class BossTest {
	/**
	 * True only if every id is visible; no ids at all gives true. An id missing from named throws
	 * NullPointerException.
	 */
	static boolean shown(CuGame game, String... ids) {
		for (String id : ids)
			if (!game.elements.named.get(id).isVisible())
				return false;
		return true;
	}

	/**
	 * Gives null if the level has no element named boss, and throws ClassCastException if that
	 * element is not a NeMonster.
	 */
	static NeMonster boss(CuGame game) {
		return (NeMonster) game.elements.named.get("boss");
	}

	@Test
	public void greenBossClosesInOnItsTargetsAndCountsHitsOnItsOpenEye() {
		CuGame game = Play.launch(1);
		NeMonster boss = boss(game);
		CuGreenBoss motion = (CuGreenBoss) boss.motion;
		assertSame(boss, game.boss);
		assertEquals(5, game.bosslives);
		assertTrue(shown(game, "redA", "starA", "gems2"));
		// Of _redT1 to _redT5, only _redT2 starts visible.
		for (int t = 1; t <= 5; t++)
			assertEquals(t == 2, shown(game, "_redT" + t));

		// At frame 60 the boss is still at (300, 780). One frame later it has covered a tenth of
		// the way to (160, 1004): x = 300 − 140/10 = 286 and y = 780 + 224/10 = 802.4.
		Play.frames(game, 60 - (int) game.frame);
		assertEquals(300, boss.getX(), 0.01f);
		assertEquals(780, boss.getY(), 0.01f);
		Play.frames(game, 1);
		assertEquals(300 + (160 - 300) / 10f, boss.getX(), 0.01f);
		assertEquals(780 + (1004 - 780) / 10f, boss.getY(), 0.01f);

		// After the hit, health is 3. A frame later the motion's target is target-1-2 from the
		// state's targets, monsterA shows and redA hides. A second hit straight away is refused.
		assertTrue(motion.attacked(1, 1));
		assertEquals(3, boss.health, 0);
		Play.frames(game, 1);
		assertSame(game.cstate.targets.get("target-1-2"), motion.target);
		assertTrue(shown(game, "monsterA"));
		assertFalse(shown(game, "redA"));
		assertFalse(motion.attacked(1, 1));
		assertEquals(3, boss.health, 0);

		// Forty frames after the hit the eye is closed, hits are refused, and the cat's
		// automoveDirectionNew is -1.
		Play.frames(game, 40);
		assertTrue(motion.eyeisClosed);
		assertFalse(motion.attacked(1, 1));
		assertEquals(3, boss.health, 0);
		assertEquals(-1, game.cat.idata.automoveDirectionNew);

		// Before each remaining hit, frames are stepped one at a time until the eye is open and
		// counter has reached 5. Four such hits kill the boss.
		for (int hit = 2; hit <= 5; hit++) {
			while (motion.eyeisClosed || motion.counter < 5)
				Play.frames(game, 1);
			assertTrue(motion.attacked(1, 1));
		}
		assertTrue(boss.isDead());
		hiddenOnceAtDeath(game, "ga");
	}

	/** The dead boss hides the element once: shown again, it stays. */
	static void hiddenOnceAtDeath(CuGame game, String id) {
		// The first frame after death hides id. Showing it again by hand and running two more
		// frames checks that the hide is not repeated.
		Play.frames(game, 1);
		assertFalse(shown(game, id));
		game.elements.named.get(id).show();
		Play.frames(game, 2);
		assertTrue(shown(game, id));
	}

	@Test
	public void greenBoss2SleepsSendsItsPhaseOrdersEachFrameAndWakesToTheBell() {
		CuGame game = Play.launch(3);
		NeMonster boss = boss(game);
		CuGreenBoss2 motion = (CuGreenBoss2) boss.motion;
		// The boss starts asleep. redA, hidden by hand, is visible again within five frames.
		assertEquals("sleep", boss.animated.animation);
		game.elements.named.get("redA").hide();
		Play.frames(game, 5);
		assertTrue(shown(game, "redA"));

		// Forty frames after the first hit, redB, redC and miniA show, redA hides, and the eye
		// closes so the next hit fails.
		assertTrue(motion.attacked(1, 1));
		Play.frames(game, 40);
		assertTrue(shown(game, "redB", "redC", "miniA"));
		assertFalse(shown(game, "redA"));
		assertTrue(motion.eyeisClosed);
		assertFalse(motion.attacked(1, 1));

		// actionBell opens the eye within two frames. The eye body then sits on the circle bone's
		// world position, converted from metres with MaPhys.multiplier.
		motion.actionBell();
		Play.frames(game, 2);
		assertFalse(motion.eyeisClosed);
		assertTrue(motion.attacked(1, 1));
		Bone circle = boss.animated.skeleton.findBone("circle");
		assertEquals(circle.getWorldX(), motion.eye.body.getPosition().x * MaPhys.multiplier, 0.01f);
		assertEquals(circle.getWorldY(), motion.eye.body.getPosition().y * MaPhys.multiplier, 0.01f);

		// Death by health -1 hides starA once and leaves bridge shown.
		boss.health = -1;
		hiddenOnceAtDeath(game, "starA");
		assertTrue(shown(game, "bridge"));

		// On a fresh launch, five rounds of bell, five frames and a hit reach the last phase. That
		// phase hides redH and shows miniH and bridge.
		game = Play.launch(3);
		motion = (CuGreenBoss2) boss(game).motion;
		for (int hit = 1; hit <= 5; hit++) {
			motion.actionBell();
			Play.frames(game, 5);
			assertTrue(motion.attacked(1, 1));
		}
		Play.frames(game, 2);
		assertFalse(shown(game, "redH"));
		assertTrue(shown(game, "miniH", "bridge"));
	}

	@Test
	public void pinkBossSitsBehindTheCatAndIsHurtOnlyOutsideItsGuard() {
		CuGame game = Play.launch(4);
		NeMonster boss = boss(game);
		CuPinkBoss motion = (CuPinkBoss) boss.motion;
		// The boss starts at target-1-1 plus (20, 44). It comes before the cat among grLevel's
		// children, so scene2d draws it behind the cat.
		CuTarget first = game.cstate.targets.get("target-1-1");
		assertEquals(first.x + 20, boss.getX(), 0.01f);
		assertEquals(first.y + 44, boss.getY(), 0.01f);
		assertTrue(game.grLevel.getChildren().indexOf(boss, true) < game.grLevel.getChildren().indexOf(game.cat, true));

		// After the hit health is 4. One frame later the boss stands at target-1-2's x + 20, and
		// _star0, monsterA and redB show.
		assertTrue(motion.attacked(1, 1));
		assertEquals(4, boss.health, 0);
		Play.frames(game, 1);
		assertEquals(game.cstate.targets.get("target-1-2").x + 20, boss.getX(), 0.01f);
		assertTrue(shown(game, "_star0", "monsterA", "redB"));

		// The guard comes up on the 359th frame after the move (358, then 1) and holds for 600
		// frames (599, then 1). While it is up, hits fail and the cat's automoveDirectionNew is
		// -1.
		Play.frames(game, 358);
		assertFalse(motion.guarded);
		Play.frames(game, 1);
		assertTrue(motion.guarded);
		assertFalse(motion.attacked(1, 1));
		assertEquals(4, boss.health, 0);
		assertEquals(-1, game.cat.idata.automoveDirectionNew);
		Play.frames(game, 599);
		assertTrue(motion.guarded);
		Play.frames(game, 1);
		assertFalse(motion.guarded);

		// Five more hits, a frame apart, kill the boss and show exit.
		for (int hit = 2; hit <= 6; hit++) {
			assertTrue(motion.attacked(1, 1));
			Play.frames(game, 1);
		}
		assertTrue(boss.isDead());
		assertTrue(shown(game, "exit"));
	}

	@Test
	public void paperBossCirclesItsTellOnOddPhasesAndShootsAfterEvenOnes() {
		CuGame game = Play.launch(5);
		NeMonster boss = boss(game);
		CuPaperBoss motion = (CuPaperBoss) boss.motion;
		// rotatingtell starts hidden. Within 50 frames of the first hit it shows, with its centre
		// 100 from the motion's initialX, initialY.
		MaImage tell = game.specialImage("rotatingtell");
		assertFalse(tell.isVisible());

		assertTrue(motion.attacked(1, 1));
		Play.frames(game, 50);
		assertTrue(tell.isVisible());
		assertEquals(100, Vector2.dst(motion.initialX, motion.initialY, tell.getCenterX(), tell.getCenterY()), 0.01f);

		// After the second hit, one monster-projectile1 image appears on exactly the 120th frame.
		assertTrue(motion.attacked(1, 1));
		Play.frames(game, 119);
		assertEquals(0, images(game, "monster-projectile1"));
		Play.frames(game, 1);
		assertEquals(1, images(game, "monster-projectile1"));

		// A hit of damage Integer.MIN_VALUE is refused, leaving health at 3.
		assertFalse(motion.attacked(Integer.MIN_VALUE, 1));
		assertEquals(3, boss.health, 0);
		assertEquals(-1, game.cat.idata.automoveDirectionNew);

		while (!boss.isDead())
			motion.attacked(1, 1);
		Play.frames(game, 1);
		assertTrue(shown(game, "exit"));
		assertFalse(shown(game, "ga"));
	}

	/**
	 * Every child of grLevel must be a MaImage, or the cast throws. A null region never matches.
	 */
	static int images(CuGame game, String region) {
		int count = 0;
		for (Actor actor : game.grLevel.getChildren())
			if (region.equals(((MaImage) actor).region))
				count++;
		return count;
	}
}
