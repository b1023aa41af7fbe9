// Stand-in for the maker's engine: a level element whose name is a key of elementsBlocks.
package ixbevik.newton;

public class NeBlock extends NeObject {
}
