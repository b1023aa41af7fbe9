/*
 * Checks level 11, which has a _speaker. One frame in, its CuMusicSpec group holds the speaker,
 * bass and tweeter, and 46 white-pixel band images (23 each in bands1 and bands2) are scaled from
 * the tune's spectrogram. The test also checks that level 1 gets no spec but still plays its
 * music.
 */
package ixbevik.catup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ixbevik.lib.MaImage;

@RunWith(RobolectricTestRunner.class)
public class MusicSpecTest {
	@Test
	public void aLevelWithASpeakerPulsesItWithTheTunesSpectrogram() {
		CuGame game = Play.launch(11);
		Play.frames(game, 1);
		CuMusicSpec spec = game.spec;
		MaImage bass = game.specialImage("_bass"), tweeter = game.specialImage("_tweeter");
		assertSame(spec.gr, game.specialImage("_speaker").getParent());
		assertSame(spec.gr, bass.getParent());
		assertSame(spec.gr, tweeter.getParent());
		int bands = 0;
		for (Actor actor : game.groups.get(0).getChildren())
			if ("white-pixel".equals(((MaImage) actor).region))
				bands++;
		assertEquals(46, bands);

		// After one frame the bass is at about 1.3 and the tweeter at 1. Only bands 0, 2 and 4 are
		// lit, at 1/3.087 in both rows, and 120 frames later the bass is back near 1.
		assertEquals(1.3f, bass.getScaleX(), 0.03f);
		assertEquals(1, tweeter.getScaleX(), 0.03f);
		for (int i = 0; i < 23; i++) {
			float lit = i == 0 || i == 2 || i == 4 ? 1 / 3.087f : 0;
			assertEquals(lit, spec.bands1.get(i).getScaleX(), 0.03f);
			assertEquals(lit, spec.bands2.get(i).getScaleX(), 0.03f);
		}
		Play.frames(game, 120);
		assertEquals(1, bass.getScaleX(), 0.03f);

		CuGame plain = Play.launch(1);
		assertNull(plain.spec);
		assertTrue(plain.app.music.isPlaying());
	}
}
