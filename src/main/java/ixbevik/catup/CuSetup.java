/*
 * Configures a platformer game built on the ixbevik.newton engine classes through two static
 * methods. setupCharacter attaches a shadow image through the game, writes movement, jump, combat
 * and lives values into the character's idata, and returns the same character. setupDefault takes
 * the settings object held statically by NePlatformerGame and fills its tables, keyed by element
 * name, with entries for arrow markers, collectibles, platforms, portals, blocks and monsters.
 * Per-element tuning goes into elementsVariables under "name:property" string keys. The only state
 * this class holds is defaultJumpImpulse, which setupCharacter reads.
 */
package ixbevik.catup;

import ixbevik.lib.MaImage;
import ixbevik.lib.MaPhys;
import ixbevik.newton.NeBlockType;
import ixbevik.newton.NeCharacter;
import ixbevik.newton.NeCoinType;
import ixbevik.newton.NeCommonAnimations;
import ixbevik.newton.NeControlType;
import ixbevik.newton.NeManualAnimations;
import ixbevik.newton.NeMonsterType;
import ixbevik.newton.NeMotionType;
import ixbevik.newton.NeParticle;
import ixbevik.newton.NeParticleType;
import ixbevik.newton.NePlatformType;
import ixbevik.newton.NePlatformerGame;
import ixbevik.newton.NeProjectileType;
import ixbevik.newton.NeSetAdditionalImage;
import ixbevik.newton.NeSetBlock;
import ixbevik.newton.NeSetMonster;
import ixbevik.newton.NeSettings;

/**
 * Has no instance state; both methods are static and work by changing objects they are given or
 * reach through NePlatformerGame.settings.
 */
public class CuSetup{
	
	/**
	 * Shared jump strength, scaled by MaPhys.multiplier like the other impulses. setupCharacter
	 * uses it for the normal jump and for the vertical part of the wall jump, so changing it
	 * changes both. It is public, static and not final, so it can be reassigned before
	 * setupCharacter runs.
	 */
	public static float defaultJumpImpulse = 250*MaPhys.multiplier;
	
	/**
	 * Changes the given character in place and returns that same reference. The game parameter is
	 * used only to create the shadow image.
	 */
	public static NeCharacter setupCharacter(CuGame game, NeCharacter owner){
		
		// Creates the shadow from the "cat-shadow" region through the game's image factory with a
		// 43 by 16 size. The next two lines resize it to match the character's real width.
		owner.shadow = game.addImage(new MaImage(),"cat-shadow",0,0,0,43,16);
		owner.shadow.setWidth( owner.getRealWidth() );
		// Keeps the 43:16 proportion of the shadow art. A character 86 wide gets a shadow 86 by
		// 32, because 16*86/43 = 32. The multiplication comes before the division, so any integer
		// truncation happens only once, at the end.
		owner.shadow.setHeight(16*owner.getRealWidth()/43 );
		
		// Several movement fields are assigned more than once in this method, and only the last
		// assignment of each one stays. The values the character ends with are therefore the ones
		// in the final block further down.
		owner.idata.walkSpeed = 6;
		owner.idata.riseWalkSpeed = 4;
		owner.idata.dropWalkSpeed = 3;
		owner.idata.heavydropWalkSpeed = 3;
		// dropDownAsHit is assigned only here, so this value is kept.
		owner.idata.dropDownAsHit = true;
		owner.idata.riseWalkSpeed = 6;
		owner.idata.dropWalkSpeed = 3;
		
		owner.idata.walkSpeed = 7;
		owner.idata.riseWalkSpeed = 6;
		owner.idata.dropWalkSpeed = 4;
		owner.idata.heavydropWalkSpeed = 4;
		// jumpImpulse1 is replaced later by defaultJumpImpulse. jumpImpulse2 is not reassigned, so
		// it stays at 0 times the multiplier, which is zero for any finite multiplier.
		owner.idata.jumpImpulse1 = 23*MaPhys.multiplier;
		owner.idata.jumpImpulse2 = 0*MaPhys.multiplier;
		// These three speed limits are not reassigned later in the method, so they are the
		// character's final values.
		owner.idata.limitSpeed = 10;
		owner.idata.limitSpeedWhenTouching = 1;
		owner.idata.limitSpeedWhenFloating = 0.7f;
		
		// Each combat and lives field in this block is set once, so these values are final: the
		// character starts with 0 lives and a maximum of 10.
		owner.idata.accumulateLimit = 0;
		owner.idata.shoots = false;
		owner.idata.hits = true;
		owner.idata.hits2 = true;
		owner.idata.shoots2 = true;
		owner.idata.lives = 0;
		owner.idata.maxLives = 10;
		
		// This is the last movement block. Walk 9, rising 8, dropping 4 and heavy drop 4 replace
		// every earlier value, so tune walking speeds here.
		owner.idata.walkSpeed = 9;
		owner.idata.riseWalkSpeed = 8;
		owner.idata.dropWalkSpeed = 4;
		owner.idata.heavydropWalkSpeed = 4;
		owner.idata.jumpImpulse1 = defaultJumpImpulse;
		// The wall jump gets no horizontal push (0 times the multiplier). Its vertical impulse is
		// the same defaultJumpImpulse as the normal jump.
		owner.idata.wallJumpImpulseX = 0*MaPhys.multiplier;
		owner.idata.wallJumpImpulseY = defaultJumpImpulse;
		// swimJumpImpulse is the only jump value built from a multiplier of 1 instead of 0 or
		// defaultJumpImpulse.
		owner.idata.swimJumpImpulse = 1*MaPhys.multiplier;
		// Chooses the AutomovePuzzle control scheme, and the next line gives it a pause length of
		// 1.
		owner.idata.controltype =  NeControlType.AutomovePuzzle;
		owner.idata.automovePauseLength = 1;
		
		
		// Returns the argument itself, not a copy, so callers can chain the call.
		return owner;
	}
	
	/**
	 * Fills the shared settings for every element name that levels can use. Almost every entry is
	 * keyed by an exact element string, so a level element only picks up its settings if its name
	 * matches the key character for character. A few values, such as slideOnBlocks and the gem
	 * values, are static fields of NeSettings; the rest go through the instance s.
	 */
	public static void setupDefault(CuGame game)
	{
		// Takes the settings object held statically by NePlatformerGame. Every s write below goes
		// into that shared object, so anything that reads NePlatformerGame.settings later sees
		// these values.
		NeSettings s = NePlatformerGame.settings;
		
		// slideOnBlocks is a static field of NeSettings, not a field of the instance s, so it is
		// set for the whole class.
		NeSettings.slideOnBlocks = true;
		
		// Lives are shown with the FloatingBehindCharacter mode; setupCharacter gives the
		// character 0 lives and a maximum of 10.
		s.livesVisible = NeSettings.NeLivesVisible.FloatingBehindCharacter;
		
		// Maps each kind of direction marker to the element name that stands for it in level data.
		s.elementArrow = "directioner";
		s.elementArrowDouble = "doubledirectioner";
		s.elementArrowNoFollow = "dir-nofollow";
		s.elementArrowStop = "dir-pauseup";
		s.elementArrowDoubleStop = "dir-pausetwo";
		s.elementArrowRound = "dir-around";
		s.elementArrowCurved = "dir-curve";
		s.elementArrowStopStop = "dir-stop";
		s.elementArrowEye = "dir-eye";
		s.elementArrowField = "dir-infield";
		
		// The X and D groups use the same pattern, with numeric suffixes 2 to 4 in both the field
		// names and the element names.
		s.elementArrowX2 = "dir-x2";
		s.elementArrowX3 = "dir-x3";
		s.elementArrowX4 = "dir-x4";
		
		s.elementArrowD2 = "dir-d2";
		s.elementArrowD3 = "dir-d3";
		s.elementArrowD4 = "dir-d4";
		
		s.elementArrowIgnore = "dir-ignore";
		// The heart icon's size is given as 100 wide by 79 tall.
		s.elementLife = "heart";
		s.elementLifeWidth = 100;
		s.elementLifeHeight = 79;
		// The life proportion is height over width, so it depends on the two fields set just
		// before it; those fields must be assigned first.
		s.elementLifeProp = s.elementLifeHeight / s.elementLifeWidth;
		s.elementBlink = "blink";
		// The regular, flying and swimming poof effects all use the same "poof" element.
		s.elementPoof = "poof";
		s.elementFlyingPoof = "poof";
		s.elementSwimmingPoof = "poof";
		s.poofSize = 40;
		s.poofFrequency = 4;
		s.poofY = -12;
		
		//**************************************************************************** COINS
		s.coinPhysScale = 0.8f;
		
		// Maps the coin enum values to element names whose digits are one lower: Gem1 is "gem0"
		// and Gem6 is "gem5". Each gem's value is a static NeSettings field set beside it, giving
		// 1, 2, 5, 10, 25 and 50.
		s.coinElements.put(NeCoinType.Gem1, "gem0");
		NeSettings.gem1value = 1;
		s.coinElements.put(NeCoinType.Gem2, "gem1");
		NeSettings.gem2value = 2;
		s.coinElements.put(NeCoinType.Gem3, "gem2");
		NeSettings.gem3value = 5;
		s.coinElements.put(NeCoinType.Gem4, "gem3");
		NeSettings.gem4value = 10;
		s.coinElements.put(NeCoinType.Gem5, "gem4");
		NeSettings.gem5value = 25;
		s.coinElements.put(NeCoinType.Gem6, "gem5");
		NeSettings.gem6value = 50;
		
		// The star collectible is configured through five tables keyed by "starcollectible": its
		// idle animation, its removal animation, an extra "starblurred" image built with the
		// arguments -32, -32 and 2, the action string "star++" in collectablesActions, and a
		// physics scale of 0.8 on both axes.
		s.animatedManually.put("starcollectible", NeManualAnimations.StarPulse);
		s.animatedManuallyRemove.put("starcollectible", NeManualAnimations.Collect);
		s.animatedManuallyImage0before.put("starcollectible", new NeSetAdditionalImage("starblurred",-32,-32,2));
		s.collectablesActions.put("starcollectible", "star++");
		s.elementsVariables.put("starcollectible:physScaleX", 0.8f);
		s.elementsVariables.put("starcollectible:physScaleY", 0.8f);
		
		// The Rotator coin uses the element "rotator", and every coin shares the CollectRise
		// collection animation.
		s.coinElements.put(NeCoinType.Rotator, "rotator");
		s.coinCollectAnimation = NeCommonAnimations.CollectRise;
		
		// Durations for the doubler and king coin effects; the doubler's 480 is twice the king's
		// 240.
		s.coinDoublerTime = 480;
		s.coinKingTime = 240;
		
		
		//**************************************************************************** MONSTERS
		s.monstersBubble = "bubble";
		
		// reddot is an ExitInside platform with scale entries of 1 on x and 1.5 on y.
		s.elementsPlatforms.put("reddot", NePlatformType.ExitInside);
		s.elementsVariables.put("reddot:scalex", 1f);
		s.elementsVariables.put("reddot:scaley", 1.5f);
		
		// yellow-plank and yellow-bridgedrop share the StandOnDestructableBarrier type and the
		// DropHide and ShortShake animations. They differ in physics size (0.94 against 1) and in
		// stepdelay (30 against 60), and only the bridge sets the oneway flag.
		s.elementsPlatforms.put("yellow-plank", NePlatformType.StandOnDestructableBarrier);
		s.elementsVariables.put("yellow-plank:physWidth", 0.94f);
		s.elementsVariables.put("yellow-plank:physHeight", 0.94f);
		s.elementsVariables.put("yellow-plank:anim", NeCommonAnimations.DropHide);
		s.elementsVariables.put("yellow-plank:stepdelay", 30);
		s.elementsVariables.put("yellow-plank:stepdelay:anim", NeCommonAnimations.ShortShake);
		
		s.elementsPlatforms.put("yellow-bridgedrop", NePlatformType.StandOnDestructableBarrier);
		s.elementsVariables.put("yellow-bridgedrop:physWidth", 1f);
		s.elementsVariables.put("yellow-bridgedrop:physHeight", 1f);
		s.elementsVariables.put("yellow-bridgedrop:oneway", true);
		s.elementsVariables.put("yellow-bridgedrop:anim", NeCommonAnimations.DropHide);
		s.elementsVariables.put("yellow-bridgedrop:stepdelay", 60);
		s.elementsVariables.put("yellow-bridgedrop:stepdelay:anim", NeCommonAnimations.ShortShake);
		
		// yellow-breakable is a Hitable block built with "yellow-pixel", 100, "bounce" and
		// "destruct". Its particle settings come from the NeParticle built next.
		s.elementsBlocks.put("yellow-breakable", new NeSetBlock(NeBlockType.Hitable,"yellow-pixel",100,"bounce","destruct"));
		
		// The particle description is stored as an object reference, so a new NeParticle is built
		// for yellow-plank below instead of reusing this one. If the two elements shared one
		// object, a later change to one element's particles would also change the other's.
		NeParticle p = new NeParticle();
		p.sizex = 14;
		p.sizey = 14;
		p.freq = -1;
		p.type=NeParticleType.DownSlowDrop;
		p.count = 10;
		s.elementsVariables.put("yellow-breakable:particles", p );
		// The two region keys name "yellow-pixel1" and "yellow-pixel2" for this particle set;
		// yellow-plank uses the same pair.
		s.elementsVariables.put("yellow-breakable:particles:region",  "yellow-pixel1");
		s.elementsVariables.put("yellow-breakable:particles:region2",  "yellow-pixel2");
		
		p = new NeParticle();
		p.sizex = 14;
		p.sizey = 14;
		p.freq = -1;
		p.type=NeParticleType.DownSlowDrop;
		p.count = 10;
		s.elementsVariables.put("yellow-plank:particles", p );
		s.elementsVariables.put("yellow-plank:particles:region",  "yellow-pixel1");
		s.elementsVariables.put("yellow-plank:particles:region2",  "yellow-pixel2");
		
//*************************************************************** PLATFORMS
		s.elementsPlatforms.put("yellow-bridge", NePlatformType.OneWay);
		// yellow-bridge is a plain OneWay platform with a physics scale of 1; it does not use the
		// destructible type of yellow-bridgedrop.
		s.elementsVariables.put("yellow-bridge:physScaleX", 1f);
		s.elementsVariables.put("yellow-bridge:physScaleY", 1f);
		
		// The three lift variants, lift, lift-blue and lift-red, share the OneWay type,
		// FollowArrows motion at speed 1.2, a physics scale of 1 and physAsleep false. Only
		// lift-blue adds a SimplePulse animation.
		s.elementsPlatforms.put("lift", NePlatformType.OneWay);
		s.elementsMoving.put("lift", NeMotionType.FollowArrows);
		s.elementsMovingSpeeds.put("lift", 1.2f);
		
		s.elementsVariables.put("lift:physScaleX", 1f);
		s.elementsVariables.put("lift:physScaleY", 1f);
		// The lifts are the only elements in this method given a physAsleep key.
		s.elementsVariables.put("lift:physAsleep", false);
		
		s.elementsPlatforms.put("lift-blue", NePlatformType.OneWay);
		s.elementsMoving.put("lift-blue", NeMotionType.FollowArrows);
		s.elementsMovingSpeeds.put("lift-blue", 1.2f);
		
		s.elementsVariables.put("lift-blue:physScaleX", 1f);
		s.elementsVariables.put("lift-blue:physScaleY", 1f);
		s.elementsVariables.put("lift-blue:physAsleep", false);
		s.animatedManually.put("lift-blue", NeManualAnimations.SimplePulse);
		
		s.elementsPlatforms.put("lift-red", NePlatformType.OneWay);
		s.elementsMoving.put("lift-red", NeMotionType.FollowArrows);
		s.elementsMovingSpeeds.put("lift-red", 1.2f);
		
		s.elementsVariables.put("lift-red:physScaleX", 1f);
		s.elementsVariables.put("lift-red:physScaleY", 1f);
		s.elementsVariables.put("lift-red:physAsleep", false);
		
		// wheel is registered as a Cog5 platform with no variables of its own. The four desertcog
		// entries below name it as their region and differ only in speed.
		s.elementsPlatforms.put("wheel", NePlatformType.Cog5);

		s.elementsPlatforms.put("desertcog-left", NePlatformType.Cog5);
		// Cog speeds are signed. The left cogs get +1 and +2 and the right cogs get -1 and -2, so
		// each left/right pair has the same magnitude with opposite sign.
		s.elementsVariables.put("desertcog-left:speed", 1f);
		s.elementsVariables.put("desertcog-left:region", "wheel");
		s.elementsPlatforms.put("desertcog-right", NePlatformType.Cog5);
		s.elementsVariables.put("desertcog-right:speed", -1f);
		s.elementsVariables.put("desertcog-right:region", "wheel");
		s.elementsPlatforms.put("desertcog-left2", NePlatformType.Cog5);
		s.elementsVariables.put("desertcog-left2:speed", 2f);
		s.elementsVariables.put("desertcog-left2:region", "wheel");
		s.elementsPlatforms.put("desertcog-right2", NePlatformType.Cog5);
		s.elementsVariables.put("desertcog-right2:speed", -2f);
		s.elementsVariables.put("desertcog-right2:region", "wheel");
		
		// The levers use SwitchableDirectionalTransparent and the buttons use SwitchableByWeight.
		// button2-1 and bw-spikes-1 share SwitchableOnceTransparentByObjects.
		s.elementsPlatforms.put("lever-1", NePlatformType.SwitchableDirectionalTransparent);
		s.elementsPlatforms.put("lever-2", NePlatformType.SwitchableDirectionalTransparent);
		s.elementsPlatforms.put("button-1", NePlatformType.SwitchableByWeight);
		s.elementsPlatforms.put("button-2", NePlatformType.SwitchableByWeight);
		
		s.elementsPlatforms.put("button2-1", NePlatformType.SwitchableOnceTransparentByObjects);
		s.elementsPlatforms.put("bw-spikes-1", NePlatformType.SwitchableOnceTransparentByObjects);
		
		// lift-bed and toyball are both SwitchableOnceTransparent with a SimplePulse animation.
		// Their physics x scale differs: 0.8 against 0.1.
		s.elementsPlatforms.put("lift-bed", NePlatformType.SwitchableOnceTransparent);
		s.animatedManually.put("lift-bed", NeManualAnimations.SimplePulse);
		s.elementsVariables.put("lift-bed:physScaleX", 0.8f);
		s.elementsVariables.put("lift-bed:physScaleY", 1f);
		
		s.elementsPlatforms.put("toyball", NePlatformType.SwitchableOnceTransparent);
		s.animatedManually.put("toyball", NeManualAnimations.SimplePulse);
		s.elementsVariables.put("toyball:physScaleX", 0.1f);
		s.elementsVariables.put("toyball:physScaleY", 1f);
//*************************************************************** SYMMETRIC PORTALS
		
		String t="";
		// Registers four symmetric portal pairs for i from 1 to 4: superportal<i> and
		// superportal<i>t. Their numbers cross over. For i = 2, superportal2 has totarget 22 and
		// target 12, while superportal2t has totarget 12 and target 22, so each portal's totarget
		// equals its partner's target. The ranges 11 to 14 and 21 to 24 do not overlap the numbers
		// 1 to 4 used by the asymmetric portals.
		for (int i=1;i<5;i++){
			// t is reassigned before each group, so every key built as t plus ":..." belongs to
			// the portal currently being configured.
			t="superportal"+i;
			s.animatedManually.put(t, NeManualAnimations.SqueezeLeft);
			s.elementsPlatforms.put(t, NePlatformType.TeleportDown);
			s.elementsVariables.put(t+":totarget", 20+i);
			s.elementsVariables.put(t+":target", 10+i);
			s.elementsVariables.put(t+":teleport", NeCommonAnimations.AlphaPulseSingleLarge);
			s.elementsVariables.put(t+":alpha1", true);
			s.elementsVariables.put(t+":imscalex", 1f);
			s.elementsVariables.put(t+":imscaley", 1f);
			s.elementsVariables.put(t+":flips", true);
			
			// The partner differs only in squeeze direction (SqueezeRight against SqueezeLeft) and
			// in the swapped numbers; its other variables are the same.
			t="superportal"+i+"t";
			s.animatedManually.put(t, NeManualAnimations.SqueezeRight);
			s.elementsPlatforms.put(t, NePlatformType.TeleportDown);
			s.elementsVariables.put(t+":totarget", 10+i);
			s.elementsVariables.put(t+":target", 20+i);
			s.elementsVariables.put(t+":teleport", NeCommonAnimations.AlphaPulseSingleLarge);
			s.elementsVariables.put(t+":alpha1", true);
			s.elementsVariables.put(t+":imscalex", 1f);
			s.elementsVariables.put(t+":imscaley", 1f);
			s.elementsVariables.put(t+":flips", true);
		}
		
		
//*************************************************************** ASYMMETRIC PORTALS
		s.animatedManually.put("portal1", NeManualAnimations.Squeeze);
		s.animatedManually.put("portal2", NeManualAnimations.Squeeze);
		s.animatedManually.put("portal3", NeManualAnimations.Squeeze);
		s.animatedManually.put("portal4", NeManualAnimations.Squeeze);
		
		// Each target gets the HorizontalSqueezeWithSwirl animation, while the portal above it
		// gets a plain Squeeze.
		s.animatedManually.put("target1", NeManualAnimations.HorizontalSqueezeWithSwirl);
		s.animatedManually.put("target2", NeManualAnimations.HorizontalSqueezeWithSwirl);
		s.animatedManually.put("target3", NeManualAnimations.HorizontalSqueezeWithSwirl);
		s.animatedManually.put("target4", NeManualAnimations.HorizontalSqueezeWithSwirl);

		// Asymmetric pairs share a number. portalN is a TeleportDisappear platform with totarget
		// N, and targetN is a TeleportTarget with target N, for N from 1 to 4. A new pair would
		// follow the same numbering.
		s.elementsPlatforms.put("portal1", NePlatformType.TeleportDisappear);
		s.elementsVariables.put("portal1:totarget", 1);
		s.elementsVariables.put("portal1:teleport", NeCommonAnimations.LargeBlinkAndHide);
		s.elementsPlatforms.put("target1", NePlatformType.TeleportTarget);
		s.elementsVariables.put("target1:target", 1);
		// Each target's start animation is None, so LargeBlinkAndHide is set only under the
		// teleport key.
		s.elementsVariables.put("target1:start", NeCommonAnimations.None);
		s.elementsVariables.put("target1:teleport", NeCommonAnimations.LargeBlinkAndHide);

		s.elementsPlatforms.put("portal2", NePlatformType.TeleportDisappear);
		s.elementsVariables.put("portal2:totarget", 2);
		s.elementsVariables.put("portal2:teleport", NeCommonAnimations.LargeBlinkAndHide);
		s.elementsPlatforms.put("target2", NePlatformType.TeleportTarget);
		s.elementsVariables.put("target2:target", 2);
		s.elementsVariables.put("target2:start", NeCommonAnimations.None);
		s.elementsVariables.put("target2:teleport", NeCommonAnimations.LargeBlinkAndHide);

		s.elementsPlatforms.put("portal3", NePlatformType.TeleportDisappear);
		s.elementsVariables.put("portal3:totarget", 3);
		s.elementsVariables.put("portal3:teleport", NeCommonAnimations.LargeBlinkAndHide);
		s.elementsPlatforms.put("target3", NePlatformType.TeleportTarget);
		s.elementsVariables.put("target3:target", 3);
		s.elementsVariables.put("target3:start", NeCommonAnimations.None);
		s.elementsVariables.put("target3:teleport", NeCommonAnimations.LargeBlinkAndHide);

		s.elementsPlatforms.put("portal4", NePlatformType.TeleportDisappear);
		s.elementsVariables.put("portal4:totarget", 4);
		s.elementsVariables.put("portal4:teleport", NeCommonAnimations.LargeBlinkAndHide);
		s.elementsPlatforms.put("target4", NePlatformType.TeleportTarget);
		s.elementsVariables.put("target4:target", 4);
		s.elementsVariables.put("target4:start", NeCommonAnimations.None);
		s.elementsVariables.put("target4:teleport", NeCommonAnimations.LargeBlinkAndHide);
//*************************************************************** BLOCKS 

		NeSetBlock setblock = null;
		
		// setblock is reused. A new NeSetBlock is created before each block is configured and
		// stored, so field changes made after a put still reach the stored object but never an
		// earlier block.
		setblock = new NeSetBlock(NeBlockType.TouchableTransparent,"chest-open",1,"bounce","destruct");
		setblock.scalex = 1.6f; setblock.scaley = 1.6f;
		s.elementsBlocks.put("chest", setblock);
		
		// toolbox is a TouchableTransparent block built with "destructandnotify" where the chest
		// uses "destruct", and its scale is 1.2 instead of 1.6.
		setblock = new NeSetBlock(NeBlockType.TouchableTransparent,"toolbox",1,"bounce","destructandnotify");
		setblock.scalex = 1.2f; setblock.scaley = 1.2f;
		s.elementsBlocks.put("toolbox", setblock);
		// flower-1 has its own NeSetBlock fields: scale 1.6, delayed 80, keepposition, region2 and
		// empty both set to "flower-2", and zero shifts. Separate elementsVariables entries under
		// the same name give a scale of 1, a y shift of -20, disable true and distance -1. The two
		// sets are kept in different tables.
		setblock = new NeSetBlock(NeBlockType.TouchableTransparent,"flower-1",1,"bounce","bounceswap");
		setblock.scalex = 1.6f; setblock.scaley = 1.6f;
		setblock.delayed = 80;
		setblock.keepposition = true;
		setblock.region2 = "flower-2";
		setblock.empty = "flower-2";
		setblock.shiftx = 0;
		setblock.shifty = 0;
		s.elementsVariables.put("flower-1:scalex", 1.f);
		s.elementsVariables.put("flower-1:scaley", 1.f);
		s.elementsVariables.put("flower-1:shiftx", -0.f);
		s.elementsVariables.put("flower-1:shifty", -20.f);
		s.elementsVariables.put("flower-1:disable", true);
		s.elementsVariables.put("flower-1:distance", -1.f);
		
		
		// The block is stored after all its fields are set. Because the table keeps the reference,
		// moving this put earlier would store the same final values.
		s.elementsBlocks.put("flower-1", setblock);
		
		// pinata is a JumpOnHitable block built with "pinata-explode", with a scale of 1.6 and
		// physics scales of 0.5 and 2 in elementsVariables.
		s.elementsBlocks.put("pinata", new NeSetBlock(NeBlockType.JumpOnHitable,"pinata-explode",1, "bounce", "explodelarge"));
	
		s.elementsVariables.put("pinata:scalex", 1.6f );
		s.elementsVariables.put("pinata:scaley", 1.6f );
		s.elementsVariables.put("pinata:physscalex", 0.5f );
		s.elementsVariables.put("pinata:physscaley", 2f );

		// box is an ExitInside platform with a scale of 0.2 and a y shift of -0.4.
		s.elementsPlatforms.put("box", NePlatformType.ExitInside);
		s.elementsVariables.put("box:scalex", 0.2f );
		s.elementsVariables.put("box:scaley", 0.2f );
		s.elementsVariables.put("box:shiftx", 0f );
		s.elementsVariables.put("box:shifty", -0.4f );
		
		// paper-wool is the only Custom platform in this method. Its customblock entry stores a
		// CuWool instance, whereas each Custom monster below stores a Class under :motion.
		s.elementsPlatforms.put("paper-wool", NePlatformType.Custom );
		s.elementsVariables.put("paper-wool:customblock", new CuWool() );
		
		// The yellow shield is a StaticFull platform with a ForeverPulse animation.
		s.elementsPlatforms.put("monster-yellow-shield", NePlatformType.StaticFull);
		s.animatedManually.put("monster-yellow-shield", NeManualAnimations.ForeverPulse);
		
//********************************************************* MONSTERS
		
		NeSetMonster setmonster = null;
		
		// Each monster follows one pattern. A NeSetMonster is built with a name first and a
		// NeMonsterType fourth, its attack values and kill flags are set, and it is put into
		// s.monsters under the key that levels use. Motion, speed and explosion settings then go
		// into elementsMoving and elementsVariables under that same key.
		setmonster = new NeSetMonster("green",1,0,NeMonsterType.Normal, 1, 0.6f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		setmonster.phShiftY = 5;
		setmonster.phScaleY = 1;
		s.monsters.put("monster-green", setmonster);
		// The animated scale key uses the constructor name ("green"), while speed and explode use
		// the map key ("monster-green"). The same split holds for blob, red, paper2 and pink.
		s.elementsVariables.put("green:animated:scale", 1.8f );
		s.elementsMoving.put("monster-green",NeMotionType.Walk);
		s.elementsVariables.put("monster-green:speed", 2f);
		s.elementsVariables.put("monster-green:explode", "explode-green");
		
		setmonster = new NeSetMonster("blob",1,0,NeMonsterType.Normal, 1, 0.6f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		setmonster.phShiftY = 5;
		setmonster.phScaleY = 1;
		s.monsters.put("monster-blob", setmonster);
		s.elementsVariables.put("blob:animated:scale", 2.2f );
		// blob moves with FlyAroundNarrower; the red monster below is Static and gets no speed
		// entry.
		s.elementsMoving.put("monster-blob",NeMotionType.FlyAroundNarrower);
		s.elementsVariables.put("monster-blob:speed", 2f);
		s.elementsVariables.put("monster-blob:explode", "explode-red");
		
		
		setmonster = new NeSetMonster("red",1,0,NeMonsterType.Normal, 0.6f, 0.6f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		setmonster.phShiftY = 10;
		setmonster.phScaleY = 1;
		s.monsters.put("monster-red", setmonster);
		s.elementsVariables.put("red:animated:scale", 1.8f );
		s.elementsMoving.put("monster-red",NeMotionType.Static);
		s.elementsVariables.put("monster-red:explode", "explode-red");
		
		// spikeball has the Dynamic monster type but the Static motion type.
		setmonster = new NeSetMonster("spikeball",1,0,NeMonsterType.Dynamic, 0.9f, 0.9f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		setmonster.phShiftY = 10;
		setmonster.phScaleY = 1;
		s.monsters.put("spikeball", setmonster);
		s.elementsMoving.put("spikeball", NeMotionType.Static);
		s.elementsVariables.put("spikeball:explode", "explode-grey");
		
		// bigeye uses the same name for its constructor and its map key, so all its keys start
		// with "bigeye".
		setmonster = new NeSetMonster("bigeye",1,0,NeMonsterType.Normal, 0.6f, 0.9f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		setmonster.phShiftY = 10;
		setmonster.phScaleY = 1;
		s.monsters.put("bigeye", setmonster);
		s.elementsMoving.put("bigeye", NeMotionType.Static);
		s.elementsVariables.put("bigeye:animated:scale", 1.3f );
		s.elementsVariables.put("bigeye:explode", "explode-grey");
		
		// castlered sets attackTop to 0 and canBeKilledByJumpingOn to true, and its physics scales
		// are 0.6 on x and 3 on y.
		setmonster = new NeSetMonster("castlered",1,0,NeMonsterType.Normal, 1f, 0.6f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = true;
		setmonster.canBeKilledByAutomaticAttacking = true;
		setmonster.phShiftY = 20;
		setmonster.phScaleX = 0.6f;
		setmonster.phScaleY = 3;
		s.monsters.put("castlered", setmonster);
		s.elementsVariables.put("castlered:animated:scale", 2.3f );
		s.elementsMoving.put("castlered", NeMotionType.Static);
		s.elementsVariables.put("castlered:explode", "explode-red");
		
		// lasersmall sets both canBeKilled flags to false and uses SitAndShoot motion. Its
		// projectile has frequency 7, delay 3, stopafter 2000 and alwaysshoot true.
		setmonster = new NeSetMonster("lasersmall",100,0,NeMonsterType.Static, 0.1f, 0.1f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = false;
		setmonster.phShiftY = 10;
		setmonster.phScaleY = 1;
		s.monsters.put("lasersmall", setmonster);
		s.elementsMoving.put("lasersmall", NeMotionType.SitAndShoot);
		s.elementsVariables.put("lasersmall:explode", "explode-orange");
		
		s.elementsVariables.put("lasersmall:speed",2f);
		s.elementsVariables.put("lasersmall:projectile",  "monster-projectile1");
		s.elementsVariables.put("lasersmall:projectile:size",  50f );
		s.elementsVariables.put("lasersmall:projectile:shiftx", 10f );
		// shiftx and shiftxleft are mirrored for lasersmall (+10 and -10) and for paper (+50 and
		// -50). pink uses 70 and -30, and paperboss uses -250 and -50.
		s.elementsVariables.put("lasersmall:projectile:shiftxleft", -10f );
		s.elementsVariables.put("lasersmall:projectile:shifty",  5f );
		s.elementsVariables.put("lasersmall:projectile:force",  1f );
		s.elementsVariables.put("lasersmall:projectile:type",  NeProjectileType.Normal );
		s.elementsVariables.put("lasersmall:projectile:speedx",  10f );
		s.elementsVariables.put("lasersmall:projectile:speedy",  0f );
		s.elementsVariables.put("lasersmall:projectile:stopafter",  2000 );
		s.elementsVariables.put("lasersmall:projectile:frequency",  7 );
		s.elementsVariables.put("lasersmall:projectile:delay",  3 );
		s.elementsVariables.put("lasersmall:projectile:transparent",  false );
		s.elementsVariables.put("lasersmall:projectile:transparenty",  false );
		
		s.elementsVariables.put("lasersmall:projectile:alwaysshoot",  true );
		s.elementsVariables.put("lasersmall:flip", false );
		
		// One NeSetMonster, built with the name paper2, is stored under both "paper" and "paper2".
		// Both keys share that single object, so changing one of its fields affects both. Their
		// elementsVariables differ only in projectile shifty (30 against 20) and delay (2 against
		// 62).
		setmonster = new NeSetMonster("paper2",1,0,NeMonsterType.Normal, 1, 0.6f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		setmonster.phShiftY = 2;
		setmonster.phScaleX = 0.5f;
		setmonster.phScaleY = 1;
		s.monsters.put("paper", setmonster);
		s.elementsVariables.put("paper2:animated:scale", 2.4f );
		s.elementsMoving.put("paper", NeMotionType.SitAndShoot);
		s.elementsVariables.put("paper:speed",2f);
		s.elementsVariables.put("paper:projectile",  "monster-projectile1");
		s.elementsVariables.put("paper:projectile:size",  50f );
		s.elementsVariables.put("paper:projectile:shiftx", 50f );
		s.elementsVariables.put("paper:projectile:shiftxleft", -50f );
		s.elementsVariables.put("paper:projectile:shifty",  30f );
		s.elementsVariables.put("paper:projectile:force",  1f );
		s.elementsVariables.put("paper:projectile:type",  NeProjectileType.Normal );
		s.elementsVariables.put("paper:projectile:speedx",  10f );
		s.elementsVariables.put("paper:projectile:speedy",  0f );
		s.elementsVariables.put("paper:projectile:stopafter",  200 );
		s.elementsVariables.put("paper:projectile:frequency",  240 );
		s.elementsVariables.put("paper:projectile:delay",  2 );
		s.elementsVariables.put("paper:projectile:transparenty",  true );
		s.elementsVariables.put("paper:flip", false );
		s.elementsVariables.put("paper:explode", "explode-yellowgreen");
		
		// This entry reuses the object stored under "paper" just above.
		s.monsters.put("paper2", setmonster);
		s.elementsVariables.put("paper2:animated:scale", 2.4f );
		s.elementsMoving.put("paper2", NeMotionType.SitAndShoot);
		s.elementsVariables.put("paper2:speed",2f);
		s.elementsVariables.put("paper2:projectile",  "monster-projectile1");
		s.elementsVariables.put("paper2:projectile:size",  50f );
		s.elementsVariables.put("paper2:projectile:shiftx", 50f );
		s.elementsVariables.put("paper2:projectile:shiftxleft", -50f );
		s.elementsVariables.put("paper2:projectile:shifty",  20f );
		s.elementsVariables.put("paper2:projectile:force",  1f );
		s.elementsVariables.put("paper2:projectile:type",  NeProjectileType.Normal );
		s.elementsVariables.put("paper2:projectile:speedx",  10f );
		s.elementsVariables.put("paper2:projectile:speedy",  0f );
		s.elementsVariables.put("paper2:projectile:stopafter",  200 );
		s.elementsVariables.put("paper2:projectile:frequency",  240 );
		s.elementsVariables.put("paper2:projectile:delay",  62 );
		s.elementsVariables.put("paper2:projectile:transparenty",  true );
		s.elementsVariables.put("paper2:flip", false );
		s.elementsVariables.put("paper2:explode", "explode-yellowgreen");
		
		// yellow combines the NormalKinematic type with Custom motion, and its motion comes from
		// the CuYellowMiniBoss class stored under yellow:motion. Every Custom motion entry in this
		// method has a :motion class in the same way. Two y shifts are set, shiftY -24 on the
		// monster and yellow:shifty -12.4, in different tables.
		setmonster = new NeSetMonster("yellow",1,0,NeMonsterType.NormalKinematic, 1, 0.6f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		setmonster.phShiftY = 12;
		setmonster.phScaleX = 0.5f;
		setmonster.phScaleY = 1;
		setmonster.shiftY = -24f;
		setmonster.shiftX = 0f;
		s.monsters.put("yellow", setmonster);
		s.elementsVariables.put("yellow:shifty", -12.4f );
		s.elementsMoving.put("yellow", NeMotionType.Custom);
		s.elementsVariables.put("yellow:motion", CuYellowMiniBoss.class);
		s.elementsVariables.put("yellow:animated:scale", 2.4f );
		s.elementsVariables.put("yellow:explode", "explode-yellow");
		
		// A single pink NeSetMonster is stored under pink1 to pink4, so all four share one object.
		// Their variable sets are the same except for projectile delay, which is 0, 20, 40 and 60,
		// each with frequency 360. The pink:animated:scale entry is written four times with the
		// same value, 2.4.
		setmonster = new NeSetMonster("pink",1,0,NeMonsterType.Normal, 1, 0.8f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		setmonster.phShiftY = 12;
		setmonster.phScaleX = 0.5f;
		setmonster.phScaleY = 1.4f;
		s.monsters.put("pink1", setmonster);
		s.elementsVariables.put("pink:animated:scale", 2.4f );
		s.elementsMoving.put("pink1", NeMotionType.SitAndShoot);
		s.elementsVariables.put("pink1:speed",2f);
		s.elementsVariables.put("pink1:projectile", "empty");
		s.elementsVariables.put("pink1:projectile:size",  50f );
		s.elementsVariables.put("pink1:projectile:shiftx", 70f );
		s.elementsVariables.put("pink1:projectile:shiftxleft", -30f );
		s.elementsVariables.put("pink1:projectile:shifty",  20f );
		s.elementsVariables.put("pink1:projectile:force",  1f );
		s.elementsVariables.put("pink1:projectile:type",  NeProjectileType.Normal );
		s.elementsVariables.put("pink1:projectile:speedx",  4f );
		s.elementsVariables.put("pink1:projectile:speedy",  0f );
		// pink projectiles are the only ones here with a life value (70), and their stopafter is
		// 2, compared with 200 or 2000 for the other shooters.
		s.elementsVariables.put("pink1:projectile:stopafter",  2 );
		s.elementsVariables.put("pink1:projectile:life",  70 );
		s.elementsVariables.put("pink1:projectile:frequency",  360 );
		s.elementsVariables.put("pink1:projectile:delay",  0 );
		s.elementsVariables.put("pink1:projectile:flip",  true );
		s.elementsVariables.put("pink1:projectile:transparent",  true );
		s.elementsVariables.put("pink1:flip", false );
		s.elementsVariables.put("pink1:explode", "explode-pink");
			
		s.monsters.put("pink2", setmonster);
		s.elementsVariables.put("pink:animated:scale", 2.4f );
		s.elementsMoving.put("pink2", NeMotionType.SitAndShoot);
		s.elementsVariables.put("pink2:speed",2f);
		s.elementsVariables.put("pink2:projectile", "empty");
		s.elementsVariables.put("pink2:projectile:size",  50f );
		s.elementsVariables.put("pink2:projectile:shiftx", 70f );
		s.elementsVariables.put("pink2:projectile:shiftxleft", -30f );
		s.elementsVariables.put("pink2:projectile:shifty",  20f );
		s.elementsVariables.put("pink2:projectile:force",  1f );
		s.elementsVariables.put("pink2:projectile:type",  NeProjectileType.Normal );
		s.elementsVariables.put("pink2:projectile:speedx",  4f );
		s.elementsVariables.put("pink2:projectile:speedy",  0f );
		s.elementsVariables.put("pink2:projectile:stopafter",  2 );
		s.elementsVariables.put("pink2:projectile:life",  70 );
		s.elementsVariables.put("pink2:projectile:frequency",  360 );
		s.elementsVariables.put("pink2:projectile:delay",  20 );
		s.elementsVariables.put("pink2:projectile:flip",  true );
		s.elementsVariables.put("pink2:projectile:transparent",  true );
		s.elementsVariables.put("pink2:flip", false );
		s.elementsVariables.put("pink2:explode", "explode-pink");
				
		s.monsters.put("pink3", setmonster);
		s.elementsVariables.put("pink:animated:scale", 2.4f );
		s.elementsMoving.put("pink3", NeMotionType.SitAndShoot);
		s.elementsVariables.put("pink3:speed",2f);
		s.elementsVariables.put("pink3:projectile", "empty");
		s.elementsVariables.put("pink3:projectile:size",  50f );
		s.elementsVariables.put("pink3:projectile:shiftx", 70f );
		s.elementsVariables.put("pink3:projectile:shiftxleft", -30f );
		s.elementsVariables.put("pink3:projectile:shifty",  20f );
		s.elementsVariables.put("pink3:projectile:force",  1f );
		s.elementsVariables.put("pink3:projectile:type",  NeProjectileType.Normal );
		s.elementsVariables.put("pink3:projectile:speedx",  4f );
		s.elementsVariables.put("pink3:projectile:speedy",  0f );
		s.elementsVariables.put("pink3:projectile:stopafter",  2 );
		s.elementsVariables.put("pink3:projectile:life",  70 );
		s.elementsVariables.put("pink3:projectile:frequency",  360 );
		s.elementsVariables.put("pink3:projectile:delay",  40 );
		s.elementsVariables.put("pink3:projectile:flip",  true );
		s.elementsVariables.put("pink3:projectile:transparent",  true );
		s.elementsVariables.put("pink3:flip", false );
		s.elementsVariables.put("pink3:explode", "explode-pink");
						
		s.monsters.put("pink4", setmonster);
		s.elementsVariables.put("pink:animated:scale", 2.4f );
		s.elementsMoving.put("pink4", NeMotionType.SitAndShoot);
		s.elementsVariables.put("pink4:speed",2f);
		s.elementsVariables.put("pink4:projectile", "empty");
		s.elementsVariables.put("pink4:projectile:size",  50f );
		s.elementsVariables.put("pink4:projectile:shiftx", 70f );
		s.elementsVariables.put("pink4:projectile:shiftxleft", -30f );
		s.elementsVariables.put("pink4:projectile:shifty",  20f );
		s.elementsVariables.put("pink4:projectile:force",  1f );
		s.elementsVariables.put("pink4:projectile:type",  NeProjectileType.Normal );
		s.elementsVariables.put("pink4:projectile:speedx",  4f );
		s.elementsVariables.put("pink4:projectile:speedy",  0f );
		s.elementsVariables.put("pink4:projectile:stopafter",  2 );
		s.elementsVariables.put("pink4:projectile:life",  70 );
		s.elementsVariables.put("pink4:projectile:frequency",  360 );
		s.elementsVariables.put("pink4:projectile:delay",  60 );
		s.elementsVariables.put("pink4:projectile:flip",  true );
		s.elementsVariables.put("pink4:projectile:transparent",  true );
		s.elementsVariables.put("pink4:flip", false );
		s.elementsVariables.put("pink4:explode", "explode-pink");
		
		// crusher is a Static monster configured only through its NeSetMonster fields. It gets no
		// motion or variable entries, and its phShiftY is -70.
		setmonster = new NeSetMonster("crusher",1,100,NeMonsterType.Static, 0.9f, 0.3f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = true;
		setmonster.canBeKilledByAutomaticAttacking = false;
		setmonster.phShiftX = 0;
		setmonster.phShiftY = -70;
		s.monsters.put("crusher", setmonster);
		
		// ******************************************************************* ROTATING SAW
		
		setmonster = new NeSetMonster("saw",1,Integer.MAX_VALUE,NeMonsterType.Kinematic, 0.8f, 0.65f);
		// saw is Kinematic, follows the direction arrows as the lifts do, and spins with
		// RotateFast. It and the spike entries below pass Integer.MAX_VALUE as the third
		// constructor argument.
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		s.monsters.put("saw", setmonster);
		s.elementsMoving.put("saw", NeMotionType.FollowArrows);
		s.animatedManually.put("saw", NeManualAnimations.RotateFast);
		
		// pikes, bw-spikes2 and bridgewithpikes never set canBeKilledByAutomaticAttacking, so they
		// keep whatever default NeSetMonster gives.
		setmonster = new NeSetMonster("pikes",1,Integer.MAX_VALUE,NeMonsterType.Static, 0.5f, 0.65f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		s.monsters.put("pikes", setmonster);
		
		setmonster = new NeSetMonster("bw-spikes2",1,Integer.MAX_VALUE,NeMonsterType.Static, 0.3f, 0.45f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 1;
		setmonster.canBeKilledByJumpingOn = false;
		s.monsters.put("bw-spikes2", setmonster);
		
		// bridgewithpikes matches pikes except that attackTop is 0.
		setmonster = new NeSetMonster("bridgewithpikes",1,Integer.MAX_VALUE,NeMonsterType.Static, 0.5f, 0.65f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = false;
		s.monsters.put("bridgewithpikes", setmonster);
		
		// Five SwitchableOnce boxes with a physics y scale of 0.2. Their letters a to e are shared
		// with the five bw-door entries below.
		s.elementsPlatforms.put("bw-boxa-1", NePlatformType.SwitchableOnce);
		s.elementsPlatforms.put("bw-boxb-1", NePlatformType.SwitchableOnce);
		s.elementsPlatforms.put("bw-boxc-1", NePlatformType.SwitchableOnce);
		s.elementsPlatforms.put("bw-boxd-1", NePlatformType.SwitchableOnce);
		s.elementsPlatforms.put("bw-boxe-1", NePlatformType.SwitchableOnce);
		
		s.elementsVariables.put("bw-boxa-1:physScaleY", 0.2f);
		s.elementsVariables.put("bw-boxb-1:physScaleY", 0.2f);
		s.elementsVariables.put("bw-boxc-1:physScaleY", 0.2f);
		s.elementsVariables.put("bw-boxd-1:physScaleY", 0.2f);
		s.elementsVariables.put("bw-boxe-1:physScaleY", 0.2f);
		
		// The bw doors are BoxStatic platforms with SimplePulseLR animations; door, door1, door2
		// and the walls below are plain BoxStatic entries with no animation.
		s.elementsPlatforms.put("bw-door-a", NePlatformType.BoxStatic);
		s.elementsPlatforms.put("bw-door-b", NePlatformType.BoxStatic);
		s.elementsPlatforms.put("bw-door-c", NePlatformType.BoxStatic);
		s.elementsPlatforms.put("bw-door-d", NePlatformType.BoxStatic);
		s.elementsPlatforms.put("bw-door-e", NePlatformType.BoxStatic);
		s.animatedManually.put("bw-door-a", NeManualAnimations.SimplePulseLR);
		s.animatedManually.put("bw-door-b", NeManualAnimations.SimplePulseLR);
		s.animatedManually.put("bw-door-c", NeManualAnimations.SimplePulseLR);
		s.animatedManually.put("bw-door-d", NeManualAnimations.SimplePulseLR);
		s.animatedManually.put("bw-door-e", NeManualAnimations.SimplePulseLR);
		
		s.elementsPlatforms.put("door", NePlatformType.BoxStatic);
		s.elementsPlatforms.put("door1", NePlatformType.BoxStatic);
		s.elementsPlatforms.put("door2", NePlatformType.BoxStatic);
		s.elementsPlatforms.put("wall1", NePlatformType.BoxStatic);
		s.elementsPlatforms.put("wall2", NePlatformType.BoxStatic);
		s.elementsPlatforms.put("wall3", NePlatformType.BoxStatic);
		s.elementsPlatforms.put("wall4", NePlatformType.BoxStatic);
		
		// crate is the only BoxDynamicUprightCut platform. Its friction and restitution are 0 and
		// its physics x scale is 0.8.
		s.elementsPlatforms.put("crate", NePlatformType.BoxDynamicUprightCut);
		s.elementsVariables.put("crate:physScaleX", 0.8f);
		s.elementsVariables.put("crate:friction", 0f);
		s.elementsVariables.put("crate:restitution", 0f);
		
		// The four halfwalls are BoxStaticOneWay platforms with no variables.
		s.elementsPlatforms.put("halfwall1", NePlatformType.BoxStaticOneWay);
		s.elementsPlatforms.put("halfwall2", NePlatformType.BoxStaticOneWay);
		s.elementsPlatforms.put("halfwall3", NePlatformType.BoxStaticOneWay);
		s.elementsPlatforms.put("halfwall4", NePlatformType.BoxStaticOneWay);
		
		// The bouncer stores its force as the float 240.
		s.elementsPlatforms.put("bouncer", NePlatformType.BouncyHalfBall);
		s.elementsVariables.put("bouncer:force", 240f);
		
		// The monster under the key "laser" is built with the name "laser2", as is the "laser2"
		// entry below. They are separate objects with the same fields and differ only in motion
		// class: CuLaserArmBoss against CuLaserArmBoss2.
		setmonster = new NeSetMonster("laser2",1,12,NeMonsterType.NormalKinematic, 0.5f, 1.8f);
		setmonster.attack = 1;
		setmonster.attackLegs = 0;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		s.monsters.put("laser", setmonster);
		s.elementsMoving.put("laser", NeMotionType.Custom);
		s.elementsVariables.put("laser:motion", CuLaserArmBoss.class);
		s.elementsVariables.put("laser:explode", "explode-orange");
		
		setmonster = new NeSetMonster("laser2",1,12,NeMonsterType.NormalKinematic, 0.5f, 1.8f);
		setmonster.attack = 1;
		setmonster.attackLegs = 0;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		s.monsters.put("laser2", setmonster);
		s.elementsMoving.put("laser2", NeMotionType.Custom);
		s.elementsVariables.put("laser2:motion", CuLaserArmBoss2.class);
		s.elementsVariables.put("laser2:explode", "explode-orange");
		
		// The shift fields are set after the put. Since s.monsters keeps the reference, the stored
		// object still receives them. greenboss and greenboss2 are separate objects with the same
		// name and fields that differ only in motion class.
		setmonster = new NeSetMonster("greenboss",1,20,NeMonsterType.NormalKinematic, 0.5f, 1.1f);
		setmonster.attack = 1;
		setmonster.attackLegs = 0;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		s.monsters.put("greenboss", setmonster);
		s.elementsMoving.put("greenboss", NeMotionType.Custom);
		s.elementsVariables.put("greenboss:motion", CuGreenBoss.class);
		setmonster.shiftY = -64f;
		setmonster.shiftX = 0f;
		setmonster.phShiftX = 0f;
		setmonster.phShiftY = -20;
		s.elementsVariables.put("greenboss:explode", "explode-green");
		
		setmonster = new NeSetMonster("greenboss",1,20,NeMonsterType.NormalKinematic, 0.5f, 1.1f);
		setmonster.attack = 1;
		setmonster.attackLegs = 0;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = false;
		setmonster.canBeKilledByAutomaticAttacking = true;
		s.monsters.put("greenboss2", setmonster);
		s.elementsMoving.put("greenboss2", NeMotionType.Custom);
		s.elementsVariables.put("greenboss2:motion", CuGreenBoss2.class);
		setmonster.shiftY = -64f;
		setmonster.shiftX = 0f;
		setmonster.phShiftX = 0f;
		setmonster.phShiftY = -20;
		s.elementsVariables.put("greenboss2:explode", "explode-green");
		

		// pinkboss and paperboss set attackLegs to 1 and can be killed by jumping on them, unlike
		// the green and laser bosses.
		setmonster = new NeSetMonster("pinkboss",1,20,NeMonsterType.NormalKinematic, 0.9f, 0.7f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = true;
		setmonster.canBeKilledByAutomaticAttacking = true;
		s.monsters.put("pinkboss", setmonster);
		s.elementsMoving.put("pinkboss", NeMotionType.Custom);
		s.elementsVariables.put("pinkboss:motion", CuPinkBoss.class);
		setmonster.shiftY = -64f;
		setmonster.shiftX = 0f;
		setmonster.phShiftX = 0f;
		setmonster.phShiftY = -20;
		s.elementsVariables.put("pinkboss:explode", "explode-pink");
		
		// paperboss is the only Custom monster with projectile entries. Its projectile moves on
		// both axes (speedx 20, speedy 10), while every other projectile in this method has speedy
		// 0, and its size of 750 is far above the 50 used elsewhere.
		setmonster = new NeSetMonster("paperboss",1,20,NeMonsterType.NormalKinematic, 0.9f, 0.7f);
		setmonster.attack = 1;
		setmonster.attackLegs = 1;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = true;
		setmonster.canBeKilledByAutomaticAttacking = true;
		s.monsters.put("paperboss", setmonster);
		s.elementsMoving.put("paperboss", NeMotionType.Custom);
		s.elementsVariables.put("paperboss:motion", CuPaperBoss.class);
		setmonster.shiftY = -47f;
		setmonster.shiftX = 0;
		setmonster.phShiftX = 0f;
		setmonster.phShiftY = 0;
		s.elementsVariables.put("paperboss:explode", "explode-orange");
		
		s.elementsVariables.put("paperboss:projectile",  "monster-projectile1");
		s.elementsVariables.put("paperboss:projectile:size",  750f );
		s.elementsVariables.put("paperboss:projectile:shiftx", -250f );
		s.elementsVariables.put("paperboss:projectile:shiftxleft", -50f );
		s.elementsVariables.put("paperboss:projectile:shifty",  50f );
		s.elementsVariables.put("paperboss:projectile:force",  1f );
		s.elementsVariables.put("paperboss:projectile:type",  NeProjectileType.Normal );
		s.elementsVariables.put("paperboss:projectile:speedx",  20f );
		s.elementsVariables.put("paperboss:projectile:speedy",  10f );
		s.elementsVariables.put("paperboss:projectile:stopafter",  200 );
		s.elementsVariables.put("paperboss:projectile:frequency",  240 );
		s.elementsVariables.put("paperboss:projectile:delay",  62 );
		s.elementsVariables.put("paperboss:projectile:transparent",  true );
		
		// monster-boss and bigblob set all three attack values to 0 and can be killed both ways.
		// Each uses an animated scale of 0.4 under its own key and the explode-red effect.
		setmonster = new NeSetMonster("monster-boss",1,12,NeMonsterType.NormalKinematic, 0.8f, 1.5f);
		setmonster.attack = 0;
		setmonster.attackLegs = 0;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = true;
		setmonster.canBeKilledByAutomaticAttacking = true;
		s.monsters.put("monster-boss", setmonster);
		s.elementsMoving.put("monster-boss", NeMotionType.Custom);
		setmonster.shiftY = -60f;
		setmonster.shiftX = 0f;
		setmonster.phShiftX = 0f;
		setmonster.phShiftY = 0;
		s.elementsVariables.put("monster-boss:motion", CuGreyBoss.class);
		s.elementsVariables.put("monster-boss:animated:scale", 0.4f );
		s.elementsVariables.put("monster-boss:explode", "explode-red");
		
		setmonster = new NeSetMonster("bigblob",1,12,NeMonsterType.NormalKinematic, 0.6f, 0.6f);
		setmonster.attack = 0;
		setmonster.attackLegs = 0;
		setmonster.attackTop = 0;
		setmonster.canBeKilledByJumpingOn = true;
		setmonster.canBeKilledByAutomaticAttacking = true;
		s.monsters.put("bigblob", setmonster);
		s.elementsMoving.put("bigblob", NeMotionType.Custom);
		// 00f is simply zero, so every offset of bigblob is zero.
		setmonster.shiftY = 00f;
		setmonster.shiftX = 0f;
		setmonster.phShiftX = 0f;
		setmonster.phShiftY = 0;
		s.elementsVariables.put("bigblob:motion", CuBigBlobBoss.class);
		s.elementsVariables.put("bigblob:animated:scale", 0.4f );
		s.elementsVariables.put("bigblob:explode", "explode-red");
	}
	
}
