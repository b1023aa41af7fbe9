// Stand-in for the maker's engine: the platformer screen. Each frame counts, steps the world, counts
// blinking down, runs every monster's motion (dead ones too) and then the queued orders.
package ixbevik.newton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;

import ixbevik.lib.MaImage;
import ixbevik.lib.MaScreen;
import ixbevik.lib.simple.MsiApp;

public class NePlatformerGame extends MaScreen {
	public static NeSettings settings = new NeSettings();

	/** Frames run; 1 at the first update. */
	public long frame;
	/** The level's group. */
	public Group grLevel = new Group();
	public NeElements elements = new NeElements();
	/** Set by the game. */
	public NeLevelLoader loader;
	/** The level's tune, from the root's "tune" attribute. */
	public int tune;

	public NePlatformerGame(MsiApp app) {
		super(app);
		stage.addActor(grLevel);
	}

	public MaImage specialImage(String id) {
		return elements.named.get(id);
	}

	/** Called when the level makes the player's character. */
	public NeCharacter setupCharacter(NeCharacter character) {
		return character;
	}

	/** Clears the state and loads levels/<nr>.svg. */
	@Override
	public void startLevel(int nr) {
		state.clear();
		loader.load(Gdx.files.internal("levels/" + nr + ".svg"));
	}

	@Override
	public void update() {
		frame++;
		elements.world.box2d.step(1 / 60f, 6, 2);
		for (NeCharacter character : elements.characters)
			if (character.idata.blinking > 0)
				character.idata.blinking--;
		for (int i = 0; i < elements.monsters.size; i++) {
			NeMonster monster = elements.monsters.get(i);
			if (monster.blinking > 0)
				monster.blinking--;
			if (monster.blinkred > 0)
				monster.blinkred--;
			monster.motion.update(this);
		}
		super.update();
	}
}
