// Stand-in for the maker's engine: the coin kinds.
package ixbevik.newton;

public enum NeCoinType {
	Gem1, Gem2, Gem3, Gem4, Gem5, Gem6, Rotator
}
