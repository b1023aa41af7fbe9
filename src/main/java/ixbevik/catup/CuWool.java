/*
 * Builds a wool ball as a static circle body whose user data marks it as an ActionItem, and sets
 * its "ontouch" variable to "woolhit". configure needs the nucleus that create builds, so create
 * must run first.
 */
package ixbevik.catup;

import ixbevik.newton.CustomBlock;
import ixbevik.newton.NeElementData;
import ixbevik.newton.NeElementType;
import ixbevik.newton.NeObject;
import ixbevik.newton.NePlatformerGame;

public class CuWool implements CustomBlock{

	@Override
	public void create(NePlatformerGame game, NeObject object) {
		// The circle is centred on the object, with a radius of 0.39 of its height, e.g. 39 for
		// height 100.
		object.nucleus = game.elements.world.createCircleNucleus(object.getX() + object.getWidth()/2, object.getY() + object.getHeight()/2, object.getHeight()*.39f);
	}

	@Override
	public void configure(NePlatformerGame game, NeObject object) {
	  object.nucleus.body.setAngularDamping(0);
	    object.nucleus.body.setFixedRotation(false);
	    object.nucleus.setStatic();
	    object.nucleus.body.setUserData(new NeElementData(NeElementType.ActionItem, 0, object));
	    object.variables.put("ontouch" , "woolhit");
	}

}
