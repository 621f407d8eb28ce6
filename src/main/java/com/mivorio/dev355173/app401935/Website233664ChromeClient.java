/*
 * Grants or refuses each page's location request from the screen's current flag, without asking
 * the user.
 */
package com.mivorio.dev355173.app401935;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** Answers Website233664's location requests with its geolocationEnabled flag. */
public class Website233664ChromeClient extends WebChromeClient {

	private final Website233664 activity;

	public Website233664ChromeClient(Website233664 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// retain is false, so WebView keeps no answer and a later flag change applies to the next
		// request.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
