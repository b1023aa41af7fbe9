// Stand-in for the maker's engine: a monster, driven each frame by its motion.
package ixbevik.newton;

public class NeMonster extends NeObject {
	/** Its key in the settings' monsters. */
	public String key;
	public float health, attack, attackLegs, attackTop;
	public boolean canBeKilledByJumpingOn, canBeKilledByAutomaticAttacking;
	public NeMotion motion;
	public NeActorState state = NeActorState.Standing;
	/** Frames left to blink, counted down by the game. */
	public int blinking, blinkred;

	/** Takes one life. */
	public boolean attackedDefault(float force, int type) {
		health--;
		return true;
	}

	public boolean isDead() {
		return health < 0;
	}
}
