/*
 * Extends the base level loader to turn named shapes in a level into this game's objects.
 * putIntoPlace records actors named toolbox in cstate.toolboxes before normal placement. newImage
 * maps item names to CuElements entries, or parses target names into CuTarget posts. newText
 * extracts the opening text. Names it does not recognise, and all rects and paths, go to the base
 * loader unchanged.
 */
package ixbevik.catup;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;

import ixbevik.lib.MaImage;
import ixbevik.libese.Logg;
import ixbevik.newton.NeBlock;
import ixbevik.newton.NeLevelLoader;

public class CuLevelLoader extends NeLevelLoader{

    CuGame game2; 
    
    public CuLevelLoader(CuGame game) {
        super(game);
        
        game2 = game;
    }

    /**
     * Toolbox actors must be NeBlock for the cast; the base loader still places them afterwards.
     */
    @Override
    public void putIntoPlace(MaImage actor, HashMap<String, String> attributes) {
    	
    	if(getAttribute(attributes, "name", "").equals("toolbox")){
    		game2.cstate.toolboxes.add((NeBlock)actor);
    	}
    	
        super.putIntoPlace(actor, attributes);
    }

    
    
    /**
     * Each recognised item name becomes an element at x, y through cstate.addElement and bypasses
     * the base loader, so no plain image is made for it. Width, height and angle are used only in
     * that fallback.
     */
    public void newImage(float x, float y, float w, float h, float angle, HashMap<String, String> attributes) {
        
        String nam = getAttribute(attributes, "name", "");
        
        if(nam.equals("item-jump")){
            game2.cstate.addElement(CuElements.Jump, x, y, nam);
        }
        else if(nam.equals("item-attackleft")){
            game2.cstate.addElement(CuElements.AttackLeft, x, y, nam);
        }
        else if(nam.equals("item-attackright")){
            game2.cstate.addElement(CuElements.AttackRight, x, y, nam);
        }
        else if(nam.equals("item-attackdown")){
            game2.cstate.addElement(CuElements.AttackDown, x, y, nam);
        }
        else if(nam.equals("item-brick")){
            game2.cstate.addElement(CuElements.Brick, x, y, nam);
        }
        else if(nam.equals("item-bricktop")){
            game2.cstate.addElement(CuElements.BrickTop, x, y, nam);
        }
        else if(nam.equals("item-bed")){
            game2.cstate.addElement(CuElements.Pillow, x, y, nam);
        }
        else if(nam.equals("item-ball")){
            game2.cstate.addElement(CuElements.Ball, x, y, nam);
        }
        else if(nam.equals("item-stairsleft")){
            game2.cstate.addElement(CuElements.StairsLeft, x, y, nam);
        }
        else if(nam.equals("item-stairsright")){
            game2.cstate.addElement(CuElements.StairsRight, x, y, nam);
        }
        else if(nam.equals("item-stairsleft3")){
            game2.cstate.addElement(CuElements.StairsLeftTemporary, x, y, nam);
        }
        else if(nam.equals("item-stairsright3")){
            game2.cstate.addElement(CuElements.StairsRightTemporary, x, y, nam);
        }
        else if(nam.equals("item-portal1")){
            game2.cstate.addElement(CuElements.Portal1, x, y, nam);
        }
        else if(nam.equals("item-portal2")){
            game2.cstate.addElement(CuElements.Portal2, x, y, nam);
        }
        else if(nam.equals("item-portal3")){
            game2.cstate.addElement(CuElements.Portal3, x, y, nam);
        }
        else if(nam.equals("item-portal4")){
            game2.cstate.addElement(CuElements.Portal4, x, y, nam);
        }else if(nam.startsWith("target-")){
        	String[] strings = nam.split("-");
        	int color=getInt(strings[1]);
        	int number=getInt(strings[2]);
        	
        	CuTarget t = new CuTarget();
        	t.x=x;
        	t.y=y;
        	t.nr=number;
        	t.color=color;
        	
        	game2.cstate.targets.put(nam,t);
        	
        	
        }
                
        else
            super.newImage(x, y, w, h, angle, attributes);
    }

    public void newRect(float x, float y, float w, float h, float angl, HashMap<String, String> attributes) {
        super.newRect(x, y, w, h, angl, attributes);
    }

    /**
     * Text starting with Opening: (8 characters, hence substring(8)) is trimmed, passed through
     * game.gl and logged. It is then stored as cstate.openingText with | and ` turned into line
     * breaks. Every text still reaches the base loader.
     */
    public void newText(float x, float y, float w, float h, float angle, Color c, HashMap<String, String> attributes) {
        
        String text = attributes.get("text");
        if(text!=null){
                
            if(text.startsWith("Opening:")){
                String t = text.substring(8);
                t=game.gl(t.trim());
                Logg.list(t);
                
                t=t.replace('|', '\n').replace('`', '\n');
                game2.cstate.openingText=t;
            }
            
        }
        
        super.newText(x, y, w, h, angle, c, attributes);
    }

    @Override
    public void newPath(Array<Vector2> path, HashMap<String, String> attributes) {
        super.newPath(path, attributes);
    }
}
