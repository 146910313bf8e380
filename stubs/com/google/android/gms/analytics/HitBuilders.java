// Stand-in for the analytics service's hit builders (com.google.android.gms.analytics.HitBuilders):
// a screen view hit is a map of its fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {

	public static class AppViewBuilder {
		public Map<String, String> build() {
			Map<String, String> hit = new HashMap<String, String>();
			// The SDK keys the hit type as "&t"; this stub uses "type".
			hit.put("type", "screenview");
			return hit;
		}
	}
}
