// Stand-in for the maker's engine: the particle kinds.
package ixbevik.newton;

public enum NeParticleType {
	DownSlowDrop
}
