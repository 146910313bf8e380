// Stand-in for the analytics service's logger (com.google.android.gms.analytics.Logger): at
// VERBOSE the stand-in's trackers log each hit.
package com.google.android.gms.analytics;

public final class Logger {
	private int logLevel = LogLevel.WARNING;

	public void setLogLevel(int logLevel) {
		this.logLevel = logLevel;
	}

	boolean isVerbose() {
		return logLevel == LogLevel.VERBOSE;
	}

	public static final class LogLevel {
		public static final int VERBOSE = 0;
		static final int WARNING = 2;
	}
}
