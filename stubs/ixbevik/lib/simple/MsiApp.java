// Stand-in for the maker's engine: the libGDX app that builds its screen, loads and saves the
// screen's state in the preferences named by its prefix, and runs a frame on each render.
package ixbevik.lib.simple;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;

import ixbevik.lib.MaScreen;
import ixbevik.libese.IActivityHandler;

public abstract class MsiApp implements ApplicationListener {
	public IActivityHandler activity;
	public String prefix;
	public MaScreen screen;
	/** The playing level music, or null. */
	public Music music;
	Preferences prefs;

	public MsiApp(IActivityHandler activity, String prefix) {
		this.activity = activity;
		this.prefix = prefix;
	}

	public abstract void createScreen();

	@Override
	public void create() {
		createScreen();
		prefs = activity.getPreferences(prefix);
		screen.state.load(prefs);
		screen.startLevel(screen.state.level);
	}

	/** One frame: the screen's update, then the stage acts by one frame. */
	@Override
	public void render() {
		screen.update();
		screen.stage.act(1);
	}

	@Override
	public void pause() {
		screen.state.save(prefs);
		prefs.flush();
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		if (music != null)
			music.dispose();
		screen.stage.dispose();
	}

	public String gl(String s) {
		return s;
	}
}
