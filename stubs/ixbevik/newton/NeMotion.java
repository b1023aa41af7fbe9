// Stand-in for the maker's engine: how a monster moves and answers hits. This plain motion stands
// still; the game's bosses extend it.
package ixbevik.newton;

import ixbevik.lib.MaImage;

public class NeMotion {
	public NeObject actor;
	/** From "<key>:projectile:frequency" and ":delay". */
	public int frequency, delay;

	public void init() {
	}

	public void update(NePlatformerGame game) {
	}

	/** A hit, as the engine's collisions report it. */
	public boolean attacked(float force, int type) {
		return ((NeMonster) actor).attackedDefault(force, type);
	}

	/** Turns the skeleton to face the first character. */
	public void flipToCharacter(NePlatformerGame game) {
		actor.animated.skeleton.setFlipX(game.elements.characters.get(0).getCenterX() < actor.getCenterX());
	}

	/** Adds a projectile, region "<key>:projectile", at the monster's centre; the engine would fly it. */
	public void shoot(NePlatformerGame game, boolean left) {
		String key = ((NeMonster) actor).key + ":projectile";
		game.grLevel.addActor(game.addImage(new MaImage(), (String) NePlatformerGame.settings.elementsVariables.get(key),
				actor.getCenterX(), actor.getCenterY(), 0, 0, 0));
	}
}
