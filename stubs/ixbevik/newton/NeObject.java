// Stand-in for the maker's engine: a level element with a body, variables and an optional spine
// actor that moves and plays with it.
package ixbevik.newton;

import java.util.HashMap;

import ixbevik.lib.MaImage;
import ixbevik.lib.MaPhys;
import ixbevik.lib.simple.Animage;

public class NeObject extends MaImage {
	public NeNucleus nucleus;
	public HashMap<String, Object> variables = new HashMap<>();
	public Animage animated;
	/** The actor takes its body's position each frame. */
	public boolean followPhysics;

	/** Places the actor and its body. */
	public void setPos(float x, float y) {
		setPosition(x, y);
		if (nucleus != null)
			nucleus.body.setTransform(x / MaPhys.multiplier, y / MaPhys.multiplier, nucleus.body.getAngle());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (followPhysics && nucleus != null)
			setPosition(nucleus.body.getPosition().x * MaPhys.multiplier, nucleus.body.getPosition().y * MaPhys.multiplier);
		// An animated that stands in a group of its own is moved by whoever put it there.
		if (animated != null && animated.getParent() == null) {
			animated.setPosition(getX(), getY());
			animated.act(delta);
		}
	}
}
