// Stand-in for the maker's engine: how the player steers a character.
package ixbevik.newton;

public enum NeControlType {
	AutomovePuzzle
}
