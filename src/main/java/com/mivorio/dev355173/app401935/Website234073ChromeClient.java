/*
 * Grants or refuses each page's location request from the screen's current flag, without asking
 * the user.
 */
package com.mivorio.dev355173.app401935;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** Answers Website234073's location requests with its geolocationEnabled flag. */
public class Website234073ChromeClient extends WebChromeClient {

	private final Website234073 activity;

	public Website234073ChromeClient(Website234073 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// retain is false, so WebView keeps no answer and a later flag change applies to the next
		// request.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
