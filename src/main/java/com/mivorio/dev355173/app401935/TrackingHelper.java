/*
 * Offers one static init hook whose empty body leaves the activity untouched.
 */
package com.mivorio.dev355173.app401935;

import android.app.Activity;

/**
 * Stand-in for the analytics service, which is not rebuilt here: it records and sends nothing.
 */
public final class TrackingHelper {

	private TrackingHelper() {
	}

	public static void init(Activity activity) {
	}
}
