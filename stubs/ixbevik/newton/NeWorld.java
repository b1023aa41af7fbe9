// Stand-in for the maker's engine: the Box2D world of a level, with bodies made in pixels
// (divided by MaPhys.multiplier).
package ixbevik.newton;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

import ixbevik.lib.MaPhys;

public class NeWorld {
	public World box2d = new World(new Vector2(0, -10), true);

	/** A box of w by h centred on (x, y). */
	public NeNucleus createRectangleNucleus(float x, float y, float w, float h, float angle) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(w / 2 / MaPhys.multiplier, h / 2 / MaPhys.multiplier, Vector2.Zero, angle * MathUtils.degRad);
		return nucleus(x, y, box);
	}

	/** A circle of radius r centred on (x, y). */
	public NeNucleus createCircleNucleus(float x, float y, float r) {
		CircleShape circle = new CircleShape();
		circle.setRadius(r / MaPhys.multiplier);
		return nucleus(x, y, circle);
	}

	NeNucleus nucleus(float x, float y, Shape shape) {
		NeNucleus nucleus = new NeNucleus(body(x, y));
		nucleus.body.createFixture(shape, 1);
		shape.dispose();
		return nucleus;
	}

	Body body(float x, float y) {
		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.DynamicBody;
		def.position.set(x / MaPhys.multiplier, y / MaPhys.multiplier);
		return box2d.createBody(def);
	}
}
