// Stand-in for the maker's engine: the tables that the game fills, keyed by element name.
package ixbevik.newton;

import java.util.HashMap;

public class NeSettings {
	public enum NeLivesVisible {
		FloatingBehindCharacter
	}

	public static boolean slideOnBlocks;
	public static int gem1value, gem2value, gem3value, gem4value, gem5value, gem6value;

	public NeLivesVisible livesVisible;
	public String elementArrow, elementArrowDouble, elementArrowNoFollow, elementArrowStop, elementArrowDoubleStop,
			elementArrowRound, elementArrowCurved, elementArrowStopStop, elementArrowEye, elementArrowField,
			elementArrowX2, elementArrowX3, elementArrowX4, elementArrowD2, elementArrowD3, elementArrowD4,
			elementArrowIgnore;
	public String elementLife, elementBlink, elementPoof, elementFlyingPoof, elementSwimmingPoof, monstersBubble;
	public float elementLifeWidth, elementLifeHeight, elementLifeProp;
	public float poofSize, poofY, coinPhysScale;
	public int poofFrequency, coinDoublerTime, coinKingTime;
	public NeCommonAnimations coinCollectAnimation;

	public HashMap<NeCoinType, String> coinElements = new HashMap<>();
	public HashMap<String, NeManualAnimations> animatedManually = new HashMap<>();
	public HashMap<String, NeManualAnimations> animatedManuallyRemove = new HashMap<>();
	public HashMap<String, NeSetAdditionalImage> animatedManuallyImage0before = new HashMap<>();
	public HashMap<String, String> collectablesActions = new HashMap<>();
	/** Per-element values under "element:property". */
	public HashMap<String, Object> elementsVariables = new HashMap<>();
	public HashMap<String, NePlatformType> elementsPlatforms = new HashMap<>();
	public HashMap<String, NeSetBlock> elementsBlocks = new HashMap<>();
	public HashMap<String, NeMotionType> elementsMoving = new HashMap<>();
	public HashMap<String, Float> elementsMovingSpeeds = new HashMap<>();
	public HashMap<String, NeSetMonster> monsters = new HashMap<>();
}
