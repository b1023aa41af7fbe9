// Stand-in for the maker's engine: an element's Box2D body.
package ixbevik.newton;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

public class NeNucleus {
	public Body body;

	public NeNucleus(Body body) {
		this.body = body;
	}

	/** Tags the body for the engine's collisions. */
	public void setData(NeElementType type, int value, Object owner) {
		body.setUserData(new NeElementData(type, value, owner));
	}

	public void setEnabled() {
		body.setActive(true);
	}

	public void setDisabled() {
		body.setActive(false);
	}

	public void setStatic() {
		body.setType(BodyDef.BodyType.StaticBody);
	}
}
