// Stand-in for the maker's engine: a particle setting (no particles are made).
package ixbevik.newton;

public class NeParticle {
	public float sizex, sizey;
	public int freq, count;
	public NeParticleType type;
}
