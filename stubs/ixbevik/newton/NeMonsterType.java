// Stand-in for the maker's engine: the monster body kinds.
package ixbevik.newton;

public enum NeMonsterType {
	Normal, Dynamic, Static, Kinematic, NormalKinematic
}
