// Stand-in for the maker's library: the game's log, written to standard output.
package ixbevik.libese;

public class Logg {
	public static void list(Object... items) {
		StringBuilder line = new StringBuilder();
		for (Object item : items)
			line.append(line.length() > 0 ? " " : "").append(item);
		System.out.println(line);
	}

	public static void log(String name, Object value) {
		list(name, value);
	}
}
