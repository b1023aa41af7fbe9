/*
 * Starts the game as an Android activity. onCreate sets global flags in App and the ad fields
 * inherited from AndAppHelper, then runs the base default setup. It then builds a CuApp for an 800
 * by 1280 view and starts ads only if viewAds is still true.
 */
package ixbevik.catup;

import android.os.Bundle;
import android.util.Log;

import com.amazon.device.ads.AdSize;

import ixbevik.liband.AndAppHelper;
import ixbevik.libese.App;
import ixbevik.libese.MaSystem;

public class CatUp extends AndAppHelper {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		 App.isMusicOn=true;
		
		// Loads AsyncTask by name on this thread; a failure is only logged and startup goes on.
		try {
			Class.forName("android.os.AsyncTask");
		} catch (ClassNotFoundException e) {
			Log.e("test", "Unable to load AsyncTask class, I will crash soon(TM)", e);
		}
		App.system=MaSystem.GooglePlay;
		App.subsystem = MaSystem.PhoneTablet;
		
		moPubCode="";

		moPubCodeInterstitial=
		 "YOUR_MOPUB_INTERSTITIAL_ID";
		
		amazonCode="YOUR_AMAZON_APP_KEY";
		adMobCode=
		"";
		interstitialAdMobCode=
				"YOUR_ADMOB_INTERSTITIAL_ID";
		adMobVideoAdCode="";
		viewAds=true;
		viewAmazonAds=true;
		viewMoPubAds=false;
		viewAdMobAds=true;
		
		adsInterstitials=true;
		adsBanners=false;
		
		amazonAdSize=AdSize.SIZE_AUTO;
		
		amazonAdWidth=-1;
		amazonAdHeight=-2;
		
		adsParam1=10;
		adsParam2=14;
		
		onCreateDefault(1);
		
		CuApp app=new CuApp(this);	
		if ( App.subsystem!=MaSystem.TV )
			prepareView(app,800,1280, true);
		else
		{
			// On TV viewAds is cleared, so the initAds call at the end is skipped.
			viewAds=false;
			prepareView(app,800,1280, true);
		}
		{
		interstitialShowTimes=5;
		interstitialBetweenTime=180;
		}
		
		if (viewAds)
			initAds(false,true);
		
	}
	
	@Override
	public void actionOrder(String order)
	{
	}
}
