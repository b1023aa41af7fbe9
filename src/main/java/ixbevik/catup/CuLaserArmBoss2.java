/*
 * Runs a floating laser boss that cycles through four positions, driven by a per-update frame
 * counter that times standing, charging, attacking and the laser hitbox. On its first update it
 * builds a shield body and a laser body. From then on, each frame it eases toward the phase's
 * target, plays the timed animations and keeps both bodies attached to the "circle" bone. Each hit
 * in attacked advances the phase, wrapping 4 back to 1, and queues scene commands based on health.
 * Death leads to a cleanup in phase 5 and a final idle phase 6.
 */
package ixbevik.catup;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.esotericsoftware.spine.Bone;

import ixbevik.lib.MaImage;
import ixbevik.lib.MaPhys;
import ixbevik.lib.MaScreen;
import ixbevik.libese.App;
import ixbevik.libese.Logg;
import ixbevik.newton.NeActorState;
import ixbevik.newton.NeElementType;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NeMotion;
import ixbevik.newton.NeNucleus;
import ixbevik.newton.NeNucleusWheeledWithTop;
import ixbevik.newton.NePlatformerGame;

public class CuLaserArmBoss2 extends NeMotion{
    public NeMonster monster;
    CuTarget target;

   NeNucleus shield;
    NeNucleus laser;
    Bone circlebone;
    NePlatformerGame game;
    /**
     * Phase 0 is before setup, 1 to 4 are the four positions, 5 is death cleanup, 6 is the end
     * state, and 11 marks that the player died.
     */
    int phase = 0; 
    /**
     * Per-cycle frame count, raised once per update by setAnimation or setAnimationDown, reset at
     * timeMove and zeroed by changesPosition.
     */
    int counter = 0;
    /**
     * Default thresholds: charge at 600, attack at 720, laser on at 730, restart at 840. Entering
     * phase 4 cuts them to 300/360/420 for the rest of the fight.
     */
    int timeCharge = 600;
    int timeAttack = 600+120;
    int timeMove = 600+240;
    int phasechange = 0;
    
    @Override
    public boolean attacked(float force, int type){
        // changesPosition reads health before attackedDefault handles the hit, so the switch
        // reflects the pre-hit value.
        if (monster.health >= 0){
            monster.state = NeActorState.Invisible;
            counter = timeMove - 10;
            // Each hit moves to the next of the four positions, with phase 4 returning to 1.
            if (phase == 4) changesPosition(1, (CuGame)game);
            else changesPosition(phase+1, (CuGame)game);
            // Runs after the phase change, so the new phase picks the animation: landing in phase
            // 2 or 3 plays "hurt-down".
            setAnimationHurt();
            return monster.attackedDefault(force, type);
        }else{
            return monster.attackedDefault(force, type);
        }
    }
    
    @Override
    public void init(){
        super.init();
        monster = (NeMonster)actor;
        // Kinematic with zero gravity scale, so the boss stays where setPos puts it rather than
        // falling.
        monster.nucleus.body.setType(BodyDef.BodyType.KinematicBody);
        monster.nucleus.body.setGravityScale(0);
        NeNucleusWheeledWithTop n = (NeNucleusWheeledWithTop) monster.nucleus;
        n.disableWheel();
        n.disableTop();

        monster.health = 8;
    }

    /**
     * Invoked from update while phase is 0, when the game is first available for creating bodies.
     */
    public void init2(NePlatformerGame g){
        game = g;
        monster.motion = this;
        
        circlebone = monster.animated.skeleton.findBone("circle");
        // The 150 by 60 wall-typed body serves as the shield and is moved each frame by
        // updateShieldAndLaser.
        shield = g.elements.world.createRectangleNucleus(
                circlebone.getWorldX(),
                circlebone.getWorldY(), 
                150, 60, 0);
        shield.setData(NeElementType.Wall, 0, monster);

        // Monster-typed, so contact with the beam counts as contact with the monster. It starts
        // disabled and is only enabled by setLaser.
        laser = g.elements.world.createRectangleNucleus(circlebone.getWorldX()+1000, circlebone.getWorldY(), 30, 1000, 0);
        laser.setData(NeElementType.Monster, 0, monster);
        
        monster.canBeKilledByJumpingOn = false;
        ((CuGame)g).boss = monster;
        ((CuGame)g).bosslives = (int)(monster.health+1);
        laser.setDisabled();
    }
    
    int oldphase;
    /**
     * Clears actions on and hides all four "_redT" markers, then shows the chosen one. That marker
     * loops forever through a fade out over 5, a wait of 20 and a fade in over 40, while pulsing
     * between scale 1 and 0.8 at 30 each.
     */
    public void initTarget(int tar){
        for (int i=0; i<4; i++){
            MaImage im = (MaImage)game.elements.named.get("_redT"+(i+1));
            im.clearActions();
            im.hide();
        }
        MaImage tar2 = (MaImage)game.elements.named.get("_redT"+tar);
        
        tar2.show();
        tar2.addForever(Actions.alpha(0,5),Actions.delay(20),Actions.alpha(1,40));
        tar2.addForever(Actions.scaleTo(1,1,30),Actions.scaleTo(0.8f,0.8f,30));
    }
    public void setAnimation(int newphase, CuGame g){
        // With default thresholds: frame 1 stand and laser off, 60 Standing again, 600 charge, 720
        // attack, 730 laser on, 840 stand and restart.
        counter++;
        if (counter == 1) monster.animated.pushAnimation("stand", false, true);
        if (counter == 60) monster.state = NeActorState.Standing;
        if (counter == timeCharge) {
            App.playSound("machine1.ogg",1);
            monster.animated.pushAnimation("charge", false, false);
        }
        if (counter == timeAttack) {
            App.playSound("machine3.ogg",0.3f);
            monster.animated.pushAnimation("attack-right", false, true);
        }
        if (counter == timeMove) {
            App.playSound("machine2.ogg",1);
            monster.animated.pushAnimation("stand", false, true);
            // setLaser runs after this reset and sees 0, so the beam is turned off one frame
            // later, when counter reaches 1.
            counter = 0;
        }
       
        setLaser();
    }
     public void setAnimationDown(int newphase, CuGame g){
        // Same timing as setAnimation with the downward animations, used in phases 3 and 4.
        counter++;
        if (counter == 1) monster.animated.pushAnimation("stand-down", false, true);
        if (counter == 60) monster.state = NeActorState.Standing;
        if (counter == timeCharge) {
            App.playSound("machine1.ogg",1);
            monster.animated.pushAnimation("charge-down", false, false);
        }
        if (counter == timeAttack) {
            App.playSound("machine3.ogg",0.3f);
            monster.animated.pushAnimation("attack-down", false, true);
        }
        if (counter == timeMove) {
            App.playSound("machine2.ogg",1);
            monster.animated.pushAnimation("stand-down", false, true);
            counter = 0;
        }
        
        setLaser();
    }
     
     public void setLaser(){
         // The laser turns on 10 frames after the attack animation starts: 730 by default, 370
         // after phase 4.
         if (counter == timeAttack+10) laser.setEnabled();
        if ((counter == timeMove)||(counter == 1)) laser.setDisabled();
     }
    
    public void setAnimationHurt(){
        if ((phase == 2)||(phase == 3)) monster.animated.pushAnimation("hurt-down", false, false);
        else monster.animated.pushAnimation("hurt", false, false);
    }
    
    public void changesPosition(int newphase, CuGame g){
        // The monster stays Invisible until counter, reset here, reaches 60 and the animation
        // method sets Standing.
        monster.state = NeActorState.Invisible;
        phasechange++;
        phase = newphase;
        counter = 0;
        // Dropping the cached target forces position to fetch the new phase's target.
        target = null;
        if (phase == 4){
            timeCharge = 300;
            timeAttack = 300+60;
            timeMove = 300+120;
        }
        App.playSound("blip.ogg",1);
        
            Logg.list("HEALTH", (int)monster.health);
            // scene changes depend on the boss's remaining health
            switch ((int)monster.health){
                // Health values 7, 6 and 2 have no case and queue nothing. Case 0 can be reached
                // because attacked still handles a hit when health is 0.
                case 8:{ MaScreen.addToDo("app:redA"); break;}
                case 5:{ MaScreen.addToDo("dis:blue"); MaScreen.addToDo("deactivate:specialarrow"); MaScreen.addToDo("app:starA"); MaScreen.addToDo("app:starB");                      App.playSound("sound4.ogg");break;}
                case 4:{ MaScreen.addToDo("dis:starB")   ;break;}
                case 3:{ MaScreen.addToDo("app:starC");MaScreen.addToDo("dis:starA");break;}
                case 1:{ MaScreen.addToDo("dis:starC");break;}
                case 0:{ MaScreen.addToDo("dis:yellowblocks");
                                MaScreen.addToDo("dis:alienA");                          
            MaScreen.addToDo("dis:alienB");                              ;break;}
               
            }
        
        }
    
    public void position(String tar, CuGame g){
        // Fetched once per phase and then reused.
        if (target == null) target = g.cstate.targets.get(tar);
        
        // move halfway towards the target each frame
        float scale = 2;
        float step = 1;
        // Scale 2 and step 1 average the current and goal positions each frame: from y 0 toward a
        // goal of 80 it goes 40, 60, 70.
        float antistep = scale - step;
        
            // The goal is offset from the target by 0.6 of the monster's width and 0.7 of its
            // height.
            float tx = target.x + monster.getRealWidth()*0.6f;
            float ty = target.y + monster.getRealHeight()*0.7f;
            
            monster.setPos((monster.getX()*antistep+tx*step)/scale, (monster.getY()*antistep+ty*step)/scale);
    }
    
    @Override
    public void update(NePlatformerGame game){
        CuGame g = (CuGame)game;
        
        // While dead and not yet in phase 6, phase is forced to 5 so the cleanup below runs.
        if (monster.isDead() && phase != 6) phase = 5;
        
        if (phase == 0){
            phase = 1;
            App.playSound("nolan.ogg",1);
            init2(game);
        }
        // Separate if statements let the phase 0 setup continue straight into the phase 1 branch
        // on the same frame.
        if (phase == 1){  
            position("target-1-1", g);
            monster.animated.skeleton.setFlipX(false);
            setAnimation(2, g);
        }
        if (phase == 2){ 
            position("target-1-2", g);
             // Flipped in phases 2 and 3; updateShieldAndLaser uses the flip to choose the
             // horizontal beam's side.
             monster.animated.skeleton.setFlipX(true);
            setAnimation(3, g);
        }
        if (phase == 3){ 
            position("target-1-3", g);
             monster.animated.skeleton.setFlipX(true);
            setAnimationDown(4, g);
        }
        if (phase == 4){
            position("target-1-4", g);
             monster.animated.skeleton.setFlipX(false);
            setAnimationDown(1, g);
        }
        if (phase == 5){
            // One-time cleanup: queues removal of the group, removes the four markers and moves to
            // phase 6.
            MaScreen.addToDo("disappear:group");
            ((MaImage)game.elements.named.get("_redT1")).remove();
            ((MaImage)game.elements.named.get("_redT2")).remove();
            ((MaImage)game.elements.named.get("_redT3")).remove();
            ((MaImage)game.elements.named.get("_redT4")).remove();
            phase = 6;
        }
        
        updateShieldAndLaser();
        
        // player died: move next to the player and attack
        if (game.elements.characters.get(0).isDead){
            // The boss jumps to the midpoint of itself and the player, plus 90 in x and 50 in y:
            // boss y 100 and player y 0 give 100. The final phase 11 matches none of the branches
            // above.
            monster.setPos(90+(monster.getX()+game.elements.characters.get(0).getX())/2, 50+(monster.getY()+game.elements.characters.get(0).getY())/2);
            phase = 10;
            monster.animated.pushAnimation("attack", false, true, 10000001);
            phase = 11;
        }
        
        if (oldphase != phase){
            // Only on a phase change: the marker index is phase%4+1, so phase 2 shows marker 3 and
            // phase 4 shows marker 1.
            initTarget(((phase%4)+1));
        }
        
        oldphase = phase;
    }
    
    /**
     * Does nothing before init2 creates the bodies or after death has cleared them.
     */
    public void updateShieldAndLaser(){
        if ((shield != null)&&(shield.body != null)
        &&(circlebone != null)
        &&(laser != null)&&(laser.body != null)
        ){
            // The shield is placed 75 right of the bone in phase 2, on it in phases 3 and 4, and
            // 75 left otherwise, converted to body units by dividing by MaPhys.multiplier.
            if (phase == 2) shield.body.setTransform((circlebone.getWorldX()+75)/MaPhys.multiplier, (circlebone.getWorldY())/MaPhys.multiplier,0);
            else if ((phase == 3)||(phase == 4)) shield.body.setTransform((circlebone.getWorldX())/MaPhys.multiplier, (circlebone.getWorldY())/MaPhys.multiplier,0);
            else shield.body.setTransform((circlebone.getWorldX()-75)/MaPhys.multiplier, (circlebone.getWorldY())/MaPhys.multiplier,0);
            
            // Downward phases keep the beam at angle 0 with its centre 500 below the bone. Other
            // phases rotate it 90 degrees and centre it 500 left when flipped, or 500 right when
            // not.
            if ((phase == 3)||(phase == 4)){
            if (monster.animated.skeleton.getFlipX()) laser.body.setTransform((circlebone.getWorldX())/MaPhys.multiplier, ((circlebone.getWorldY()-500))/MaPhys.multiplier, 0);
            else laser.body.setTransform((circlebone.getWorldX())/MaPhys.multiplier, (circlebone.getWorldY()-500)/MaPhys.multiplier, 0);
            }else{
            if (monster.animated.skeleton.getFlipX()) laser.body.setTransform((circlebone.getWorldX()-500)/MaPhys.multiplier, (circlebone.getWorldY())/MaPhys.multiplier, (float)Math.toRadians(90));
            else laser.body.setTransform((circlebone.getWorldX()+500)/MaPhys.multiplier, (circlebone.getWorldY())/MaPhys.multiplier, (float)Math.toRadians(90));
            }

            // After disabling, the fields are nulled so the guard above skips all later frames.
            if (monster.isDead()) {
                shield.setDisabled();
                shield = null;
                laser.setDisabled();
                laser = null;
            }
        }
    }
}
