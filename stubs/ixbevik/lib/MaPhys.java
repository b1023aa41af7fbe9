// Stand-in for the maker's engine: pixels per Box2D metre.
package ixbevik.lib;

public class MaPhys {
	public static float multiplier = 100;
}
