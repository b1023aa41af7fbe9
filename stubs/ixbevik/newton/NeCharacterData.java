// Stand-in for the maker's engine: a character's tuning and control values.
package ixbevik.newton;

public class NeCharacterData {
	public float walkSpeed, riseWalkSpeed, dropWalkSpeed, heavydropWalkSpeed;
	public float jumpImpulse1, jumpImpulse2, wallJumpImpulseX, wallJumpImpulseY, swimJumpImpulse;
	public float limitSpeed, limitSpeedWhenTouching, limitSpeedWhenFloating, accumulateLimit;
	public boolean dropDownAsHit, shoots, hits, hits2, shoots2;
	public int lives, maxLives, automovePauseLength, blinking;
	public NeControlType controltype;
	/** 1 moves right, -1 left. */
	public int automoveDirectionNew = 1;
}
