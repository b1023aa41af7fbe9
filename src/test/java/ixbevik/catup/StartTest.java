/*
 * Robolectric checks of a plain launch: the platform and app setup, level 1's boss motion setting
 * and cat, the frame clock, and how resize crops the 800 by 1280 design area.
 */
package ixbevik.catup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.math.Vector3;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ixbevik.libese.App;
import ixbevik.libese.MaSystem;
import ixbevik.newton.NePlatformerGame;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launchRunsOnCreateLoadsLevelOneAndRunsFramesOnTheClock() {
		CatUp activity = Robolectric.buildActivity(CatUp.class).setup().get();

		// A plain launch is expected to write one log entry under AndAppHelper and to use the
		// preference prefix cu.
		assertEquals(MaSystem.GooglePlay, App.system);
		assertEquals(1, ShadowLog.getLogsForTag("AndAppHelper").size());
		CuApp app = (CuApp) activity.app;
		assertEquals("cu", app.prefix);
		CuGame game = (CuGame) app.screen;
		assertSame(CuGreenBoss.class, NePlatformerGame.settings.elementsVariables.get("greenboss:motion"));
		assertTrue(game.elements.named.containsKey("boss"));
		assertSame(game.elements.characters.get(0), game.cat);

		// One second of idle main-looper time advances exactly 60 frames.
		long frame = game.frame;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(frame + 60, game.frame);
	}

	@Test
	public void resizeCropsTheDesignAreaAndKeepsTheCameraOnItsCentre() {
		CuApp app = (CuApp) Robolectric.buildActivity(CatUp.class).setup().get().app;
		Vector3 camera = app.screen.stage.getCamera().position;

		// 1080x2340 is taller than 800:1280, so the sides are cropped. The scale is 2340/1280 ≈
		// 1.828, the visible width 1080/1.828 ≈ 590.8, and px = (800 − 590.8)/2 ≈ 104.6. The
		// camera stays at (400, 640).
		app.resize(1080, 2340);
		assertEquals(1080, App.realwi);
		assertEquals(2340, App.realhe);
		assertEquals(104.6f, App.px, 0.05f);
		assertEquals(0, App.py, 0);
		assertEquals(400, camera.x, 0.01f);
		assertEquals(640, camera.y, 0.01f);

		// 1600x1280 is wider than 800:1280, so the top and bottom are cropped. The scale is
		// 1600/800 = 2, the visible height 1280/2 = 640, and py = (1280 − 640)/2 = 320.
		app.resize(1600, 1280);
		assertEquals(0, App.px, 0);
		assertEquals(320, App.py, 0.01f);
		assertEquals(400, camera.x, 0.01f);
		assertEquals(640, camera.y, 0.01f);
	}
}
