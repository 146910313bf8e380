// Stand-in for the ad network's banner view (com.google.android.gms.ads.AdView), which this build
// cannot fetch. It is a plain blank view that keeps the banner's height; no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Can be called again here; the SDK's AdView throws IllegalStateException once a size is set.
	 */
	public void setAdSize(AdSize adSize) {
		setMinimumHeight(Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
	}

	public void setAdUnitId(String adUnitId) {
		// No ad network here: the unit id has nothing to reach.
	}

	public void loadAd(AdRequest adRequest) {
		// No ad network here: the banner stays blank, as with a request that gets no ad.
	}

	public void destroy() {
		// The stand-in holds nothing to release.
	}
}
