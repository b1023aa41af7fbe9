// Stand-in for the maker's engine: how a block reacts to the player.
package ixbevik.newton;

public enum NeBlockType {
	Hitable, TouchableTransparent, JumpOnHitable
}
