/*
 * Drives a boss monster that cycles through four posts, charging and firing a laser at each before
 * it moves on. update runs once per frame. On the first frame it calls init2 to build the shield
 * and laser bodies. After that it dispatches on phase to position, which eases the monster toward
 * that phase's post, and to setAnimation or setAnimationDown, which count frames in counter and
 * fire sounds, animations and laser switches at fixed counts. At timeMove, changesPosition
 * advances phase, resets counter and queues screen changes keyed by the remaining health;
 * updateShieldAndLaser then pins both bodies to the skeleton's circle bone every frame.
 */
package ixbevik.catup;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.esotericsoftware.spine.Bone;

import ixbevik.lib.MaImage;
import ixbevik.lib.MaPhys;
import ixbevik.lib.MaScreen;
import ixbevik.libese.App;
import ixbevik.newton.NeActorState;
import ixbevik.newton.NeElementType;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NeMotion;
import ixbevik.newton.NeNucleus;
import ixbevik.newton.NeNucleusWheeledWithTop;
import ixbevik.newton.NePlatformerGame;

public class CuLaserArmBossOls extends NeMotion{
	public NeMonster monster;
	NeNucleus shield;
	NeNucleus laser;
	Bone circlebone;
	
	/**
	 * Frames counted since the last move. The three times below are the counts at which charge,
	 * attack and move fire, and the laser switches on 10 frames after timeAttack.
	 */
	int counter=0;
	int timeCharge = 600;
	int timeAttack = 720;
	int timeMove = 840;
	
	CuTarget target;
	/**
	 * Phase from the previous update, compared with phase so the red marker is redrawn only when
	 * the phase changes.
	 */
	int oldphase;
	int phase=0;
	NePlatformerGame game;
	int phasechange=0;
	
	
	/**
	 * While health is zero or more, a hit sets counter to 10 before timeMove (830 with the
	 * defaults). The next 10 updates then skip any pending charge, attack and laser enable, and
	 * the boss moves on early. Damage itself goes to attackedDefault in both branches.
	 */
	@Override
	public boolean attacked(float damage, int direction) {
		if(monster.health>=0){
			monster.state=NeActorState.Invisible;
			counter=timeMove-10;
			setAnimationHurt();
			return monster.attackedDefault(damage, direction);
		} 
		return monster.attackedDefault(damage, direction);
	}
	
	/**
	 * Kinematic with zero gravity, so forces do not move the body and setPos places it. The
	 * nucleus must be a NeNucleusWheeledWithTop for the cast to succeed.
	 */
	public void init(){
		super.init();
		monster = (NeMonster)actor;
		monster.nucleus.body.setType(BodyDef.BodyType.KinematicBody);
		monster.nucleus.body.setGravityScale(0);
		NeNucleusWheeledWithTop wheeled = (NeNucleusWheeledWithTop)monster.nucleus;
		wheeled.disableWheel();
		wheeled.disableTop();
		
	}
	
	/**
	 * Runs once from update on the first frame, after init. Both bodies start at the circle bone:
	 * the shield as a 150 by 60 wall, and the laser as a 30 by 1000 monster-type rectangle that
	 * stays disabled until setLaser enables it. bosslives is health plus one, truncated, so 10
	 * health gives 11.
	 */
	public void init2(NePlatformerGame game){
		this.game=game;
		monster.motion = this;
		circlebone = monster.animated.skeleton.findBone("circle");
		
		shield = game.elements.world.createRectangleNucleus(circlebone.getWorldX(), circlebone.getWorldY(), 150,60, 0);
		shield.setData(NeElementType.Wall, 0, monster);
		
		laser = game.elements.world.createRectangleNucleus(circlebone.getWorldX()+1000, circlebone.getWorldY(), 30,1000, 0);
		laser.setData(NeElementType.Monster, 0, monster);
		monster.canBeKilledByJumpingOn=false;
		
		((CuGame)game).boss=monster;
		((CuGame)game).bosslives=(int)(monster.health+1);
		
		laser.setDisabled();
	}
	
	/**
	 * Clears and hides all four _redT markers, then shows only number tar (1 to 4) with a looping
	 * fade-out, pause and fade-in plus a pulse between full and 0.8 scale.
	 */
	public void initTarget(int tar){
		
		for(int i=0;i<4;i++){
			MaImage im = (MaImage)game.elements.named.get("_redT"+(i+1));
			im.clearActions();
			im.hide();
		}
		
		MaImage tar2 = ((MaImage)game.elements.named.get("_redT"+tar));
		tar2.show();
		tar2.addForever( 
				Actions.alpha(0,5),
				Actions.delay(20),
				Actions.alpha(1,40));
				tar2.addForever( 
				Actions.scaleTo(1,1,30),
				Actions.scaleTo(0.8f,0.8f,30));
		
		
	}
	
	/**
	 * Called once per frame in phases 1 and 2. counter rises by one per call, so each check fires
	 * on one exact frame: stand at 1, Standing at 60 (ending the Invisible state set on a move or
	 * hit), charge, attack, then a move to newphase, which restarts counter at 0.
	 */
	public void setAnimation(int newphase,CuGame g){
		counter++;
		
		
		if(counter==1){
			monster.animated.pushAnimation("stand", false,true);
		}
		if(counter==60){
			monster.state=NeActorState.Standing;
		}
		if(counter==timeCharge){
			App.playSound("machine1.ogg", 1);
			monster.animated.pushAnimation("charge", false,false);
		}
		
		if(counter==timeAttack){
			App.playSound("machine3.ogg", 0.3f);
			monster.animated.pushAnimation("attack-right", false,true);
					
		}
		
		if(counter==timeMove){
			App.playSound("machine2.ogg", 1);
			monster.animated.pushAnimation("stand", false,true);
			
			changesPosition(newphase,g);
		}
		
		setLaser();
		
	}
	
	/**
	 * Same frame schedule as setAnimation, with the downward animations used in phases 3 and 4.
	 */
	public void setAnimationDown(int newphase,CuGame g){
		counter++;
		
		
		if(counter==1){
			monster.animated.pushAnimation("stand-down", false,true);
		}
		if(counter==60){
			monster.state=NeActorState.Standing;
		}
		if(counter==timeCharge){
			App.playSound("machine1.ogg", 1);
			monster.animated.pushAnimation("charge-down", false,false);
		}
		
		if(counter==timeAttack){
			App.playSound("machine3.ogg", 0.3f);
			monster.animated.pushAnimation("attack-down", false,true);
			
					
		}
		
		if(counter==timeMove){
			App.playSound("machine2.ogg", 1);
			monster.animated.pushAnimation("stand-down", false,true);
			changesPosition(newphase,g);
		}
		
		setLaser();
	}
	
	/**
	 * The laser is live from timeAttack+10 until timeMove, for example frames 730 to 840 with the
	 * defaults; counter==1 also disables it at the start of each post.
	 */
	public void setLaser(){
		if(counter==timeAttack+10){
			laser.setEnabled();
			
		}
		if(counter==timeMove || counter==1){
			laser.setDisabled();
		}
	}
	
	public void setAnimationHurt(){
		if(phase==2 || phase==3)
			monster.animated.pushAnimation("hurt-down", false,false);
		else
			monster.animated.pushAnimation("hurt", false,false);
	}
	
	/**
	 * Clears the cached target so the next position call looks up the new post. Once phase 4 is
	 * reached, the shorter timings of 300, 360 and 420 stay for every later post. The switch
	 * truncates health and only acts for values 0 to 10.
	 */
	public void changesPosition(int newphase,CuGame g){
		monster.state=NeActorState.Invisible;
		
		phasechange++;
		
		this.phase=newphase;
		counter=0;
		target=null;
		
		if(this.phase==4){
			timeCharge = 300;
			timeAttack = 360;
			timeMove = 420;
		}
		
		switch((int)monster.health){
		case 0:
			MaScreen.addToDo("disappear:starA");
			MaScreen.addToDo("disappear:starB");
			MaScreen.addToDo("disappear:starC");
			break;
		case 1:
			App.playSound("blip.ogg", 1);
			
			MaScreen.addToDo("appear:monsterD");
			MaScreen.addToDo("disappear:redD");
			MaScreen.addToDo("appear:starB");
			break;
		case 2:
			App.playSound("blip.ogg", 1);
			
			MaScreen.addToDo("appear:monsterC");
			MaScreen.addToDo("appear:starC");
			MaScreen.addToDo("disappear:redC");
			MaScreen.addToDo("appear:redD");
			break;
		case 3:
			App.playSound("blip.ogg", 1);
			
			MaScreen.addToDo("appear:monsterB");
			MaScreen.addToDo("disappear:redB");
			MaScreen.addToDo("appear:redC");
			break;
		case 4:
			App.playSound("blip.ogg", 1);
			
			MaScreen.addToDo("appear:monsterA");
			MaScreen.addToDo("appear:starA");
			MaScreen.addToDo("disappear:redA");
			MaScreen.addToDo("appear:redB");
			break;
		case 5:
			App.playSound("blip.ogg", 1);
			
			MaScreen.addToDo("appear:redA");
			break;
		case 6:
			App.playSound("blip.ogg", 1);
			MaScreen.addToDo("disappear:gemsA");
			MaScreen.addToDo("disappear:gemsB");
			MaScreen.addToDo("disappear:gemsC");
			MaScreen.addToDo("disappear:gemsD");
			break;
		case 7:
			App.playSound("blip.ogg", 1);
			
			break;
		case 8:
			App.playSound("blip.ogg", 1);
			MaScreen.addToDo("appear:gemsC");
			break;
		case 9:
			App.playSound("blip.ogg", 1);
			MaScreen.addToDo("appear:gemsB");
			break;
		case 10:
			App.playSound("blip.ogg", 1);
			MaScreen.addToDo("appear:gemsA");
			
			break;
		}
	}
	
	/**
	 * With scale 2 and step 1, each call moves the monster halfway toward the post, offset by 0.6
	 * of its width and 0.7 of its height. For example, x 0 toward tx 100 gives 50, then 75, then
	 * 87.5. The post must exist in cstate.targets under that name.
	 */
	public void position(String tar,CuGame g){
		if(target==null)
			target=g.cstate.targets.get(tar);
		
		float scale=2,step=1,antistep=scale-step;
		
		float tx=target.x+monster.getRealWidth()*0.6f;
		float ty=target.y+monster.getRealHeight()*0.7f;
		monster.setPos((monster.getX()*(antistep)+tx*step)/scale, (monster.getY()*(antistep)+ty*step)/scale);
	}
	
	public void update(NePlatformerGame game){
		
		CuGame g = (CuGame)game;
		
		
		// Checked before the dispatch, so phase 5 queues the group disappear in this same frame;
		// phase 6 then matches no branch.
		if(monster.isDead() && phase!=6){
			phase=5;
		}
		
			
			// These are separate ifs, so a move into the next phase runs that phase's branch in
			// the same frame. The move from 4 back to 1 waits a frame because the phase 1 check
			// has already passed.
			if(phase==0){
				phase=1;
				App.playSound("nolan.ogg", 1);
				init2(game);
			}
			if(phase==1){
				position("target-1-1",g);
				monster.animated.skeleton.setFlipX(false);
				setAnimation(2,g);
			}
			if(phase==2){
				position("target-1-2",g);
				monster.animated.skeleton.setFlipX(true);
				setAnimation(3,g);
			}
			if(phase==3){
				position("target-1-3",g);
				monster.animated.skeleton.setFlipX(true);
				setAnimationDown(4,g);
			}
			if(phase==4){
				position("target-1-4",g);
				monster.animated.skeleton.setFlipX(false);
				setAnimationDown(1,g);
			}
			
			if(phase==5){
				MaScreen.addToDo("disappear:group");
				phase=6;
			}
			


		updateShieldAndLaser();
		// While the first character is dead, the boss moves each frame to the midpoint between
		// them plus 90 on x and 50 on y. Phase ends at 11, which no branch handles, so the post
		// cycle stops.
		if (game.elements.characters.get(0).isDead == true) {
			monster.setPos((game.elements.characters.get(0).getX()+ monster.getX())/2+90,
					(game.elements.characters.get(0).getY() + monster.getY())/2+50);
			phase=10;
			monster.animated.pushAnimation("attack",false,true,10000001);
			phase=11;
			}
		// The marker number is phase%4+1: phase 1 shows _redT2, phase 4 shows _redT1 and phase 11
		// shows _redT4.
		if(oldphase!=phase)
			initTarget(phase%4+1);
		oldphase=phase;
	}
	
	/**
	 * Returns early until init2 has built both bodies, and again after death has nulled them. Bone
	 * coordinates are divided by MaPhys.multiplier before being given to the bodies.
	 */
	public void updateShieldAndLaser(){
		if(shield==null ||  shield.body==null|| circlebone==null || this.laser==null || this.laser.body == null )
			return;
		
		// The shield sits 75 right of the bone in phase 2, on the bone in phases 3 and 4, and 75
		// left otherwise.
		if(phase==2){
			shield.body.setTransform((circlebone.getWorldX()+75)/MaPhys.multiplier, (circlebone.getWorldY())/MaPhys.multiplier, 0);
		}
		else if(phase==3 || phase==4){
			shield.body.setTransform((circlebone.getWorldX())/MaPhys.multiplier, (circlebone.getWorldY())/MaPhys.multiplier, 0);
		}
		else{			
			shield.body.setTransform((circlebone.getWorldX()-75)/MaPhys.multiplier, (circlebone.getWorldY())/MaPhys.multiplier, 0);
		}
		
		// In phases 3 and 4 the laser hangs 500 below the bone whichever way the skeleton faces.
		// Otherwise it is turned 90 degrees and placed 500 to the left when flipped, or 500 to the
		// right when not.
		if(phase==3 || phase==4){
			if(monster.animated.skeleton.getFlipX()){
				laser.body.setTransform((circlebone.getWorldX())/MaPhys.multiplier, (circlebone.getWorldY()-500)/MaPhys.multiplier, 0);
			}else{
				laser.body.setTransform((circlebone.getWorldX())/MaPhys.multiplier, (circlebone.getWorldY()-500)/MaPhys.multiplier, 0);
			}
		}else{
				if(monster.animated.skeleton.getFlipX()){
					laser.body.setTransform((circlebone.getWorldX()-500)/MaPhys.multiplier, (circlebone.getWorldY())/MaPhys.multiplier,(float)Math.toRadians(90));
				}else{
					laser.body.setTransform((circlebone.getWorldX()+500)/MaPhys.multiplier, (circlebone.getWorldY())/MaPhys.multiplier,(float)Math.toRadians(90));
				}
		
		
		
		
		}
		// After death both bodies are disabled and dropped, so the early return applies from then
		// on.
		if(monster.isDead()){
			shield.setDisabled();
			shield = null;
			laser.setDisabled();
			laser = null;
		}
	}
	
	
	
}
