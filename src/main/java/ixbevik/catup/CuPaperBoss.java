/*
 * Drives a boss monster with a kinematic, gravity-free body, whose hits advance a phase counter.
 * init prepares the body before any game is known, so the first update call links the motion to
 * the game through init2. attacked either bounces the cat back or counts a hit: it plays hurt
 * animations and schedules a shot 120 frames later, which update fires through shootnow. Each
 * change of phase runs a one-time switch that queues screen commands showing or hiding stars and
 * elements, and may start the rotating tell animation.
 */
package ixbevik.catup;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import ixbevik.lib.ActionMoveCircular;
import ixbevik.lib.MaImage;
import ixbevik.lib.MaScreen;
import ixbevik.libese.App;
import ixbevik.libese.Logg;
import ixbevik.libese.Melper;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NeMotion;
import ixbevik.newton.NeNucleusWheeledWithTop;
import ixbevik.newton.NePlatformerGame;

public class CuPaperBoss extends NeMotion{

	public NeMonster monster;
	CuTarget target;
	CuGame game = null;
	int phase = 0;
	int counter = 0;
	float slowness = 10;
	boolean justdied = true;
	long frameToShoot = -1;
	float initialX = -1;
	float initialY;
	int oldphase = -1;	

	@Override
	public boolean attacked(float force, int type){
		flipToCharacter(game);
		// A force equal to Integer.MIN_VALUE is not counted as a hit: it reverses the cat's
		// auto-move direction and returns false, leaving phase and health alone.
		if (force==Integer.MIN_VALUE){
			App.playSound("meow.ogg");
			game.cat.idata.automoveDirectionNew *= -1;
		}else{
		Logg.list("ATTACKED",type);
		phase++;
		target = null;
		if(Melper.rand(0, 100)>50) App.playSound("alientalk1.ogg"); else 	App.playSound("alientalk2.ogg");
		counter=0;

		if(monster.health<=1.0f) App.playSound("squash2.ogg");


		// Tested after the increment, so the second hit (phase 2) pushes "hurtangry" and then
		// loops "standangry", while odd phases use the plain animations.
		if ((phase%2)==0){
			monster.animated.pushAnimation("hurtangry", false, false);
			monster.animated.pushAnimation("standangry", true, true);
			}else{
				monster.animated.pushAnimation("hurt", false, false);
				monster.animated.pushAnimation("stand", true, true);
			}
		// update compares this exactly with game.frame, so the shot fires once, and only if update
		// runs on that very frame.
		frameToShoot = game.frame + 120;
		return monster.attackedDefault(force, type);
		}
		return false;
	}
	
	public void shootnow(){
		// Shots only happen in even phases, so a shot scheduled by a hit that left the phase odd
		// is dropped.
		if ((phase%2)==0){
			delay = (int)(game.frame % frequency);
			shoot(game, false);
		}
	}

	public void init() {
		super.init();
		justdied = true;

		// The actor must be a NeMonster whose nucleus is a NeNucleusWheeledWithTop, or these casts
		// throw ClassCastException.
		monster = (NeMonster)actor;
		monster.health = 5;

		monster.nucleus.body.setType(BodyDef.BodyType.KinematicBody);
		monster.nucleus.body.setGravityScale(0);
		NeNucleusWheeledWithTop n = (NeNucleusWheeledWithTop)monster.nucleus;
		n.disableWheel();
		n.disableTop();
		slowness = 1;

	}


	public void init2(NePlatformerGame game){
		monster.motion = this;
		this.game = (CuGame) game;

		monster.canBeKilledByJumpingOn = true;
		this.game.boss = monster;
		// One more than current health, e.g. 6 while health is still the 5 set by init.
		this.game.bosslives = (int)(monster.health+1);

		monster.attackLegs = 1f;
		monster.followPhysics = true;
		MaScreen.addToDo("dis:_star0");
		MaScreen.addToDo("dis:_star1");
		MaScreen.addToDo("dis:_star2");


		// Re-adding the monster just before the cat in the same parent makes scene2d draw it
		// first, behind the cat.
		monster.remove();
		this.game.cat.getParent().addActorBefore(this.game.cat, monster);

	}
	
	public void animateTell(){
		MaImage tell = ((MaImage)(game.elements.named.get("rotatingtell")));
		tell.show();
		tell.addSequence(
			Actions.alpha(0), Actions.alpha(1,10), Actions.delay(400), Actions.alpha(0,10)
		);
		// initialX stays -1 until the first call, so the circle centre is taken from the tell's
		// first position and reused on later calls rather than from wherever it has moved.
		if (initialX<0){
			initialX = tell.getCenterX();
			initialY = tell.getCenterY();
		}
		
		tell.addSequence(
			ActionMoveCircular.actionCircle(this.initialX, this.initialY, 100, 1, true, 200),
			ActionMoveCircular.actionCircle(this.initialX, this.initialY, 100, 1, true, 200)	
		);
	}

	public void update(NePlatformerGame platformerGame) {
		// init has no game reference, so the first update does the game-side setup.
		if (game==null){
			App.playSound("nolan.ogg", 1);
			init2(platformerGame);
		}

		if (frameToShoot==game.frame){
			shootnow();
		}

		// justdied makes the exit command and death sounds happen only once after the monster
		// dies.
		if (monster.isDead() && justdied){
			justdied = false;
			MaScreen.addToDo("app:exit");
			MaScreen.addToDo("dis:ga");
			App.playSound("squash2.ogg");
			App.playSound("smaller.ogg");
		}

		final int subphase = phase % 3;
		// The switch runs once per phase change because oldphase is updated right after; phases
		// above 6 match no case and are only logged.
		if (oldphase!=phase){
			switch(phase){
			case 0:
				MaImage tell = ((MaImage)(game.elements.named.get("rotatingtell")));
				tell.hide();
				break;
			case 1:
				animateTell();
				MaScreen.addToDo("app:_star0");
				MaScreen.addToDo("app:redB");
				break;
			case 2:
				MaScreen.addToDo("dis:_star0");
				MaScreen.addToDo("app:_star1");
				MaScreen.addToDo("dis:redB");
				MaScreen.addToDo("app:monsterB");
				break;
			case 3:
				animateTell();
				MaScreen.addToDo("dis:_star1");
				break;
			case 4:
				MaScreen.addToDo("app:redC");
				break;
			case 5:
				animateTell();
				MaScreen.addToDo("dis:redC");
				MaScreen.addToDo("app:monsterC");
				MaScreen.addToDo("app:_star2");
				break;
			case 6:
				MaScreen.addToDo("dis:_star2");
				break;
			}
			Logg.list(phase);
		}
		oldphase = phase;

		// While the first character is dead, the boss pushes the attack animation every frame and
		// faces the cat, flipping when the cat is to its left.
		if((game.elements.characters.get(0).isDead)){
			monster.animated.pushAnimation("attack", false, true, 10000001);
			if(game.cat.getCenterX()<monster.getCenterX()){
				monster.animated.skeleton.setFlipX(true);
			}else{
				monster.animated.skeleton.setFlipX(false);
			}

		}
		counter++;
	}


}
