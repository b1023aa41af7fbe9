// Stand-in for the maker's engine: reads a level's SVG and makes its elements. Images become the
// player's character, monsters, blocks, custom blocks or plain images by their file name; rects,
// texts and paths reach newRect, newText and newPath, where the engine's platforms and labels would
// be made.
package ixbevik.newton;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import java.util.HashMap;

import ixbevik.lib.MaImage;
import ixbevik.lib.simple.Animage;

public class NeLevelLoader {
	public NePlatformerGame game;

	public NeLevelLoader(NePlatformerGame game) {
		this.game = game;
	}

	public void load(FileHandle file) {
		Element root = new XmlReader().parse(file);
		game.tune = root.getIntAttribute("tune", 0);
		read(root, root.getFloatAttribute("height"));
	}

	/** y is flipped with the root's height. */
	void read(Element parent, float height) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			Element e = parent.getChild(i);
			HashMap<String, String> attributes = new HashMap<>();
			if (e.getAttributes() != null)
				for (ObjectMap.Entry<String, String> attribute : e.getAttributes())
					attributes.put(attribute.key, attribute.value);
			float w = e.getFloatAttribute("width", 0), h = e.getFloatAttribute("height", 0);
			float x = e.getFloatAttribute("x", 0), y = height - e.getFloatAttribute("y", 0) - h;
			String transform = e.getAttribute("transform", "");
			float angle = transform.startsWith("rotate(") ? Float.parseFloat(transform.substring(7, transform.indexOf(')')).split("[ ,]")[0]) : 0;
			switch (e.getName()) {
			case "image":
				attributes.put("name", e.getAttribute("xlink:href", e.getAttribute("href", "")).replaceAll(".*/|\\.[^.]*$", ""));
				newImage(x, y, w, h, angle, attributes);
				break;
			case "rect":
				newRect(x, y, w, h, angle, attributes);
				break;
			case "text":
				if (e.getText() != null)
					attributes.put("text", e.getText());
				newText(x, y, w, h, angle, Color.valueOf(e.getAttribute("fill", "000000")), attributes);
				break;
			case "path":
				newPath(path(e.getAttribute("d"), height), attributes);
				break;
			default:
				read(e, height);
			}
		}
	}

	/** The points of a path's d, with M/L absolute and m/l relative. */
	Array<Vector2> path(String d, float height) {
		Array<Vector2> points = new Array<>();
		Vector2 at = new Vector2();
		boolean relative = false;
		String[] tokens = d.replaceAll("([MLml])", " $1 ").trim().split("[\\s,]+");
		for (int i = 0; i < tokens.length; i++) {
			if (tokens[i].matches("[MLml]"))
				relative = Character.isLowerCase(tokens[i].charAt(0));
			else {
				float x = Float.parseFloat(tokens[i]), y = Float.parseFloat(tokens[++i]);
				if (relative)
					at.add(x, y);
				else
					at.set(x, y);
				points.add(new Vector2(at.x, height - at.y));
			}
		}
		return points;
	}

	public String getAttribute(HashMap<String, String> attributes, String key, String value) {
		return attributes.getOrDefault(key, value);
	}

	public int getInt(String s) {
		return Integer.parseInt(s.trim());
	}

	public void newImage(float x, float y, float w, float h, float angle, HashMap<String, String> attributes) {
		NeSettings settings = NePlatformerGame.settings;
		String name = getAttribute(attributes, "name", "");
		MaImage image;
		if (name.equals("cat")) {
			NeCharacter character = game.addImage(new NeCharacter(), name, x, y, angle, w, h);
			character.animated = new Animage(name);
			game.elements.characters.add(character);
			image = game.setupCharacter(character);
		} else if (settings.monsters.containsKey(name))
			image = newMonster(name, settings.monsters.get(name), game.addImage(new NeMonster(), name, x, y, angle, w, h));
		else if (settings.elementsBlocks.containsKey(name))
			image = game.addImage(new NeBlock(), name, x, y, angle, w, h);
		else if (settings.elementsPlatforms.get(name) == NePlatformType.Custom) {
			NeObject object = game.addImage(new NeObject(), name, x, y, angle, w, h);
			CustomBlock block = (CustomBlock) settings.elementsVariables.get(name + ":customblock");
			block.create(game, object);
			block.configure(game, object);
			image = object;
		} else
			image = game.addImage(new MaImage(), name, x, y, angle, w, h);
		putIntoPlace(image, attributes);
	}

	NeMonster newMonster(String key, NeSetMonster set, NeMonster monster) {
		HashMap<String, Object> variables = NePlatformerGame.settings.elementsVariables;
		monster.key = key;
		monster.health = set.health;
		monster.attack = set.attack;
		monster.attackLegs = set.attackLegs;
		monster.attackTop = set.attackTop;
		monster.canBeKilledByJumpingOn = set.canBeKilledByJumpingOn;
		monster.canBeKilledByAutomaticAttacking = set.canBeKilledByAutomaticAttacking;
		monster.nucleus = new NeNucleusWheeledWithTop(game.elements.world, monster.getX(), monster.getY(), monster.getWidth(), monster.getHeight());
		monster.animated = new Animage(set.sprite);
		try {
			monster.motion = NePlatformerGame.settings.elementsMoving.get(key) == NeMotionType.Custom
					? (NeMotion) ((Class<?>) variables.get(key + ":motion")).getDeclaredConstructor().newInstance()
					: new NeMotion();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("no motion for " + key, e);
		}
		monster.motion.actor = monster;
		monster.motion.frequency = ((Number) variables.getOrDefault(key + ":projectile:frequency", 0)).intValue();
		monster.motion.delay = ((Number) variables.getOrDefault(key + ":projectile:delay", 0)).intValue();
		monster.motion.init();
		game.elements.monsters.add(monster);
		return monster;
	}

	/**
	 * Adds the element to the level's group and, under its id, to the named elements. An element
	 * with display="none" starts hidden, for an order to show it.
	 */
	public void putIntoPlace(MaImage actor, HashMap<String, String> attributes) {
		game.grLevel.addActor(actor);
		actor.setVisible(!"none".equals(attributes.get("display")));
		String id = attributes.get("id");
		if (id != null) {
			actor.setName(id);
			game.elements.named.put(id, actor);
		}
	}

	public void newRect(float x, float y, float w, float h, float angle, HashMap<String, String> attributes) {
	}

	public void newText(float x, float y, float w, float h, float angle, Color color, HashMap<String, String> attributes) {
	}

	public void newPath(Array<Vector2> path, HashMap<String, String> attributes) {
	}
}
