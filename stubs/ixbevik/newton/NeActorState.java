// Stand-in for the maker's engine: a monster's or character's state.
package ixbevik.newton;

public enum NeActorState {
	Standing, Invisible
}
