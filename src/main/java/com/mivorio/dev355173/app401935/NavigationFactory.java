/*
 * Turns the app's manifest into the action bar's screen list. create reads every activity of the
 * package, finds the calling screen's position, and wraps both in a ListNavigation whose labels
 * ActionBarHelper.setupNavigation shows. When the user picks an entry, the listener starts that
 * activity by class name and finishes the current one, so screens replace each other instead of
 * stacking.
 */
package com.mivorio.dev355173.app401935;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.actionbarsherlock.app.ActionBar;

/** Makes the navigation between the app's screens that the action bar shows. */
public class NavigationFactory {

	/** The list of the app's screens, in manifest order, with the given screen selected. */
	public static class ListNavigation implements ActionBar.OnNavigationListener {
		final CharSequence[] labels;
		final int selected;
		private final Activity activity;
		private final ActivityInfo[] screens;

		ListNavigation(Activity activity, ActivityInfo[] screens, int selected) {
			this.activity = activity;
			this.screens = screens;
			this.selected = selected;
			labels = new CharSequence[screens.length];
			for (int i = 0; i < screens.length; i++) {
				// Labels are loaded once, here, from the manifest through the package manager.
				labels[i] = screens[i].loadLabel(activity.getPackageManager());
			}
		}

		/** Opens the picked screen in place of this one; the current screen opens nothing. */
		@Override
		public boolean onNavigationItemSelected(int itemPosition, long itemId) {
			// The bar also reports the current selection, as when setupNavigation selects this
			// screen; skipping that position keeps the screen from restarting itself.
			if (itemPosition != selected) {
				activity.startActivity(new Intent().setClassName(activity, screens[itemPosition].name));
				activity.finish();
			}
			return true;
		}
	}

	/** Only "list", the navigation that the screens ask for, is known. */
	public ListNavigation create(Activity activity, String mode) {
		if (!"list".equals(mode)) {
			throw new IllegalArgumentException("Unknown navigation: " + mode);
		}
		ActivityInfo[] screens;
		try {
			screens = activity.getPackageManager()
					.getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
		} catch (PackageManager.NameNotFoundException e) {
			// The app failing to read its own package is not recoverable here, so it becomes an
			// unchecked exception.
			throw new IllegalStateException(e);
		}
		// Stays at the first entry when the calling class is not among the manifest's activities;
		// the loop doesn't stop at a match, so a later equal name would win.
		int selected = 0;
		for (int i = 0; i < screens.length; i++) {
			if (screens[i].name.equals(activity.getClass().getName())) {
				selected = i;
			}
		}
		return new ListNavigation(activity, screens, selected);
	}
}
