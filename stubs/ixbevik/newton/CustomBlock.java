// Stand-in for the maker's engine: a level element of platform type Custom is handed to its
// "<name>:customblock", first to create, then to configure.
package ixbevik.newton;

public interface CustomBlock {
	void create(NePlatformerGame game, NeObject object);

	void configure(NePlatformerGame game, NeObject object);
}
