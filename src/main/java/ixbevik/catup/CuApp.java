/*
 * Game object for the activity: it makes a CuGame its screen and forwards gl lookups to that
 * screen. On resize it stores the real size in App, recomputes App's offsets and updates the stage
 * viewports.
 */
package ixbevik.catup;

import ixbevik.lib.simple.MsiApp;
import ixbevik.libese.App;
import ixbevik.libese.IActivityHandler;
import ixbevik.libese.Logg;

public class CuApp extends MsiApp{
	
	public CuApp(IActivityHandler iActivity)
	{
		super(iActivity,"cu");
	}
	
	int rand=0;
	@Override
	public void render() {
		
		super.render();
	}
	@Override
	public void createScreen()
	{
		screen=new CuGame(this);
	}
	
	@Override
	public void resize (int wi, int he)
	{
		App.realwi = wi;
		App.realhe=he;
		Logg.log("RESIZE:wi",App.realwi);
		Logg.log("RESIZE:he",App.realhe);
		
		App.calculatePxy();
		
		screen.stage.getViewport().update(wi,he,true); 

		if ( screen instanceof CuGame )
		{
			CuGame ngame=(CuGame)screen;
			if ( ngame.stGame!=null)
				ngame.stGame.getViewport().update(wi,he,false); 
		}
		
		// The main stage camera was centred by update(wi, he, true) and is then shifted by App's
		// offsets; the game stage was updated without centring.
		screen.stage.getCamera().translate(App.px,App.py,0);		
	}
	
	@Override
	public String gl(String s)
	{
		return screen.gl(s);
	}
}
