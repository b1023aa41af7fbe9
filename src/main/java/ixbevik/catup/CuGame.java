package ixbevik.catup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;

import ixbevik.lib.simple.MsiApp;
import ixbevik.newton.NeCharacter;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NePlatformerGame;

/**
 * The game screen. Levels are read through a CuLevelLoader, the level's cat is set up by CuSetup,
 * and the level's tune plays; a level with a "_speaker" gets a CuMusicSpec on that tune.
 */
public class CuGame extends NePlatformerGame {

	public CuState cstate = new CuState();
	public Stage stGame;
	public NeMonster boss;
	public int bosslives;
	public NeCharacter cat;
	CuMusicSpec spec;

	public CuGame(MsiApp app) {
		super(app);
		state = cstate;
		loader = new CuLevelLoader(this);
		CuSetup.setupDefault(this);
	}

	@Override
	public NeCharacter setupCharacter(NeCharacter character) {
		cat = CuSetup.setupCharacter(this, character);
		return cat;
	}

	@Override
	public void startLevel(int nr) {
		super.startLevel(nr);
		if (spec != null)
			spec.spectrum.dispose();
		spec = null;
		if (app.music != null)
			app.music.dispose();
		app.music = Gdx.audio.newMusic(Gdx.files.internal("music/" + getTuneFile(tune) + ".ogg"));
		app.music.play();
		if (elements.named.containsKey("_speaker")) {
			spec = new CuMusicSpec();
			spec.init(this, tune, cat.animated);
		}
	}

	@Override
	public void update() {
		super.update();
		if (spec != null)
			spec.update();
	}

	/** The tune's file name, which also names its spectrogram music/spectogram-<name>.png. */
	public String getTuneFile(int nr) {
		return "tune" + nr;
	}
}
