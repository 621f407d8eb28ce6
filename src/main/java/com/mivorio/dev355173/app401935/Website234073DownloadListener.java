/*
 * Turns each WebView download into a view intent for its URL, started from the screen so that
 * another app handles the file.
 */
package com.mivorio.dev355173.app401935;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands Website234073's downloads to the system to open. */
public class Website234073DownloadListener implements DownloadListener {

	private final Website234073 activity;

	public Website234073DownloadListener(Website234073 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		// Only the URL is used; the other arguments are ignored.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
