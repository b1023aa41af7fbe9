// Stand-in for the maker's Android host: an activity that sets up libGDX's globals (an app and a GL
// that do nothing, headless files, mock graphics, audio whose music counts frames), creates the app and
// renders it once a frame (1/60 s) from the main looper. Its ads part serves no ad.
package ixbevik.liband;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;

import com.amazon.device.ads.AdSize;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;

import ixbevik.lib.MaNoOp;
import ixbevik.lib.simple.MsiApp;
import ixbevik.libese.IActivityHandler;
import ixbevik.libese.Logg;

public abstract class AndAppHelper extends Activity implements IActivityHandler {
	public String moPubCode, moPubCodeInterstitial, amazonCode, adMobCode, interstitialAdMobCode, adMobVideoAdCode;
	public boolean viewAds, viewAmazonAds, viewMoPubAds, viewAdMobAds, adsInterstitials, adsBanners;
	public AdSize amazonAdSize;
	public int amazonAdWidth, amazonAdHeight, adsParam1, adsParam2, interstitialShowTimes, interstitialBetweenTime;

	public MsiApp app;
	final Handler handler = new Handler(Looper.getMainLooper());
	Runnable frame;

	public void onCreateDefault(int version) {
		GdxNativesLoader.load();
		Gdx.app = MaNoOp.of(Application.class);
		Gdx.files = new HeadlessFiles();
		Gdx.graphics = new MockGraphics();
		Gdx.gl = Gdx.gl20 = MaNoOp.of(GL20.class);
		Gdx.audio = new FrameAudio();
	}

	/**
	 * Creates the app, sizes it to the real display and starts its frames. The design area is the
	 * 800x1280 that App.calculatePxy crops, and the view is always full screen.
	 */
	public void prepareView(final MsiApp app, int designWidth, int designHeight, boolean fullscreen) {
		this.app = app;
		app.create();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
		app.resize(metrics.widthPixels, metrics.heightPixels);
		final long start = SystemClock.uptimeMillis();
		frame = new Runnable() {
			long frames;

			@Override
			public void run() {
				frames++;
				((MockGraphics) Gdx.graphics).incrementFrameId();
				app.render();
				handler.postAtTime(this, start + (frames + 1) * 1000 / 60);
			}
		};
		handler.postAtTime(frame, start + 1000 / 60);
	}

	public void initAds(boolean test, boolean show) {
		Log.i("AndAppHelper", "initAds: the ads stand-in serves no ad");
	}

	@Override
	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	@Override
	protected void onPause() {
		super.onPause();
		app.pause();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(frame);
		app.dispose();
		super.onDestroy();
	}

	/** Plays no sound; a music's position is the seconds that it has played, counted in frames. */
	static class FrameAudio extends MockAudio {
		@Override
		public Music newMusic(FileHandle file) {
			Logg.list("MUSIC", file.path());
			return new MockMusic() {
				boolean playing;
				long start;

				@Override
				public void play() {
					playing = true;
					start = Gdx.graphics.getFrameId();
				}

				@Override
				public void stop() {
					playing = false;
				}

				@Override
				public boolean isPlaying() {
					return playing;
				}

				@Override
				public float getPosition() {
					return playing ? (Gdx.graphics.getFrameId() - start) / 60f : 0;
				}
			};
		}
	}
}
