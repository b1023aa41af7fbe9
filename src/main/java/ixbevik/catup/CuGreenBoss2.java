/*
 * Drives a boss monster that hovers without gravity and is hit through a separate eye body kept on
 * its "circle" bone. The first update runs init2, which builds that eye body and registers the
 * monster as the game's boss. Every later update reads whether the eye is shut, resends the screen
 * orders for the current phase, syncs the eye body to the bone and counts frames. A hit on the
 * open eye advances the phase, so each such hit changes which screen orders are sent.
 */
package ixbevik.catup;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;

import ixbevik.lib.MaPhys;
import ixbevik.lib.MaScreen;
import ixbevik.libese.App;
import ixbevik.libese.Melper;
import ixbevik.newton.NeElementType;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NeMotion;
import ixbevik.newton.NeNucleus;
import ixbevik.newton.NeNucleusWheeledWithTop;
import ixbevik.newton.NePlatformerGame;

public class CuGreenBoss2 extends NeMotion{

	CuGame game=null;
	
	int phase=0;
	/**
	 * Frames since the last accepted hit; attacked resets it to 0 and update adds one, so a new
	 * hit counts only after at least five updates.
	 */
	int counter=0;
	final int frequency=1200;
	int timeHurt=240;
	int timeClosed=480;
	
	public NeMonster monster;
	NeNucleus eye;
	Slot slotBigeye;
	Bone eyebone;
	boolean eyeisClosed;
	boolean sentDeadOrders=false;
	
	CuTarget target;
	
	@Override
	public boolean attacked(float force, int type){
		boolean ret=false;
		
		// Only type 1 hits count, and only once counter has reached 5, so one contact lasting
		// several frames cannot land as several hits.
		if (type==1 && counter>=5){
			if (eyeisClosed==false){			
				phase++;
				// Clearing target makes position look the target up again by name on its next
				// call.
				target=null;
				if (Melper.rand(0, 100)>50) App.playSound("alientalk1.ogg");
				else App.playSound("alientalk2.ogg");
				
				counter=0;
				if (monster.health<=1) App.playSound("squash2.ogg");
				monster.animated.pushAnimation("hurt",false,false);
				monster.animated.pushAnimation("closedeye",true,true);
				ret= monster.attackedDefault(force, type);
			}
			else{
				App.playSound("meow.ogg");
				// With the eye shut the hit does no damage and instead reverses the cat's
				// automatic movement direction.
				game.cat.idata.automoveDirectionNew*=-1;
			}
		}
		return ret;
	}
	
	@Override
	public void init(){		
		super.init();
		monster=(NeMonster)actor;
		monster.health=4;
		monster.nucleus.body.setType(BodyDef.BodyType.KinematicBody);
		monster.nucleus.body.setGravityScale(0);
		
		NeNucleusWheeledWithTop n=(NeNucleusWheeledWithTop)monster.nucleus;
		n.disableWheel();
		n.disableTop();
		
	}
	
	int pause=0;
	float slowness=1;
	/**
	 * Moves the monster 1/slowness of the way from its body position toward the named target,
	 * offset by 30% of its width and 22% of its height. With slowness 1 it jumps there; with
	 * slowness 4, a body at x 0 and a goal at x 100 lands at 25. While pause is positive, each
	 * call only counts it down.
	 */
	public void position(String tar,CuGame g){
		if (monster.nucleus==null || monster.nucleus.body==null) return;
		
		if (target==null) target=g.cstate.targets.get(tar);
		
		if (pause>0){
			pause--;
		}
		else{

			float tx=target.x+monster.getRealWidth()*0.3f;
			float ty=target.y+monster.getRealHeight()*0.22f;
			
			// Body positions are in physics units, so they are scaled by MaPhys.multiplier to
			// match the target and setPos coordinates.
			float X=monster.nucleus.body.getPosition().x*MaPhys.multiplier;
			float Y=monster.nucleus.body.getPosition().y*MaPhys.multiplier;
			
			float difX=tx-X;
			float difY=ty-Y;
			
			monster.setPos(X+difX/slowness,Y+difY/slowness);	
			
		}
	}
	
	int oldphase=-1;
	
	public void init2(final NePlatformerGame g){
		monster.motion=this;
		game=(CuGame)g;
		eyebone=monster.animated.skeleton.findBone("circle");
		eye=game.elements.world.createRectangleNucleus(eyebone.getWorldX(),
				eyebone.getWorldY(), 40, 40,0);
		eye.setData(NeElementType.MonsterLegs, 1, monster);
		monster.canBeKilledByJumpingOn=false;		
		game.boss=monster;
		// With health 4 set in init, this gives 5.
		game.bosslives=(int)(monster.health+1);
		monster.attackLegs=1;	
		
		monster.followPhysics=true;
		
		slotBigeye=monster.animated.skeleton.findSlot("greenmonster-bigeye");
		
		monster.animated.pushAnimation("sleep",false,true);
	}
	
	@Override
	public void update(final NePlatformerGame g){
		// game stays null until init2 sets it, so init2 runs on the first update only, after init
		// has set monster.
		if (game==null){
			App.playSound("nolan.ogg",1f);			
			init2(g);
		}
		
		if (slotBigeye!=null){
			eyeisClosed=slotBigeye.getAttachment().getName().equals("greenmonster-eyeclosed");
		}
		
		// Only subphases 0 to 6 send orders, and they are sent again on every update while the
		// phase stays the same, until the death orders below are sent. On that update they are
		// sent once more, first, so that the death orders win.
		final int subphase=phase%10;
		
		
		if (!sentDeadOrders) if (subphase==0){ 
			MaScreen.addToDo("app:redA");	
		}
		else if (subphase==1){ 				
			MaScreen.addToDo("dis:redA");
			MaScreen.addToDo("app:redB");
			MaScreen.addToDo("app:redC");
			MaScreen.addToDo("app:miniA");
		}
		else if (subphase==2){
			MaScreen.addToDo("dis:redB");
			MaScreen.addToDo("dis:redC");
			MaScreen.addToDo("app:miniB");
			MaScreen.addToDo("app:miniC");			
			MaScreen.addToDo("app:redD");	
			MaScreen.addToDo("app:redE");
			MaScreen.addToDo("app:starA");
		}
		else if (subphase==3){
			MaScreen.addToDo("dis:redD");
			MaScreen.addToDo("dis:redE");
			MaScreen.addToDo("app:miniD");
			MaScreen.addToDo("app:miniE");			
			MaScreen.addToDo("app:redG");
			MaScreen.addToDo("app:starB");
		}
		else if (subphase==4){ 				
			MaScreen.addToDo("dis:redG");
			MaScreen.addToDo("dis:starA");
			MaScreen.addToDo("app:redH");
			MaScreen.addToDo("app:miniG");			
			MaScreen.addToDo("app:starC");
		}
		else if (subphase==5){ 				
			MaScreen.addToDo("dis:redH");
			MaScreen.addToDo("app:miniH");
			MaScreen.addToDo("dis:starB");
		}
		else if (subphase==6){ 				
			MaScreen.addToDo("dis:starC");
		}
		
		// Death orders go out once; setting sentDeadOrders also stops the phase orders above on
		// later updates.
		if ((this.monster.isDead())) if (!sentDeadOrders){
			MaScreen.addToDo("app:bridge");
			MaScreen.addToDo("dis:starA");
			MaScreen.addToDo("dis:starB");
			MaScreen.addToDo("dis:starC");
			MaScreen.addToDo("dis:redn");
			App.playSound("squash2.ogg");
			App.playSound("smaller.ogg");
			sentDeadOrders=true;
		}
		

		if (oldphase!=phase){			
			if (!sentDeadOrders) switch (phase){
			case 0:
				break;				
			}
		}
		
		oldphase=phase;
		
		// After the first character dies, the monster moves halfway to it plus 90 and 50 on each
		// update, so it settles 180 past it on x and 100 on y; a character at x 0 and a monster at
		// x 200 give 190, then 185, toward 180.
		if (game.elements.characters.get(0).isDead){
			monster.setPos((game.elements.characters.get(0).getX()+monster.getX())/2+90,
					(game.elements.characters.get(0).getY()+monster.getY())/2+50);
			monster.animated.pushAnimation("attack", false, true,10000001);
		}

		counter++;		
		
		// Keeps the eye body on the "circle" bone, dividing the bone's coordinates by
		// MaPhys.multiplier to turn them into physics units.
		eye.body.setTransform((eyebone.getWorldX())/MaPhys.multiplier,
				eyebone.getWorldY()/MaPhys.multiplier,0);
	}
	
	/**
	 * Pushes a one-off "stand" animation and then a looping "sleep", and plays one of two bell
	 * sounds at half volume, chosen at random.
	 */
	public void actionBell(){
		monster.animated.pushAnimation("stand",false,false);
		monster.animated.pushAnimation("sleep",true,true);
		if (Math.random()>0.5){
			App.playSound("bellright.ogg",0.5f);
		}
		else{
			App.playSound("bellleft.ogg",0.5f);
		}
	}
	
}
