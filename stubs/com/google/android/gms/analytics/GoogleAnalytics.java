// Stand-in for the analytics service (com.google.android.gms.analytics.GoogleAnalytics), which
// this build cannot reach: its trackers write their hits to the device log instead.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
	private static GoogleAnalytics instance;

	private final Logger logger = new Logger();

	private GoogleAnalytics() {
	}

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public Logger getLogger() {
		return logger;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId, logger);
	}

	/** A tracker set up from an xml resource; the stand-in names it by the resource id. */
	public Tracker newTracker(int configResId) {
		return new Tracker("xml/" + configResId, logger);
	}
}
