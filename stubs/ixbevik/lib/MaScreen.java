// Stand-in for the maker's engine: a screen with a stage (acted, never drawn), its layers and the
// queue of orders that is applied once a frame.
package ixbevik.lib;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.ArrayDeque;

import ixbevik.lib.simple.MsiApp;
import ixbevik.lib.simple.MsiState;
import ixbevik.libese.App;

public class MaScreen {
	static final ArrayDeque<String> toDo = new ArrayDeque<>();

	public MsiApp app;
	public MsiState state;
	public Stage stage;
	/** Layers; the first is groups.get(0). */
	public Array<Group> groups = new Array<>();

	public MaScreen(MsiApp app) {
		this.app = app;
		toDo.clear();
		// Shows the 800x1280 design area less what App.calculatePxy crops to fit the real screen.
		stage = new Stage(new FitViewport(800, 1280) {
			@Override
			public void update(int screenWidth, int screenHeight, boolean centerCamera) {
				setWorldSize(800 - 2 * App.px, 1280 - 2 * App.py);
				super.update(screenWidth, screenHeight, centerCamera);
			}
		}, MaNoOp.of(Batch.class));
		groups.add(new Group());
		stage.addActor(groups.get(0));
	}

	/**
	 * Queues an order for the next frame: "app:name"/"appear:name" shows the named element,
	 * "dis:name"/"disappear:name" hides it, and any other order goes to the activity.
	 */
	public static void addToDo(String order) {
		toDo.add(order);
	}

	/** Translates a text; no translations ship, so it comes back as it is. */
	public String gl(String s) {
		return s;
	}

	public <T extends MaImage> T addImage(T img, String region, float x, float y, float angle, float w, float h) {
		img.region = region;
		img.setBounds(x, y, w, h);
		img.setRotation(angle);
		groups.get(0).addActor(img);
		return img;
	}

	public void startLevel(int nr) {
	}

	/** One frame of the screen: applies the queued orders. */
	public void update() {
		while (!toDo.isEmpty()) {
			String order = toDo.poll();
			String verb = order.substring(0, Math.max(order.indexOf(':'), 0));
			if (verb.equals("app") || verb.equals("appear") || verb.equals("dis") || verb.equals("disappear")) {
				Actor named = stage.getRoot().findActor(order.substring(order.indexOf(':') + 1));
				if (named != null)
					named.setVisible(verb.startsWith("app"));
			} else
				app.activity.actionOrder(order);
		}
	}
}
