// Stand-in for the maker's engine: a screen's saved state; here, the level that it plays.
package ixbevik.lib.simple;

import com.badlogic.gdx.Preferences;

import ixbevik.libese.App;

public class MsiState {
	public int level = 1;

	public void load(Preferences prefs) {
		level = (int) App.loadValue(prefs, "level", level);
	}

	public void save(Preferences prefs) {
		App.saveValue(prefs, "level", level);
	}

	/** Called when a level starts; the level number stays. */
	public void clear() {
	}
}
