// Stand-in for the maker's engine: a text actor (nothing is drawn).
package ixbevik.lib;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class MaText extends Actor {
}
