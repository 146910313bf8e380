/*
 * Stand-in for the recommend SDK's entry class (net.app_c.cloud.sdk.l), an outside ad service that
 * is not rebuilt here. It holds only the members that RecommendActivity calls and shows nothing.
 */
package net.app_c.cloud.sdk;

import android.app.Activity;

public class l {

	/** The recommend-list part of the SDK. */
	public final Recommend b;

	public l(Activity activity) {
		b = new Recommend();
	}

	/** Starts the SDK; the stand-in has nothing to start. */
	public l a() {
		return this;
	}

	public static class Recommend {

		/** Would open the recommended apps list; the stand-in opens nothing. */
		public void a() {
		}
	}
}
