/*
 * Drives a green boss that glides between five targets and can only be hurt while its big eye is
 * open. The first update calls init2, which binds the CuGame and adds a small physics body kept on
 * the "circle" bone. Each frame update eases the boss towards the target for phase%5, queues show
 * and hide orders when phase changes and closes or reopens the eye on a 1200-frame cycle. A
 * counted hit from direction 1 raises phase; death queues hide orders once.
 */
package ixbevik.catup;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;

import ixbevik.lib.MaImage;
import ixbevik.lib.MaPhys;
import ixbevik.lib.MaScreen;
import ixbevik.libese.App;
import ixbevik.libese.Logg;
import ixbevik.libese.Melper;
import ixbevik.newton.NeElementType;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NeMotion;
import ixbevik.newton.NeNucleus;
import ixbevik.newton.NeNucleusWheeledWithTop;
import ixbevik.newton.NePlatformerGame;

public class CuGreenBoss extends NeMotion{

	CuGame game=null;
	CuTarget target;
	public NeMonster monster;
	int phase=0;
	int counter=0;
	NeNucleus eye;
	Slot slotBigeye;
	Bone eyebone;
	boolean eyeisClosed;
	
	/**
	 * With frequency 1200 the eye closes when counter%1200 is 240 and reopens at 240+480 = 720.
	 */
	final int frequency=1200;
	int timeHurt=frequency/5;
	int timeClosed=frequency*2/5;
	
	boolean sentDeadOrders=false;
	
	@Override
	public boolean attacked(float force, int direction){
		boolean out=false;
		if ( direction==1 )
		{
			// counter is reset on each counted hit and grows once per update, so hits within the
			// next five frames are ignored.
			if (counter<5)
			{
				//do nothing
			}
			else if ( eyeisClosed==false )
			{
				phase++;
				// Clearing target makes the next position call look up the new subphase's target
				// and lets update set a new pause.
				target=null;
				if ( Melper.rand(0,100)>50)
					App.playSound("alientalk1.ogg");				
				else
					App.playSound("alientalk2.ogg");
				counter=0;
				if ( monster.health<=1)
					App.playSound("squash2.ogg");
				monster.animated.pushAnimation("hurt", false, false);
				monster.animated.pushAnimation("closedeye", true, true);
				out=monster.attackedDefault(force, direction);
			}
			else //if it is closed
			{
				App.playSound("meow.ogg");
				// Hitting the closed eye only turns the cat's automatic movement around.
				game.cat.idata.automoveDirectionNew*=-1;
			}
		}
				
		return out;
	}

	@Override	
	public void init()
	{
		super.init();
		monster=(NeMonster)actor;
		
		monster.health=4;
		
		monster.nucleus.body.setType(BodyDef.BodyType.KinematicBody);
		monster.nucleus.body.setGravityScale(0);
		
		NeNucleusWheeledWithTop  nucleus  = (NeNucleusWheeledWithTop)monster.nucleus;
		nucleus.disableWheel();
		nucleus.disableTop();
	}
	
	public void position(String tar,CuGame g)
	{
		if ( (monster.nucleus==null) || (monster.nucleus.body==null)) return;
		// The target is cached, so the name passed is only used after target has been cleared;
		// pause then holds the boss still for that many frames.
		if ( target==null)
		target=g.cstate.targets.get(tar);
		
		if ( pause>0)
			pause--;
		else
		{
		float realX=target.x+0.3f*monster.getRealWidth();
		float realY=target.y  +0.22f*monster.getRealHeight();
		float x=monster.nucleus.body.getPosition().x*MaPhys.multiplier;
		float y=monster.nucleus.body.getPosition().y*MaPhys.multiplier;
		// With slowness 10 and a gap of 100 it moves 10 this frame, then 9 of the remaining 90.
		float dx=realX-x;
		float dy=realY-y;
		// move a fraction of the way towards the target each frame
		monster.setPos(x+dx/slowness, y+dy/slowness);
		}
	}
	
	float slowness=1;
	int pause=0;
	int oldphase=-1;
	public void init2(NePlatformerGame game)
	{
		monster.motion=this;
		this.game=(CuGame)game;
		
		eyebone=monster.animated.skeleton.findBone("circle");
		// The 40 by 40 body starts at the bone's world position, tagged as monster legs belonging
		// to the boss.
		eye=game.elements.world.createRectangleNucleus(eyebone.getWorldX(),
				eyebone.getWorldY(), 40, 40, 0);
		eye.setData(NeElementType.MonsterLegs, 1, monster);
		
		monster.canBeKilledByJumpingOn=false;
		
			this.game.boss=monster;
    		this.game.bosslives=(int) (monster.health+1);
		monster.attackLegs=1f;
		monster.followPhysics=true;
		
		slotBigeye=monster.animated.skeleton.findSlot("greenmonster-bigeye");
	}
	
	public void initTarget(int tar)
	{
		Logg.list("SWITCH TARGET",tar);
		// Each of _redT1 to _redT5 must be a named MaImage; all are hidden and stripped of actions
		// before the chosen one fades and pulses forever.
		for ( int t=0;t<5;t++)
		{
			MaImage im= (MaImage) game.elements.named.get("_redT"+(t+1));
			im.clearActions();
			im.hide();
		}
		MaImage tar2= (MaImage) game.elements.named.get("_redT"+(tar));
		tar2.show();
		tar2.addForever(Actions.alpha(0,5f), Actions.delay(20),Actions.alpha(1,40));
		
		tar2.addForever(Actions.scaleTo(1,1,30),Actions.scaleTo(0.8f,0.8f,30));
	}
	
	@Override
	public void update(NePlatformerGame g2) {

		if ( game==null)
		{
			App.playSound("nolan.ogg",1);
			this.init2(g2);         	
		}

		
		if ( monster.isDead()==true)
		{
			if ( sentDeadOrders==false )
			{
				CuGame.addToDo("dis:ga");
				MaScreen.addToDo("dis:redA");
				MaScreen.addToDo("dis:redB");
				MaScreen.addToDo("dis:redC");
				MaScreen.addToDo("dis:redD");
			
				App.playSound("squash2.ogg");
				App.playSound("smaller.ogg");
			
				sentDeadOrders=true;
			}
		}
		
		if ( slotBigeye!=null )
		eyeisClosed=slotBigeye.getAttachment().getName().equals("greenmonster-eyeclosed");
		
		// Subphases 0, 2 and 4 wait 60 frames and move faster; 1 and 3 start at once with slowness
		// 150. pause is only reset while target is null, so once per target change.
		int subphase=phase%5;
		if ( subphase==0 )
		{
			if (target==null)
				pause=60;
			slowness=10;
			this.position("target-1-1", game);
		}
		else if ( subphase==1 )
		{
			if (target==null)
				pause=0;
			slowness=150;
			this.position("target-1-2", game);
		}
		else if ( subphase==2 )
		{
			if (target==null)
				pause=60;
			slowness=10;
			this.position("target-1-3", game);
		}
		else if ( subphase==3 )
		{
			if (target==null)
				pause=0;
			slowness=150;
			this.position("target-1-4", game);
		}
		else if ( subphase==4 )
		{
			if (target==null)
				pause=60;
			slowness=40;
			this.position("target-1-5", game);
		}
		
		// oldphase starts at -1, so the first update queues the orders of phase 0; phases above 4
		// only switch the marker.
		if ( (oldphase!=phase) && (sentDeadOrders==false))
		{
			switch ( phase)
			{
			case 0: 
				MaScreen.addToDo("app:redA");
				MaScreen.addToDo("app:starA");
				MaScreen.addToDo("app:gems2");
				break;
			case 1:	MaScreen.addToDo("app:redB");
					MaScreen.addToDo("app:monsterA");
					MaScreen.addToDo("dis:redA");
					MaScreen.addToDo("dis:starA");
					MaScreen.addToDo("app:starB");
					MaScreen.addToDo("dis:gems2");
				break;
			case 2:	MaScreen.addToDo("app:redC");
				MaScreen.addToDo("app:monsterB");
				MaScreen.addToDo("dis:redB");
				MaScreen.addToDo("dis:starB");		
				MaScreen.addToDo("app:gems1");
				break;
			case 3:	MaScreen.addToDo("app:redD");
				MaScreen.addToDo("app:monsterC");
				MaScreen.addToDo("dis:redC");
				MaScreen.addToDo("app:starC");
				MaScreen.addToDo("dis:gems1");
				break;
			case 4:
				MaScreen.addToDo("app:monsterD"); 
				MaScreen.addToDo("dis:redD");
				MaScreen.addToDo("dis:starC");				 
			}
			// Marks target (phase+1)%5+1, e.g. phase 0 shows _redT2 and phase 4 shows _redT1.
			this.initTarget((phase+1)%5+1);
		}
		oldphase=phase;
				
		// While the first character is dead, the boss is moved each frame to the midpoint of its
		// position and that character's, shifted by 90 and 50, and plays attack.
		if ( this.game.elements.characters.get(0).isDead)
        {
        		monster.setPos((monster.getX()+game.elements.characters.get(0).getX())/2+90, (monster.getY()+game.elements.characters.get(0).getY())/2+50);
    			monster.animated.pushAnimation("attack", false, true,10000001);
        }
		
		counter++;
        // Divides by MaPhys.multiplier to turn the bone's world position into physics units,
        // matching the multiplier used in position.
        eye.body.setTransform((eyebone.getWorldX())/MaPhys.multiplier, (eyebone.getWorldY())/MaPhys.multiplier, 0);
        if ( (counter%frequency)==timeHurt)
			monster.animated.pushAnimation("closedeye", false, true);
		else if ( (counter%frequency)==timeHurt+timeClosed)
			monster.animated.pushAnimation("stand", false, true);
	}
}
