// Stand-in for the maker's library: the statics that the game reads and sets, the sounds (logged,
// not played) and the numbers kept in Preferences.
package ixbevik.libese;

import com.badlogic.gdx.Preferences;

public class App {
	public static boolean isMusicOn;
	public static MaSystem system;
	public static MaSystem subsystem;
	public static int realwi, realhe;
	/** The part of the 800x1280 design area cropped on each side to fit the real screen. */
	public static float px, py;

	public static void calculatePxy() {
		if (realwi * 1280f < realhe * 800f) {
			px = (800 - 1280f * realwi / realhe) / 2;
			py = 0;
		} else {
			px = 0;
			py = (1280 - 800f * realhe / realwi) / 2;
		}
	}

	public static void playSound(String name) {
		Logg.list("SOUND", name);
	}

	public static void playSound(String name, float volume) {
		Logg.list("SOUND", name, volume);
	}

	public static float loadValue(Preferences prefs, String key, float value) {
		return prefs.getFloat(key, value);
	}

	public static void saveValue(Preferences prefs, String key, float value) {
		prefs.putFloat(key, value);
	}
}
