/*
 * Ties page loads to the screen's progress state: a load start sets showProgressOnCreate and shows
 * progress, and a load end clears it and hides progress.
 */
package com.mivorio.dev355173.app401935;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the Refresh action's spinner on Website234073 while a page loads; links load in the WebView. */
public class Website234073WebClient extends WebViewClient {

	private final Website234073 activity;

	public Website234073WebClient(Website234073 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Setting the flag before showProgress lets a menu rebuilt mid-load show the spinner at
		// once, as WebHelpersTest checks.
		activity.showProgressOnCreate = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.showProgressOnCreate = false;
		activity.hideProgress();
	}
}
