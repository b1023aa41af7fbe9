/*
 * Robolectric tests for the bosses of levels 6 to 10. Each test launches CatUp on a level through
 * Play and takes the boss element and its motion. It lands hits through motion.attacked, then
 * advances whole frames with Play.frames before checking health, phase, animation, which named
 * elements are shown, and physics bodies. The helpers boss and shown come from BossTest. Recording
 * replaces the activity's actionOrder so that tests can read back the orders the screen passed on.
 */
package ixbevik.catup;

import static ixbevik.catup.BossTest.boss;
import static ixbevik.catup.BossTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.esotericsoftware.spine.Bone;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ixbevik.lib.MaPhys;
import ixbevik.newton.NeActorState;
import ixbevik.newton.NeCharacter;
import ixbevik.newton.NeElementData;
import ixbevik.newton.NeElementType;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NeObject;

@RunWith(RobolectricTestRunner.class)
public class Boss2Test {
	/** CatUp with the orders that reach its actionOrder kept. */
	public static class Recording extends CatUp {
		/**
		 * Orders in the sequence the screen handed them over. The yellow test runs a frame before
		 * it reads this list.
		 */
		List<String> orders = new ArrayList<>();

		/**
		 * Does not call super, so CatUp never acts on the recorded orders.
		 */
		@Override
		public void actionOrder(String order) {
			orders.add(order);
		}
	}

	/**
	 * The CuGame screen of an activity started by Play.launch(Class, int). The cast throws
	 * ClassCastException if the app is showing another screen.
	 */
	static CuGame screen(CatUp activity) {
		return (CuGame) activity.app.screen;
	}

	@Test
	public void greyBossIsStunnedByAHitAndStartsItsNextPhaseAfterTheWait() {
		CuGame game = Play.launch(6);
		NeMonster boss = boss(game);
		CuGreyBoss motion = (CuGreyBoss) boss.motion;
		// Starting values the test counts down from: health 7, 8 boss lives, phase 1, and the
		// later phases' elements hidden.
		assertEquals(7, boss.health, 0);
		assertEquals(8, game.bosslives);
		assertEquals(1, motion.phase);
		assertFalse(shown(game, "monsterL0") || shown(game, "monsterR2") || shown(game, "blocks"));

		// A hit returns true, makes the boss Invisible with the stunned animation, and takes
		// health from 7 to 6.
		assertTrue(motion.attacked(1, 1));
		assertEquals(NeActorState.Invisible, boss.state);
		assertEquals("stunned", boss.animated.animation);
		assertEquals(6, boss.health, 0);
		// The stun lasts exactly 180 frames. After 179 frames the phase is still 1, and the 180th
		// frame starts phase 2.
		Play.frames(game, 179);
		assertEquals(1, motion.phase);
		Play.frames(game, 1);
		assertEquals(2, motion.phase);
		assertEquals(NeActorState.Standing, boss.state);
		assertTrue(shown(game, "redL1"));

		// The second hit repeats the 180-frame wait into phase 3. After the third hit, phase 4 has
		// already started within 120 frames.
		motion.attacked(1, 1);
		Play.frames(game, 180);
		assertEquals(3, motion.phase);
		assertFalse(shown(game, "redL1"));
		assertTrue(shown(game, "monsterL1", "redR2"));
		motion.attacked(1, 1);
		Play.frames(game, 120);
		assertEquals(4, motion.phase);

		// The weak spot is measured from the skeleton's sphere bone. An offset of (20, 80) counts,
		// 40 to the side or 100 up does not, and a dead cat never counts, even when it sits on the
		// bone itself.
		Bone sphere = boss.animated.skeleton.findBone("sphere");
		NeCharacter cat = game.cat;
		assertTrue(inWeakSpot(motion, cat, sphere, 20, 80));
		assertFalse(inWeakSpot(motion, cat, sphere, 40, 80));
		assertFalse(inWeakSpot(motion, cat, sphere, 20, 100));
		assertEquals(1, BossTest.images(game, "bubblegum2"));
		cat.isDead = true;
		assertFalse(inWeakSpot(motion, cat, sphere, 0, 0));
	}

	/**
	 * setPosition takes the lower-left corner, so half the cat's size is subtracted to put the
	 * cat's centre dx, dy from the bone's world position.
	 */
	static boolean inWeakSpot(CuGreyBoss motion, NeCharacter cat, Bone sphere, float dx, float dy) {
		cat.setPosition(sphere.getWorldX() + dx - cat.getWidth() / 2, sphere.getWorldY() + dy - cat.getHeight() / 2);
		return motion.isInWeakSpot(cat);
	}

	@Test
	public void bigBlobSpendsItsExtraLivesMovingOnAndDiesOnceItsEyesAreGone() {
		CuGame game = Play.launch(7);
		NeMonster boss = boss(game);
		CuBigBlobBoss motion = (CuBigBlobBoss) boss.motion;
		assertEquals(7, boss.health, 0);
		assertEquals(11, game.bosslives);
		// Positions are compared as a spot plus a fixed (60, 44). For example, the start spot
		// (100, 960) gives x 160 and y 1004, and one frame after the first hit the boss stands at
		// (200, 860) plus the same offset.
		assertEquals(100 + 60, boss.getX(), 0.01f);
		assertEquals(960 + 44, boss.getY(), 0.01f);

		// A hit sets blinking to 61. One frame plus 59 more bring it to 1, and the next frame
		// brings it to 0. A hit while the boss is blinking returns false and leaves health
		// unchanged.
		assertTrue(motion.attacked(1, 1));
		assertEquals(61, boss.blinking);
		Play.frames(game, 1);
		assertEquals(200 + 60, boss.getX(), 0.01f);
		assertEquals(860 + 44, boss.getY(), 0.01f);
		float health = boss.health;
		assertFalse(motion.attacked(1, 1));
		assertEquals(health, boss.health, 0);
		Play.frames(game, 59);
		assertEquals(1, boss.blinking);
		assertEquals(0, game.cat.idata.blinking);
		Play.frames(game, 1);
		assertEquals(0, boss.blinking);

		// A hit of damage 10 costs one extra life (livesLost 1) instead of killing the boss. Sixty
		// frames later the boss is still at x 260.
		assertTrue(motion.attacked(1, 10));
		assertEquals(1, motion.livesLost);
		Play.frames(game, 60);
		assertEquals(200 + 60, boss.getX(), 0.01f);

		// Once each of eye0 to eye4 has been hit once, one more hit on the boss is expected to
		// kill it.
		for (int eye = 0; eye < 5; eye++)
			((NeMonster) game.elements.getNamed("eye" + eye)).motion.attacked(1, 1);
		motion.attacked(1, 1);
		assertTrue(boss.isDead());
		BossTest.hiddenOnceAtDeath(game, "yellow");
	}

	@Test
	public void laserArmBossRunsItsLaserCycleAndMovesOnWhenHit() {
		CuGame game = Play.launch(8);
		NeMonster boss = boss(game);
		CuLaserArmBoss motion = (CuLaserArmBoss) boss.motion;
		Body shield = motion.shield.body, laser = motion.laser.body;
		// Runs on to frame 600 from wherever launch left the count, where the charge animation is
		// expected. attack-right follows 120 frames later, and the laser body turns active only on
		// the 10th frame after that.
		Play.frames(game, 600 - (int) game.frame);
		assertEquals("charge", boss.animated.animation);
		Play.frames(game, 120);
		assertEquals("attack-right", boss.animated.animation);
		Play.frames(game, 9);
		assertFalse(laser.isActive());
		Play.frames(game, 1);
		assertTrue(laser.isActive());
		Bone circle = boss.animated.skeleton.findBone("circle");
		// Box2D positions are in metres, so they are multiplied by MaPhys.multiplier to get
		// pixels. The shield sits 75 px left of the circle bone, and the laser sits 500 px right
		// of it at the same height.
		assertEquals(circle.getWorldX() - 75, shield.getPosition().x * MaPhys.multiplier, 0.01f);
		assertEquals(circle.getWorldX() + 500, laser.getPosition().x * MaPhys.multiplier, 0.01f);
		assertEquals(circle.getWorldY(), laser.getPosition().y * MaPhys.multiplier, 0.01f);
		// The laser stays active for at least 110 frames (1 + 109) and is off two frames later.
		Play.frames(game, 109);
		assertTrue(laser.isActive());
		Play.frames(game, 2);
		assertFalse(laser.isActive());

		// The first two hits each advance the phase after a frame. The third sets phase 4 at once,
		// with charge, attack and move times of 300, 360 and 420.
		motion.attacked(1, 1);
		Play.frames(game, 1);
		assertEquals(2, motion.phase);
		assertTrue(shown(game, "redA"));
		motion.attacked(1, 1);
		Play.frames(game, 1);
		assertEquals(3, motion.phase);
		assertTrue(shown(game, "monsterA", "starB"));
		assertFalse(shown(game, "redA"));
		motion.attacked(1, 1);
		assertEquals(4, motion.phase);
		assertEquals(300, motion.timeCharge);
		assertEquals(360, motion.timeAttack);
		assertEquals(420, motion.timeMove);

		// Health set below zero, with no hit, kills the boss on the next frame. That frame hides
		// group, detaches _redT1 to _redT4 from their parents and deactivates both bodies.
		boss.health = -1;
		Play.frames(game, 1);
		assertFalse(shown(game, "group"));
		for (int t = 1; t <= 4; t++)
			assertNull(game.elements.named.get("_redT" + t).getParent());
		assertFalse(shield.isActive() || laser.isActive());
	}

	@Test
	public void laserArmBoss2SendsItsOwnOrdersByHealth() {
		Recording activity = Play.launch(Recording.class, 9);
		CuGame game = screen(activity);
		CuLaserArmBoss2 motion = (CuLaserArmBoss2) boss(game).motion;
		// Four hits, each followed by a frame so its orders are applied, hide blue, show starA and
		// starB, and send deactivate:specialarrow to the activity. Five more hits hide
		// yellowblocks and both aliens.
		for (int hit = 1; hit <= 4; hit++) {
			motion.attacked(1, 1);
			Play.frames(game, 1);
		}
		assertFalse(shown(game, "blue"));
		assertTrue(shown(game, "starA", "starB"));
		assertTrue(activity.orders.contains("deactivate:specialarrow"));
		for (int hit = 5; hit <= 9; hit++) {
			motion.attacked(1, 1);
			Play.frames(game, 1);
		}
		assertFalse(shown(game, "yellowblocks") || shown(game, "alienA") || shown(game, "alienB"));
	}

	@Test
	public void yellowMiniBossTellsTheActivityAndWoolIsAStaticCircle() {
		Recording activity = Play.launch(Recording.class, 10);
		CuGame game = screen(activity);
		NeMonster yellow = (NeMonster) game.elements.getNamed("yellow");
		// One hit of damage 1 kills yellow. After a frame, yellowattacked is the only order the
		// activity has received.
		assertTrue(yellow.motion.attacked(1, 1));
		assertTrue(yellow.isDead());
		Play.frames(game, 1);
		assertEquals(List.of("yellowattacked"), activity.orders);

		// wool is expected as a static Box2D circle at (540, 730) px with radius 39 px. Its user
		// data marks it as ActionItem, and its ontouch variable is woolhit.
		NeObject wool = (NeObject) game.elements.getNamed("wool");
		Body body = wool.nucleus.body;
		assertEquals(BodyDef.BodyType.StaticBody, body.getType());
		assertEquals(540, body.getPosition().x * MaPhys.multiplier, 0.01f);
		assertEquals(730, body.getPosition().y * MaPhys.multiplier, 0.01f);
		assertEquals(39, body.getFixtureList().get(0).getShape().getRadius() * MaPhys.multiplier, 0.01f);
		assertEquals(NeElementType.ActionItem, ((NeElementData) body.getUserData()).type);
		assertEquals("woolhit", wool.variables.get("ontouch"));
	}
}
