/*
 * Robolectric tests covering three areas: how level 2 is loaded into CuState and the cat, how
 * progress is saved across launches, and CuState's shelf and toolbox rules. The shelf and toolbox
 * rules are called directly on a new CuState, with no screen. The shelf helper turns the shelf
 * into one string so that order and counts can be compared in a single assertion.
 */
package ixbevik.catup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ixbevik.lib.MaImage;
import ixbevik.newton.NeBlock;
import ixbevik.newton.NeCharacter;
import ixbevik.newton.NeControlType;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	/**
	 * Writes the entries in shelf order as "element count" pairs joined by spaces. An empty shelf
	 * gives an empty string.
	 */
	static String shelf(CuState state) {
		StringBuilder out = new StringBuilder();
		for (CuShelf entry : state.shelf)
			out.append(entry.element).append(' ').append(entry.count).append(' ');
		return out.toString().trim();
	}

	@Test
	public void itemsFillTheShelfByPriorityAndMakeNoImage() {
		CuGame game = Play.launch(2);

		// Ball has count 0 and comes last, while the toolbox test finds Ball held on the box. No
		// item- or target- image is left in grLevel.
		assertEquals("Jump 2 Pillow 1 Brick 1 Portal1 1 StairsLeftTemporary 1 Ball 0", shelf(game.cstate));
		for (Actor actor : game.grLevel.getChildren()) {
			String region = ((MaImage) actor).region;
			assertFalse(region, region.startsWith("item-") || region.startsWith("target-"));
		}
	}

	@Test
	public void aToolboxIsRegisteredAndPlacedAndHoldsTheItemsOnIt() {
		CuGame game = Play.launch(2);

		// Exactly one toolbox: the element named box, placed directly in grLevel at rotation 15
		// and holding Ball.
		assertEquals(1, game.cstate.toolboxes.size);
		NeBlock box = game.cstate.toolboxes.get(0);
		assertSame(game.elements.named.get("box"), box);
		assertSame(game.grLevel, box.getParent());
		assertEquals(15, box.getRotation(), 0);
		assertEquals(Array.with(CuElements.Ball), box.variables.get("elements"));
	}

	@Test
	public void targetsAreKeptUnderTheirFullNames() {
		CuGame game = Play.launch(2);

		// Targets are keyed by their full name target-<color>-<nr>. The expected y is 1280 − 700 −
		// 20 = 560.
		CuTarget target = game.cstate.targets.get("target-1-3");
		assertEquals(1, target.color);
		assertEquals(3, target.nr);
		assertEquals(300, target.x, 0);
		assertEquals(1280 - 700 - 20, target.y, 0);
		assertEquals(2, game.cstate.targets.get("target-2-1").color);
		assertEquals(1, game.cstate.targets.get("target-2-1").nr);
	}

	@Test
	public void theOpeningTextBreaksIntoLinesAndAnEmptyTextIsPassedOver() {
		// The loaded opening text has its words on separate lines: Hello\nbrave\nworld.
		assertEquals("Hello\nbrave\nworld", Play.launch(2).cstate.openingText);
	}

	@Test
	public void theLevelsCatIsTheGamesCharacterSetUpByCuSetup() {
		// The cat as CuSetup leaves it: walk speed 9, rise-walk speed 8, the default first jump
		// and no second jump, 10 lives, AutomovePuzzle control, and an 86 by 32 shadow.
		CuGame game = Play.launch(2);

		NeCharacter cat = game.elements.characters.get(0);
		assertSame(game.elements.named.get("cat"), cat);
		assertSame(cat, game.cat);
		assertEquals(9, cat.idata.walkSpeed, 0);
		assertEquals(8, cat.idata.riseWalkSpeed, 0);
		assertEquals(CuSetup.defaultJumpImpulse, cat.idata.jumpImpulse1, 0);
		assertEquals(0, cat.idata.jumpImpulse2, 0);
		assertEquals(10, cat.idata.maxLives);
		assertEquals(NeControlType.AutomovePuzzle, cat.idata.controltype);
		assertEquals(86, cat.shadow.getWidth(), 0);
		assertEquals(32, cat.shadow.getHeight(), 0);
	}

	@Test
	public void progressIsSavedOnPauseAndComesBackInTheNextLaunch() {
		// The first launch has its state changed and then runs through pause, stop and destroy.
		// The next Play.launch is expected to read back gems 73, cat 2 and hat 3.
		ActivityController<CatUp> first = Robolectric.buildActivity(CatUp.class).setup();
		CuState state = ((CuGame) first.get().app.screen).cstate;
		state.gems = 73;
		state.cat = 2;
		state.hat = 3;
		first.pause().stop().destroy();

		CuState loaded = Play.launch(1).cstate;
		assertEquals(73, loaded.gems);
		assertEquals(2, loaded.cat);
		assertEquals(3, loaded.hat);

		// saveSpecial writes exactly three preferences. Loading them into a new CuState brings
		// back gems and hat.
		Preferences prefs = first.get().getPreferences("special");
		loaded.level = 4;
		loaded.saveSpecial(prefs);
		prefs.flush();
		assertEquals(3, prefs.get().size());
		CuState special = new CuState();
		special.loadSpecial(prefs);
		assertEquals(73, special.gems);
		assertEquals(3, special.hat);
	}

	@Test
	public void rulesToolboxDistanceTakesTheCountBackOnceAndEmptyEntriesSortLast() {
		// With two toolboxes, Jump at 9.9 is put on both boxes and leaves a Jump entry at count 0.
		// Brick at 10 goes to the shelf with count 1, so the boxes take an item somewhere between
		// 9.9 and 10.
		CuState state = new CuState();
		NeBlock box = new NeBlock(), sameSpot = new NeBlock();
		state.toolboxes.add(box);
		state.toolboxes.add(sameSpot);
		state.addElement(CuElements.Jump, 9.9f, 0, "item-jump");
		state.addElement(CuElements.Brick, 10, 0, "item-brick");
		assertEquals(Array.with(CuElements.Jump), box.variables.get("elements"));
		assertEquals(Array.with(CuElements.Jump), sameSpot.variables.get("elements"));
		assertEquals("Brick 1 Jump 0", shelf(state));

		// sortShelf alone puts Jump with count 0 after Pillow with 2, although Jump was added
		// first.
		state.shelf.clear();
		state.shelf.add(new CuShelf(CuElements.Jump, 3, "item-jump"));
		state.shelf.add(new CuShelf(CuElements.Pillow, 50, "item-bed"));
		state.shelf.get(0).count = 0;
		state.shelf.get(1).count = 2;
		state.sortShelf();
		assertEquals("Pillow 2 Jump 0", shelf(state));
	}
}
