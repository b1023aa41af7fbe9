/*
 * Records a tool placed from a shelf entry, with its position, image and two physics nuclei; the
 * constructor starts it unused, not marked for removal, and with value 0.
 */
package ixbevik.catup;

import ixbevik.lib.MaImage;
import ixbevik.newton.NeNucleus;

public class CuTool {
		NeNucleus nucleus;
		NeNucleus nucleus2;
		MaImage removeimage;
		boolean used = false;
		boolean selectedforremoval = false;
		int x;
		int y;
		MaImage image;
		CuShelf shelfelement;
		int value;

		public CuTool(int x, int y, MaImage image, CuShelf shelfelement){
			this.x = x;
			this.y = y;
			this.image = image;
			this.shelfelement = shelfelement;
			used = false;
			selectedforremoval = false;
			value = 0;
		}

}
