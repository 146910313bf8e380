// Stand-in for the ad network's banner sizes (com.google.android.gms.ads.AdSize); AdView uses the
// height to keep the banner's space.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(50);
	public static final AdSize FULL_BANNER = new AdSize(60);
	/**
	 * SMART_BANNER is fixed at 50 dp here, while the SDK's height follows the screen's height.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
