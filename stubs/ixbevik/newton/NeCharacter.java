// Stand-in for the maker's engine: the player's character (its control and physics are the
// engine's, which this stand-in does not have).
package ixbevik.newton;

import ixbevik.lib.MaImage;

public class NeCharacter extends NeObject {
	public NeCharacterData idata = new NeCharacterData();
	public MaImage shadow;
	public boolean isDead;
}
