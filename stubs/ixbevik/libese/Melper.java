// Stand-in for the maker's library: the helpers that the game calls.
package ixbevik.libese;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;

public class Melper {
	/** A whole number from min to max, both included. */
	public static int rand(int min, int max) {
		return MathUtils.random(min, max);
	}

	/** Sets the colour's red, green and blue from a hue, saturation and value, each 0 to 1. */
	public static void setColor(Color color, float hue, float saturation, float value) {
		color.fromHsv(hue * 360, saturation, value);
	}
}
