// Stand-in for the maker's engine: the engine's stock animations of elements.
package ixbevik.newton;

public enum NeCommonAnimations {
	None, DropHide, ShortShake, CollectRise, AlphaPulseSingleLarge, LargeBlinkAndHide
}
