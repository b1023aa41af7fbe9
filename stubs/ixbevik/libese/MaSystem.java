// Stand-in for the maker's library: the store and device kinds that the game sets.
package ixbevik.libese;

public enum MaSystem {
	GooglePlay, PhoneTablet, TV
}
