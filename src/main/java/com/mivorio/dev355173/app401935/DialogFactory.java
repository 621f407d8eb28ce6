/*
 * Builds the About alert that ActionBarHelper opens as dialog 0, titled with the app name and
 * showing the version name that the package manager reports.
 */
package com.mivorio.dev355173.app401935;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/** Builds the About dialog: the app's name and its version name. */
public final class DialogFactory {

	private DialogFactory() {
	}

	public static Dialog createDialog(Activity activity) {
		String version;
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the lookup throws, the dialog still opens, with an empty message.
			version = "";
		}
		// OK has no listener, so pressing it simply dismisses the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(version)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
