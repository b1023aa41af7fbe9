// Stand-in for the maker's engine: a monster kind in the settings. The stand-in reads the sprite,
// the health and the attack and kill flags; the other values belong to the engine's physics and
// drawing, which it does not have.
package ixbevik.newton;

public class NeSetMonster {
	public String sprite;
	public float health;
	public float attack, attackLegs, attackTop;
	public boolean canBeKilledByJumpingOn, canBeKilledByAutomaticAttacking;
	public float phShiftX, phShiftY, phScaleX, phScaleY, shiftX, shiftY;

	public NeSetMonster(String sprite, int size, int health, NeMonsterType type, float width, float height) {
		this.sprite = sprite;
		this.health = health;
	}
}
