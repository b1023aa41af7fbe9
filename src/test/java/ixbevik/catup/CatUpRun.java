package ixbevik.catup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts CatUp on levels/1.svg for -Dseconds of game time (10 if unset) and prints the game's log:
 * mvn -B test -Dtest=CatUpRun -Dseconds=10
 */
@RunWith(RobolectricTestRunner.class)
public class CatUpRun {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(CatUp.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 10)));
	}
}
