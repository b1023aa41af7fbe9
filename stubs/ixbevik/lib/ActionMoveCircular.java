// Stand-in for the maker's engine: an action that moves an actor's centre around a circle.
package ixbevik.lib;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Align;

public class ActionMoveCircular extends TemporalAction {
	float centerX, centerY, radius, turns;
	boolean clockwise;

	/** Circles (centerX, centerY) at radius, turns times, over duration frames. */
	public static ActionMoveCircular actionCircle(float centerX, float centerY, float radius, float turns, boolean clockwise, float duration) {
		ActionMoveCircular action = new ActionMoveCircular();
		action.centerX = centerX;
		action.centerY = centerY;
		action.radius = radius;
		action.turns = turns;
		action.clockwise = clockwise;
		action.setDuration(duration);
		return action;
	}

	@Override
	protected void update(float percent) {
		float angle = (clockwise ? -1 : 1) * percent * turns * MathUtils.PI2;
		target.setPosition(centerX + radius * MathUtils.cos(angle), centerY + radius * MathUtils.sin(angle), Align.center);
	}
}
