// Stand-in for the maker's engine: a block kind in the settings. The stand-in makes such elements
// plain NeBlocks; these values belong to the engine's block behaviour, which it does not have.
package ixbevik.newton;

public class NeSetBlock {
	public float scalex, scaley, shiftx, shifty;
	public int delayed;
	public boolean keepposition;
	public String region2, empty;

	public NeSetBlock(NeBlockType type, String region, int hits, String onHit, String onEnd) {
	}
}
