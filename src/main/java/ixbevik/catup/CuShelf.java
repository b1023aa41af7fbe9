/*
 * Holds one shelf entry: an element, its sort position (the priority cut to an int), a count
 * starting at 1, a name and display parts.
 */
package ixbevik.catup;

import ixbevik.lib.MaImage;
import ixbevik.lib.MaText;

public class CuShelf {

	CuElements element;
	int position;
	public MaImage image;
	public MaImage back;
	public MaText text;
	int count;
	String name;
	boolean selected;

	public CuShelf(CuElements element, float priority, String name) {
		this.element = element;
		position = (int) priority;
		count = 1;
		selected = false;
		this.name = name;
	}
}
