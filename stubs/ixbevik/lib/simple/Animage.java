// Stand-in for the maker's engine: an actor that holds a spine skeleton (nothing is drawn) and
// advances its animation by 1/60 s a frame.
package ixbevik.lib.simple;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.attachments.AttachmentLoader;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.esotericsoftware.spine.attachments.ClippingAttachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.PathAttachment;
import com.esotericsoftware.spine.attachments.PointAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;

import ixbevik.lib.MaImage;

public class Animage extends MaImage {
	public Skeleton skeleton;
	public AnimationState state;
	/** The animation that plays now, or the last name asked for that the skeleton lacks. */
	public String animation = "";

	/** Reads skeletons/<sprite>.json, or makes a skeleton of a root bone alone. */
	public Animage(String sprite) {
		FileHandle file = Gdx.files.internal("skeletons/" + sprite + ".json");
		SkeletonData data;
		if (file.exists())
			data = new SkeletonJson(new PlainAttachments()).readSkeletonData(file);
		else {
			data = new SkeletonData();
			data.getBones().add(new BoneData(0, "root", null));
		}
		skeleton = new Skeleton(data);
		state = new AnimationState(new AnimationStateData(data));
		state.addListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void start(TrackEntry entry) {
				animation = entry.getAnimation().getName();
			}
		});
	}

	/** queue: after the current animation ends; else at once. */
	public void pushAnimation(String name, boolean queue, boolean loop) {
		Animation found = skeleton.getData().findAnimation(name);
		if (found == null) {
			if (!queue)
				animation = name;
		} else if (queue)
			state.addAnimation(0, found, loop, 0);
		else
			state.setAnimation(0, found, loop);
	}

	public void pushAnimation(String name, boolean queue, boolean loop, int priority) {
		pushAnimation(name, queue, loop);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		state.update(1 / 60f);
		state.apply(skeleton);
		skeleton.setPosition(getX(), getY());
		skeleton.updateWorldTransform();
	}

	/** Attachments without textures: nothing is drawn. */
	static class PlainAttachments implements AttachmentLoader {
		public RegionAttachment newRegionAttachment(Skin skin, String name, String path) {
			return new RegionAttachment(name);
		}

		public MeshAttachment newMeshAttachment(Skin skin, String name, String path) {
			return new MeshAttachment(name);
		}

		public BoundingBoxAttachment newBoundingBoxAttachment(Skin skin, String name) {
			return new BoundingBoxAttachment(name);
		}

		public ClippingAttachment newClippingAttachment(Skin skin, String name) {
			return new ClippingAttachment(name);
		}

		public PathAttachment newPathAttachment(Skin skin, String name) {
			return new PathAttachment(name);
		}

		public PointAttachment newPointAttachment(Skin skin, String name) {
			return new PointAttachment(name);
		}
	}
}
