// Stand-in for the maker's engine: a level's physics and elements.
package ixbevik.newton;

import com.badlogic.gdx.utils.Array;

import java.util.HashMap;

import ixbevik.lib.MaImage;

public class NeElements {
	public NeWorld world = new NeWorld();
	/** The elements by their id in the level. */
	public HashMap<String, MaImage> named = new HashMap<>();
	public Array<NeCharacter> characters = new Array<>();
	public Array<NeMonster> monsters = new Array<>();

	public MaImage getNamed(String id) {
		return named.get(id);
	}
}
