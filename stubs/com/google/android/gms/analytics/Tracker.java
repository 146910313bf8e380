// Stand-in for the analytics service's tracker (com.google.android.gms.analytics.Tracker): a hit
// goes to the device log, with the screen name set before it, instead of to the service.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Tracker {
	private final String trackingId;
	private final Logger logger;
	private String screenName;
	private boolean advertisingIdCollection;

	Tracker(String trackingId, Logger logger) {
		this.trackingId = trackingId;
		this.logger = logger;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
		advertisingIdCollection = enabled;
	}

	public void send(Map<String, String> hit) {
		Map<String, String> params = new HashMap<String, String>(hit);
		params.put("screen", screenName);
		params.put("adid", String.valueOf(advertisingIdCollection));
		// A hit is dropped unless the logger is at VERBOSE; the SDK sends hits whatever the log
		// level.
		if (logger.isVerbose()) {
			Log.v("analytics", trackingId + " " + params);
		}
	}
}
