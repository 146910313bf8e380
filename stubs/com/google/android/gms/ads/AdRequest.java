// Stand-in for the ad network's request (com.google.android.gms.ads.AdRequest): there is no ad
// network here, so the builder's calls do nothing and build() gives a plain request.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static final class Builder {
		/**
		 * The device id is ignored here; the Mobile Ads SDK's builder records it so that device is
		 * served test ads.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
