// Stand-in for the maker's engine: what a Box2D body stands for in the engine's collisions.
package ixbevik.newton;

public enum NeElementType {
	Monster, MonsterLegs, Wall, ActionItem
}
