// Stand-in for the maker's engine: the projectile kinds.
package ixbevik.newton;

public enum NeProjectileType {
	Normal
}
