// Stand-in for the maker's engine: a monster's body, a box over its image from its position, with a
// wheel at its foot and a sensor on its top.
package ixbevik.newton;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import ixbevik.lib.MaPhys;

public class NeNucleusWheeledWithTop extends NeNucleus {
	Fixture wheel, top;

	public NeNucleusWheeledWithTop(NeWorld world, float x, float y, float w, float h) {
		super(world.body(x, y));
		float halfW = w / 2 / MaPhys.multiplier, halfH = h / 2 / MaPhys.multiplier;
		PolygonShape box = new PolygonShape();
		box.setAsBox(halfW, halfH, new Vector2(halfW, halfH), 0);
		body.createFixture(box, 1);
		box.setAsBox(halfW, halfH / 10, new Vector2(halfW, 2 * halfH), 0);
		top = body.createFixture(box, 0);
		top.setSensor(true);
		box.dispose();
		CircleShape foot = new CircleShape();
		foot.setRadius(halfW / 2);
		foot.setPosition(new Vector2(halfW, halfW / 2));
		wheel = body.createFixture(foot, 1);
		foot.dispose();
	}

	public void disableWheel() {
		body.destroyFixture(wheel);
	}

	public void disableTop() {
		body.destroyFixture(top);
	}
}
