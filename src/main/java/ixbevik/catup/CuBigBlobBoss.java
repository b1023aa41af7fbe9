/*
 * Drives a boss monster that moves between named targets and is tied to five eye monsters. init
 * makes its body kinematic and weightless; the first update binds the CuGame, gathers the eyes
 * named eye0 to eye4 and places the boss at target-1-1. Each accepted hit recomputes health from
 * lost lives and living eyes and sets frameNewPhase, and update calls newPhase when the game frame
 * equals it, moving the boss to the next target. Once dead, "dis:yellow" is queued a single time
 * and phase stays 100.
 */
package ixbevik.catup;

import com.badlogic.gdx.physics.box2d.BodyDef;

import ixbevik.lib.simple.Msi;
import ixbevik.libese.App;
import ixbevik.libese.Logg;
import ixbevik.newton.NeActorState;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NeMotion;
import ixbevik.newton.NeNucleusWheeledWithTop;
import ixbevik.newton.NePlatformerGame;

public class CuBigBlobBoss extends NeMotion{

	CuGame game;
	CuTarget target;
	public NeMonster monster;
	int phase=0;
	long frameNewPhase=0;
	int waitTime=60;
	int lastHit=-100;
	int livesLost=0;
	int additionalLives=6;
	
	@Override
	public boolean attacked(float force, int direction){
		// Hits that arrive while the monster is still blinking are ignored and return false.
		boolean out=false;
		if ( monster.blinking<=0)
		{
		lastHit=direction;
		// Direction 10 costs no extra life; the next phase starts waitTime (60) frames later, and
		// health counts one eye fewer, e.g. livesLost 2 and 3 eyes give 6-2+2 = 6.
		if ( direction==10)
		{			
			frameNewPhase=game.frame+waitTime;

			monster.health=additionalLives-livesLost+(eyesCount()-1);
			game.bosslives=additionalLives+5;
		}
		else
		{
			livesLost++;
			monster.blinking=waitTime+1;
			monster.blinkred=waitTime+1;
			game.cat.idata.blinking=10;

			frameNewPhase=game.frame+1;
			
			int ec = this.eyesCount();
			
			// with no eyes left, the remaining extra lives are gone
			if ( (ec==0) && (livesLost<additionalLives))
				livesLost=additionalLives;
			
			// For example livesLost 3 with 4 eyes gives 6-3+4 = 7; with no eyes the step above
			// makes it 0.
			monster.health=additionalLives-livesLost+ec;
			game.bosslives=additionalLives+5;
		}
		
		Logg.list(monster.health);
		if (monster.health>=0)
			out=monster.attackedDefault(force, direction);
		else
		{
			monster.blinking=0;
			monster.blinkred=0;
			out=monster.attackedDefault(force, direction);
		}
		}
		return out;
	}
		
	/**
	 * Counts eyes that are not dead; each slot must already hold a monster, which update fills on
	 * its first pass.
	 */
	public int eyesCount()
	{
		int out=0;
		for ( int t=0;t<eyes.length;t++)
			if ( eyes[t].isDead()==false)
				out++;
		return out;
	}
	
	@Override
	public void init()
	{
		super.init();
		monster=(NeMonster)actor;

		monster.nucleus.body.setType(BodyDef.BodyType.KinematicBody);
		monster.nucleus.body.setGravityScale(0);
		
		NeNucleusWheeledWithTop  nucleus  = (NeNucleusWheeledWithTop)monster.nucleus;
		nucleus.disableWheel();
		nucleus.disableTop();
		
		monster.motion=this;
		monster.health=7+9;

		monster.canBeKilledByJumpingOn=false;
		
	}
	
	public void position(String tar,CuGame g)
	{
		if ( (monster.nucleus==null) || (monster.nucleus.body==null)) return;
		target=g.cstate.targets.get(tar);
		float realX=target.x+0.3f*monster.getRealWidth();
		float realY=target.y  +0.22f*monster.getRealHeight();
		monster.nucleus.setEnabled();
		monster.setPos(realX, realY);
	}
	
	public void newPhase(int nr)
	{
		monster.state=NeActorState.Standing;
		Logg.list("PHASE",phase,lastHit,targetNr);
		// Before any hit lastHit is -100, so only the Standing state is set. Direction 10 keeps
		// targetNr, so the boss is placed at the same target again; other hits advance it, e.g.
		// the second such hit gives target-1-3.
		if ( lastHit>=0)
		{
			phase=nr;
			
			if ( lastHit==10)
			{
				
				monster.animated.pushAnimation("stand", false, true);
				monster.canBeKilledByJumpingOn=false;
				monster.canBeKilledByAutomaticAttacking=true;
        	
				monster.attackTop=1;
				monster.attack=1;

			
			}
			else
			{
			targetNr++;
	        if ( eyesCount()>0)
	        {
	        	monster.animated.pushAnimation("sharp", false, true);
	        	monster.canBeKilledByJumpingOn=false;
	        	monster.canBeKilledByAutomaticAttacking=false;
	        	
				monster.attackTop=1;
				monster.attack=1;

	        }
			}
	        this.position("target-1-"+targetNr, game);
	        Logg.list("target-1-"+targetNr);
		}
	}
	
	int targetNr=1;
	NeMonster[] eyes=new NeMonster[5];
	
	@Override
	public void update(NePlatformerGame g) {
		if ( monster.isDead()==true)
		{
			if ( phase!=100)
				Msi.addToDo("dis:yellow");
			phase=100;
		}
		else
		{
			if ( frameNewPhase==g.frame)
				newPhase(phase+1);
		        
			if ( phase==0)
		        {	
			monster.motion=this;
			App.playSound("nolan.ogg",1);
			game=(CuGame)g;
			monster.canBeKilledByJumpingOn=false;
			monster.canBeKilledByAutomaticAttacking=false;
				monster.attackTop=1;
				monster.attack=1;
			
			monster.health=7;
			game.boss=monster;
			game.bosslives=(int) (monster.health+1);
			monster.attackLegs=1f;
			monster.followPhysics=true;
			phase=1;
			
			for ( int t=0;t<eyes.length;t++)
			{
				Logg.list("eye"+t);
				for ( String s : game.elements.named.keySet())
					Logg.list("named:",s);
				eyes[t]=(NeMonster)game.elements.getNamed("eye"+t);
			}
			
		        	this.position("target-1-1", game);

		        	
		        	game.bosslives=additionalLives+this.eyesCount();
			monster.animated.pushAnimation("sharp", false, true);
		        }
		}		
	}
}
