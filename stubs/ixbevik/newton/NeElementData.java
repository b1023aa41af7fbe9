// Stand-in for the maker's engine: the user data of a Box2D body, read by the engine's collisions.
package ixbevik.newton;

public class NeElementData {
	public NeElementType type;
	public int value;
	public Object owner;

	public NeElementData(NeElementType type, int value, Object owner) {
		this.type = type;
		this.value = value;
		this.owner = owner;
	}
}
