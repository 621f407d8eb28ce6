/*
 * Turns each WebView download into a view intent for its URL, started from the screen so that
 * another app handles the file.
 */
package com.mivorio.dev355173.app401935;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands Website233664's downloads to the system to open. */
public class Website233664DownloadListener implements DownloadListener {

	private final Website233664 activity;

	public Website233664DownloadListener(Website233664 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		// Only the URL is used; the other arguments are ignored.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
