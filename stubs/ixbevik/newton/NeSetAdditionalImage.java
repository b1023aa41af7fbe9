// Stand-in for the maker's engine: an extra image drawn with an element (nothing is drawn).
package ixbevik.newton;

public class NeSetAdditionalImage {
	public NeSetAdditionalImage(String region, int x, int y, int scale) {
	}
}
