// Stand-in for the ads SDK's AdSize: the ad size that CatUp hands to the ads stand-in, which
// serves no ad.
package com.amazon.device.ads;

public class AdSize {
	public static final AdSize SIZE_AUTO = new AdSize();
}
