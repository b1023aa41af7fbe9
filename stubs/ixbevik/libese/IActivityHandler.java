// Stand-in for the maker's library: what the libGDX app asks of the Android activity that hosts it.
package ixbevik.libese;

import com.badlogic.gdx.Preferences;

public interface IActivityHandler {
	/** Receives the orders that the screen does not handle itself. */
	void actionOrder(String order);

	Preferences getPreferences(String name);
}
