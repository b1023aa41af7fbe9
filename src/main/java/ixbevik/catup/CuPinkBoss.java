/*
 * Drives a boss that alternates between open and guarded windows. Hits taken while open advance
 * the phase and cost health, and hits taken while guarded bounce the cat back. Each update moves
 * the boss toward one of three named targets chosen by phase modulo 3. A phase change runs
 * one-time screen commands and highlights a "_redT" marker. The guard timing shortens as the phase
 * rises: length and freq are tested against counter, which attacked resets to 0.
 */
package ixbevik.catup;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import ixbevik.lib.MaImage;
import ixbevik.lib.MaPhys;
import ixbevik.lib.MaScreen;
import ixbevik.libese.App;
import ixbevik.libese.Logg;
import ixbevik.libese.Melper;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NeMotion;
import ixbevik.newton.NeNucleusWheeledWithTop;
import ixbevik.newton.NePlatformerGame;

public class CuPinkBoss extends NeMotion{

	CuTarget target;
	public NeMonster monster;
	CuGame game = null;
	int phase = 0;
	int counter = 0;
	boolean guarded = false;
	float slowness = 10;
	boolean justdied = true;
	int oldphase = -1;


	@Override
	public boolean attacked(float force, int type){
		flipToCharacter(game);
		// Only unguarded hits count; a guarded hit plays a meow, reverses the cat's auto-move
		// direction and returns false.
		if (!guarded){
		phase++;
		// Clearing the cached target makes position look up the new phase's named target on the
		// next update.
		target = null;
		if(Melper.rand(0, 100)>50) App.playSound("alientalk1.ogg"); else 	App.playSound("alientalk2.ogg");
		// Restarting counter restarts the guard cycle, so after a hit the boss stays open until
		// counter reaches length, e.g. 360 frames in phases 0 and 1.
		counter=0;

		if(monster.health<=1.0f) App.playSound("squash2.ogg");


		monster.animated.pushAnimation("hurt", false, false);
		monster.animated.pushAnimation("closedeye", true, true);

		return monster.attackedDefault(force, type);
		}else{
			App.playSound("meow.ogg");
			game.cat.idata.automoveDirectionNew *= -1;
		}
		return false;
	}

	public void init() {
		super.init();
		justdied = true;

		monster = (NeMonster)actor;
		monster.health = 5;

		monster.nucleus.body.setType(BodyDef.BodyType.KinematicBody);
		monster.nucleus.body.setGravityScale(0);
		NeNucleusWheeledWithTop n = (NeNucleusWheeledWithTop)monster.nucleus;
		n.disableWheel();
		n.disableTop();
		slowness = 1;

	}

	/**
	 * Moves 1/slowness of the remaining distance each call. For example, slowness 10, x 0 and tx
	 * 100 give x 10. init sets slowness to 1, which snaps straight to the target. The target is
	 * looked up once and kept until attacked clears it, so tar is ignored while one is cached.
	 */
	public void position(String tar, CuGame game){
		// Without a physics body there is no current position to move from, so nothing happens.
		if (monster.nucleus==null) return;
		if (monster.nucleus.body==null) return;
		if (target==null)
		target = game.cstate.targets.get(tar);
		// The aim point is offset from the target by 10% of width and 22% of height, e.g. height
		// 200 puts it 44 above target.y.
		float tx = target.x + monster.getRealWidth()* 0.1f;
		float ty = target.y + monster.getRealHeight()*0.22f;
		// Multiplying the body position by MaPhys.multiplier puts it in the same units as the
		// target and setPos.
		float x = monster.nucleus.body.getPosition().x * MaPhys.multiplier;
		float y = monster.nucleus.body.getPosition().y * MaPhys.multiplier;
		float diffX = tx -x;
		float diffY = ty -y;
		monster.setPos(diffX/slowness+x,diffY/slowness+y);
		// Re-inserting the boss before the cat on every call keeps it drawn behind the cat.
		monster.remove();
		game.cat.getParent().addActorBefore(game.cat, monster);
	}

	public void init2(NePlatformerGame game){
		monster.motion = this;
		this.game = (CuGame) game;

		// Starts not stompable; the guard cycle in update switches this on and off.
		monster.canBeKilledByJumpingOn = false;
		this.game.boss = monster;
		this.game.bosslives = (int)(monster.health+1);

		monster.attackLegs = 1f;
		monster.followPhysics = true;
		MaScreen.addToDo("dis:_star0");
		MaScreen.addToDo("dis:_star1");
		MaScreen.addToDo("dis:_star2");

	}

	public void initTarget(int tar){
		Logg.list("SWITCH TARGET",tar);
		// Hides all three markers "_redT1" to "_redT3" and clears their looping actions, so only
		// one marker is shown afterwards.
		for (int i=0; i<3; i++){
			MaImage redT = ((MaImage)(game.elements.named.get("_redT"+(i+1))));
			redT.clearActions();
			redT.hide();
		}

		if (!monster.isDead()){
		MaImage targetImage = ((MaImage)(game.elements.named.get("_redT"+tar)));
		targetImage.show();
		targetImage.addForever((Actions.alpha(0,5)), Actions.delay(20), Actions.alpha(1,40));
		targetImage.addForever((Actions.scaleTo(1,1, 30)), Actions.scaleTo(0.8f,0.8f, 30));

		}
	}

	public void update(NePlatformerGame platformerGame) {
		if (game==null){
			App.playSound("nolan.ogg", 1);
			init2(platformerGame);
		}

		if (monster.isDead() && justdied){
			justdied = false;
			CuGame.addToDo("app:exit");
			App.playSound("squash2.ogg");
			App.playSound("smaller.ogg");
		}
		
		// Phase 0 uses "target-1-1", phase 1 uses "target-1-2", phase 2 uses "target-1-3", and
		// then the cycle repeats from phase 3.
		int subphase = phase % 3;

		if (subphase == 0){
			position("target-1-1", game);
		}else if (subphase ==1){
			position("target-1-2", game);
		}else if (subphase ==2){
			position("target-1-3", game);
		}
		if (oldphase!=phase){
			switch(phase){
			case 0:
				MaScreen.addToDo("app:redA");
				break;
			case 1:
				MaScreen.addToDo("app:_star0");
				MaScreen.addToDo("dis:redA");
				MaScreen.addToDo("app:monsterA");
				MaScreen.addToDo("app:redB");
				break;
			case 2:
				MaScreen.addToDo("dis:_star0");
				MaScreen.addToDo("app:_star1");
				MaScreen.addToDo("dis:redB");
				MaScreen.addToDo("app:monsterB");
				break;
			case 3:
				MaScreen.addToDo("dis:_star1");
				break;
			case 4:
				MaScreen.addToDo("app:redD");
				break;
			case 5:
				MaScreen.addToDo("dis:redD");
				MaScreen.addToDo("app:monsterD");
				MaScreen.addToDo("app:_star2");
				break;
			case 6:
				MaScreen.addToDo("dis:_star2");
				break;
			}
			Logg.list(phase);
			
			// The marker points at the next phase's target: phase 0 shows marker 2, which matches
			// "target-1-2" used in phase 1, and phase 2 shows marker 1.
			initTarget((phase+1) % 3 + 1);
		}
		
		oldphase = phase;

		if((game.elements.characters.get(0).isDead)){
			monster.animated.pushAnimation("attack", false, true, 10000001);
			if(game.cat.getCenterX()<monster.getCenterX()){
				monster.animated.skeleton.setFlipX(true);
			}else{
				monster.animated.skeleton.setFlipX(false);
			}

		}
		counter++;
		// These defaults apply only to phases above 6, which no case below covers.
		int length = 240;
		int freq = 960;

		switch(phase){
		case 0: case 1:
			length = 360;
			freq = 960;
			break;
		case 2: case 3:
			length = 180;
			freq = 720;
			break;
		case 4: case 5:
			length = 120;
			freq = 480;
			break;
		case 6:
			length = 60;
			freq = 480;
			break;
		}

		// replace this with flow of time
		if (counter%freq==0){
			// The open window starts at each multiple of freq and ends when counter%freq reaches
			// length; e.g. phases 2 and 3 (720/180) stay open for 180 frames, then guarded for
			// 540.
			guarded=false;
			Logg.list("g",guarded);
    		monster.canBeKilledByJumpingOn = true;
    		monster.attackTop = 0;
    		monster.animated.pushAnimation("stand", false, true);
		}else if (counter%freq==length){
			// The guarded window makes the boss not stompable and shows the guard animation until
			// the next multiple of freq.
			guarded=true;
			Logg.list("g",guarded);
			monster.canBeKilledByJumpingOn = false;
    		monster.attackTop = 0;
    		monster.animated.pushAnimation("guard", false, true);
		}

	}


}
