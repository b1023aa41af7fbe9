/*
 * Holds level and persistent game state: effect flags, the shelf of placeable elements, tools on
 * the level, toolboxes and named targets. load and save extend the parent's persistence with gems,
 * cat and hat, while the Special variants handle only those three values. clear resets level flags
 * and collections but leaves gems, cat, hat, catname and openingText untouched. addElement counts
 * an element onto the shelf, files it into any nearby toolbox, and then re-sorts the shelf.
 */
package ixbevik.catup;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;

import java.util.Comparator;

import ixbevik.lib.simple.MsiState;
import ixbevik.libese.App;
import ixbevik.newton.NeBlock;

public class CuState extends MsiState {
  public Array<CuShelf> shelf = new Array<CuShelf>();
  public Array<CuTool> onlevel = new Array<CuTool>();
  public Array<NeBlock> toolboxes = new Array<NeBlock>();

  public boolean levelDark = false;
  public boolean levelDarkish = false;
  public boolean levelMusical = false;
  public boolean levelRain = false;
  public boolean noMusic2 = false;
  public boolean levelLeaves = false;
  public boolean levelSand = false;
  public boolean levelFly = false;
  public int levelWind = 0;
  float windx = 0, windy = 0;
  int windphase = 0;
  int rainEnds = 0;
  int stars = 0;

  int[] portals = new int[8];
  public boolean rainSet = false;
  public boolean backgroundSunset = false;
  public boolean characterDark = false;

  public int[] characterType = new int[4];
  public int[] characterScore = new int[4];

  
  public String openingText = "";
  
  public int cat = 0;
  public int hat = 0;
  public String catname = "BLU";
  
  public int gems = 50;
  public ArrayMap<String, CuTarget> targets = new ArrayMap<>();

  public void load(Preferences prefs) {
    super.load(prefs);
    // The current value is passed as the default, and the loaded value is cast to int.
    gems = (int)App.loadValue(prefs,"gems",gems);
    cat = (int)App.loadValue(prefs,"cat",cat);
    hat= (int)App.loadValue(prefs,"hat",hat);
  }

  public void save(Preferences prefs) {
    super.save(prefs);
    App.saveValue(prefs,"gems",gems);
    App.saveValue(prefs,"cat",cat);
    App.saveValue(prefs,"hat",hat);
  }

  /**
   * Unlike load, this skips the parent's load and restores only these three values.
   */
  public void loadSpecial(Preferences prefs) {
    gems = (int)App.loadValue(prefs,"gems",gems);
    cat = (int)App.loadValue(prefs,"cat",cat);
    hat= (int)App.loadValue(prefs,"hat",hat);
  }

  public void saveSpecial(Preferences prefs) {
    App.saveValue(prefs,"gems",gems);
    App.saveValue(prefs,"cat",cat);
    App.saveValue(prefs,"hat",hat);
  }

  public void clear() {
    super.clear();
    stars = 0;
    rainEnds = 0;
    windphase = 0;

    levelDark = false;
    levelFly = false;
    levelDarkish = false;
    levelMusical = false;
    backgroundSunset = false;
    noMusic2 = false;
    characterDark = false;
    levelRain = false;
    levelSand = false;
    rainSet = false;
    levelLeaves = false;
    levelWind = 0;

    // Replaced with a fresh zero-filled array of 8 instead of being cleared in place.
    portals = new int[8];
    shelf.clear();

    onlevel.clear();
    targets.clear();
    toolboxes.clear();

  }

  public void addElement(CuElements element, float x, float y, String name) {
    boolean added = false;

    boolean toolboxed = false;
    // Every toolbox within distance 10 of (x, y) gets the element added to its "elements" list,
    // which is created on first use; more than one toolbox can match.
    for (int i = 0; i < toolboxes.size; i++) {
      NeBlock toolbox = toolboxes.get(i);
      if (toolbox.dst(x, y) < 10){

        Array<CuElements> toolboxElements = null;
        if (toolbox.variables.containsKey("elements")){
          toolboxElements = (Array) toolbox.variables.get("elements");
        }else{
          toolboxElements = new Array<>();
          toolbox.variables.put("elements", toolboxElements);
        }
        toolboxElements.add(element);
        toolboxed = true;
      }
    }


    CuShelf se = null;
    for (int i = 0; i < shelf.size; i++) {
      se = shelf.get(i);
      // The same element instance only raises the count and takes the element's current priority,
      // so the shelf keeps one entry per element.
      if (se.element == element) {
        se.count++;
        if (se.position != element.priority) se.position = element.priority;
        added = true;
        break;
      }

    }
    if (!added) { // just add new record
      se = new CuShelf(element, element.priority, name);
      shelf.add(se);
    }
    // An element placed into a toolbox is not counted as available: a new entry ends at count 0
    // and an existing one keeps its old count, even when several toolboxes matched.
    if (toolboxed && se != null) se.count--;
    sortShelf();

  }

  public void sortShelf() {
    shelf.sort(new Comparator<CuShelf>() {
      @Override
      public int compare(CuShelf o1, CuShelf o2) {
        int pos1 = o1.position,pos2 = o2.position;
        // Empty entries sort after stocked ones; e.g. position 2 with count 0 compares as 102 and
        // follows a stocked position 5, provided positions stay below 100.
        if (o1.count == 0) pos1 += 100;
        if (o2.count == 0) pos2 += 100;

        return pos1 < pos2 ? -1 : (pos1 > pos2 ? 1 : 0);
      }
    });
  }

}
