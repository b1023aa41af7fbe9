/*
 * launch stores the level as a float under "level" in the cu preferences before building the
 * activity, and the tests then find the level's elements loaded. frames runs main-looper tasks one
 * at a time until game.frame has risen by count.
 */
package ixbevik.catup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Launches CatUp on a level of the test data and runs its frames. */
class Play {
	static CuGame launch(int level) {
		return (CuGame) launch(CatUp.class, level).app.screen;
	}

	static <T extends CatUp> T launch(Class<T> activity, int level) {
		RuntimeEnvironment.getApplication().getSharedPreferences("cu", 0).edit().putFloat("level", level).commit();
		return Robolectric.buildActivity(activity).setup().get();
	}

	/**
	 * A count of 0 or less returns at once. The loop checks the frame after every task, so it
	 * stops on the first task that reaches end.
	 */
	static void frames(CuGame game, int count) {
		long end = game.frame + count;
		while (game.frame < end)
			shadowOf(Looper.getMainLooper()).runOneTask();
	}
}
