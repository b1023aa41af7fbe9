/*
 * Runs a boss fight as a chain of numbered phases, each telling the screen which named blocks,
 * markers and monsters to show or hide and which way the boss faces. The first update sets up the
 * boss and starts phase 1. After that a phase ends only when a hit schedules the next one waitTime
 * frames ahead, and update starts it on that exact frame. isInWeakSpot tells whether a character
 * is close to the "sphere" bone and draws markers for both points while it checks.
 */
package ixbevik.catup;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.esotericsoftware.spine.Bone;

import ixbevik.lib.MaImage;
import ixbevik.lib.MaScreen;
import ixbevik.libese.App;
import ixbevik.libese.Logg;
import ixbevik.newton.NeActorState;
import ixbevik.newton.NeCharacter;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NeMotion;
import ixbevik.newton.NeNucleusWheeledWithTop;
import ixbevik.newton.NePlatformerGame;

public class CuGreyBoss extends NeMotion{

	CuGame game;
	public NeMonster monster;
	Bone sphere;
	MaImage img, img2;
	
	
	int phase=0;
	/**
	 * Frame on which update starts the next phase; each hit sets it waitTime frames ahead, so a
	 * second hit before then pushes the change back.
	 */
	long frameNewPhase=0;
	/**
	 * Delay in frames from a hit to the next phase; newPhase sets it to 180 in phase 1 and to 120
	 * from phase 3.
	 */
	int waitTime=180;
	
	@Override
	public boolean attacked(float force,int type){
		Logg.list(force,type);
		// this force value marks an attack on the head
		if (force==Integer.MIN_VALUE) Logg.list("ATTACKED_HEAD",type);
		else Logg.list("ATTACKED",type);
		
		// While health is not negative, a hit also hides the boss as Invisible until newPhase sets
		// it Standing and starts the stunned animation; either way the default damage applies.
		if (monster.health>=0){ 			
			this.flipBlocks();
			this.monster.state=NeActorState.Invisible;
			// game is assigned by the first update, so this needs update to have run before any
			// hit.
			frameNewPhase=game.frame+waitTime;
			monster.animated.pushAnimation("stunned",false,true);
			
			return monster.attackedDefault(force, type);
		}
		
		return monster.attackedDefault(force, type);
	} 
	
	@Override
	public void init(){		
		super.init();
		monster=(NeMonster)actor;
		
		monster.nucleus.body.setType(BodyDef.BodyType.KinematicBody);
		monster.nucleus.body.setGravityScale(0);
		
		NeNucleusWheeledWithTop n=(NeNucleusWheeledWithTop)monster.nucleus;
		n.disableWheel();
		n.disableTop();
		
		// The first update sets health to 7 when it sets up the fight, replacing this value.
		monster.health=8;
		monster.canBeKilledByJumpingOn=false;
		
	}
	
	public void flipBlocks(){
		
	}
	
	/**
	 * Phase 1 hides all six monsters and the blocks, and phase 9 shows the blocks and hides the
	 * columns. Each phase from 3 to 8 hides the red marker shown by the phase before, shows the
	 * monster of the same name and shows the next red marker. Any other number only sets phase and
	 * state.
	 */
	public void newPhase(int nr){
		monster.state=NeActorState.Standing;
		this.phase=nr;
		Logg.list("PHASE",phase);
		switch (nr){
		case 1:
			MaScreen.addToDo("dis:monsterL0");
			MaScreen.addToDo("dis:monsterL1");
			MaScreen.addToDo("dis:monsterL2");
			MaScreen.addToDo("dis:monsterR0");			
			MaScreen.addToDo("dis:monsterR1");
			MaScreen.addToDo("dis:monsterR2");
			MaScreen.addToDo("dis:blocks");
			waitTime=180;
			monster.animated.skeleton.setFlipX(false);
			monster.animated.pushAnimation("stand",false,true);
			break;
		case 2:	
			MaScreen.addToDo("app:redL1");
			
			monster.animated.skeleton.setFlipX(false);
			monster.animated.pushAnimation("standtop",false,true);
			break;
		case 3:
			
			MaScreen.addToDo("dis:redL1");
			MaScreen.addToDo("app:monsterL1");			
			MaScreen.addToDo("app:redR2");
			
			
			waitTime=120;
			monster.animated.skeleton.setFlipX(true);
			monster.animated.pushAnimation("stand",false,true);
			break;
		case 4:
			
			MaScreen.addToDo("dis:redR2");
			MaScreen.addToDo("app:monsterR2");			
			MaScreen.addToDo("app:redR0");
			monster.animated.skeleton.setFlipX(true);
			monster.animated.pushAnimation("standtop",false,true);
			break;
		case 5:		
			MaScreen.addToDo("dis:redR0");
			MaScreen.addToDo("app:monsterR0");
			MaScreen.addToDo("app:redL0");
			monster.animated.skeleton.setFlipX(false);
			monster.animated.pushAnimation("standtopish",false,true);
			break;
		case 6:
			MaScreen.addToDo("dis:redL0");
			MaScreen.addToDo("app:monsterL0");
			MaScreen.addToDo("app:redR1");
			monster.animated.skeleton.setFlipX(true);
			monster.animated.pushAnimation("standtopish",false,true);
			break;
		case 7:					
			MaScreen.addToDo("dis:redR1");
			MaScreen.addToDo("app:monsterR1");
			MaScreen.addToDo("app:redL2");
			waitTime=120;
			monster.animated.skeleton.setFlipX(false);
			monster.animated.pushAnimation("standtopish",false,true);
			break;
		case 8:				
			MaScreen.addToDo("dis:redL2");
			MaScreen.addToDo("app:monsterL2");
			monster.animated.skeleton.setFlipX(true);
			monster.animated.pushAnimation("standtopish",false,true);
			break;
		case 9: {
			MaScreen.addToDo("app:blocks");
			MaScreen.addToDo("dis:columns");
			break;
		}
		}
	}

	@Override
	public void update(NePlatformerGame g){
		// The check is for equality, so the phase changes on that one frame only.
		if (frameNewPhase==g.frame) newPhase(phase+1);
		
		// Setup runs while phase is 0, and the newPhase(1) call at its end ends that state.
		if (phase==0){	
			
			monster.motion=this;
			App.playSound("nolan.ogg",1f);			
			game=(CuGame)g;			
			sphere=monster.animated.skeleton.findBone("sphere");
			monster.canBeKilledByJumpingOn=true;
			monster.canBeKilledByAutomaticAttacking=true;
			monster.attackTop=1;
			monster.attack=1;
			monster.health=7;
			game.boss=monster;
			game.bosslives=(int)(monster.health+1);
			monster.attackLegs=1;	
			monster.followPhysics=true;
			
			newPhase(1);
		}
	}
	
	public boolean isInWeakSpot(NeCharacter c){		
		if (c.isDead==true) return false;
		
		// Every call shows two 10 by 10 markers, centred on the character and on the sphere, in
		// place of the last call's.
		if (img!=null){ img.remove(); img2.remove(); }
		img=game.addImage(new MaImage(),"bubblegum2",c.getCenterX()-5,c.getCenterY()-5,0, 10,10);		
		img2=game.addImage(new MaImage(),"bluearrow-bell", sphere.getWorldX()-5, sphere.getWorldY()-5, 0, 10,10);		
		
		
		game.grLevel.addActor(img);
		game.grLevel.addActor(img2);		
		
		float dstc=c.dstc(sphere.getWorldX(), sphere.getWorldY());
		float xdst=sphere.getWorldX()-c.getCenterX();
		if (xdst<0) xdst=-xdst;
		float ydst=sphere.getWorldY()-c.getCenterY();
		if (ydst<0) ydst=-ydst;
		Logg.list("DISTANCE",dstc,"XY",xdst,ydst);
		// Offsets of 40 and 20 give a distance near 44.7 and pass because 20 < 30, while 40 and 40
		// give about 56.6 and fail because neither axis is under 30.
		if (dstc<100 && (xdst<30 || ydst<30)){ 
			return true;
		}
		else return false;
		
	}

}
