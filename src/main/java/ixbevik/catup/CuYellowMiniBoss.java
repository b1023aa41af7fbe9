/*
 * On each attack, queues the "yellowattacked" command and then applies the default attack handling
 * of the actor, which must be a NeMonster.
 */
package ixbevik.catup;

import ixbevik.lib.simple.Msi;
import ixbevik.newton.NeMonster;
import ixbevik.newton.NeMotion;

public class CuYellowMiniBoss extends NeMotion{

  @Override
  public boolean attacked(float force, int type) {
    Msi.addToDo("yellowattacked");
    return ((NeMonster)actor).attackedDefault(force, type);
  }

}
