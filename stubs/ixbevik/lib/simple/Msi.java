// Stand-in for the maker's engine: the simple layer's door to the screen's order queue.
package ixbevik.lib.simple;

import ixbevik.lib.MaScreen;

public class Msi {
	public static void addToDo(String order) {
		MaScreen.addToDo(order);
	}
}
