// Stand-in for the maker's engine: an image actor that names its texture region (nothing is drawn).
package ixbevik.lib;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class MaImage extends Actor {
	public String region;

	public void show() {
		setVisible(true);
	}

	public void hide() {
		setVisible(false);
	}

	/** Runs the actions one after another, over and over. */
	public void addForever(Action... actions) {
		addAction(Actions.forever(Actions.sequence(actions)));
	}

	public void addSequence(Action... actions) {
		addAction(Actions.sequence(actions));
	}

	public float getCenterX() {
		return getX() + getWidth() / 2;
	}

	public float getCenterY() {
		return getY() + getHeight() / 2;
	}

	public float getRealWidth() {
		return getWidth() * getScaleX();
	}

	public float getRealHeight() {
		return getHeight() * getScaleY();
	}

	public void addY(float y) {
		setY(getY() + y);
	}

	/** Distance from the image's position. */
	public float dst(float x, float y) {
		return Vector2.dst(getX(), getY(), x, y);
	}

	/** Distance from the image's centre. */
	public float dstc(float x, float y) {
		return Vector2.dst(getCenterX(), getCenterY(), x, y);
	}
}
