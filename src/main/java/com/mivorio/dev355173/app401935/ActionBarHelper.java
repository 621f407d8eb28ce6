/*
 * Static helpers that each screen calls to dress its action bar. getThemeStyle reads the style
 * index from resources and applyStyle turns it into the bar's background colour. setupNavigation
 * fills the bar's list with the screens that NavigationFactory.create found. handleOptionsItem
 * answers the About item with dialog 0, which DialogFactory builds.
 */
package com.mivorio.dev355173.app401935;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/** The action bar's parts that every screen shares: its style, navigation and app-wide options. */
public final class ActionBarHelper {

	private ActionBarHelper() {
	}

	/** The app's action bar style: an index into the action_bar_colors array. */
	public static int getThemeStyle(Activity activity) {
		return activity.getResources().getInteger(R.integer.action_bar_style);
	}

	/** Sets the bar's background to the style's colour. */
	public static void applyStyle(ActionBar actionBar, int style) {
		// The colour is read before recycle, because a recycled TypedArray can no longer be read.
		TypedArray colors = actionBar.getThemedContext().getResources().obtainTypedArray(R.array.action_bar_colors);
		actionBar.setBackgroundDrawable(new ColorDrawable(colors.getColor(style, 0)));
		colors.recycle();
	}

	/** Applies the style again, as each start of a screen does. */
	public static void updateStyle(ActionBar actionBar, int style) {
		// Does the same work as applyStyle; OptionsAndStyleTest checks that the colour comes back
		// after a restart even when the bar was painted white in between.
		applyStyle(actionBar, style);
	}

	/** Puts the bar in list navigation mode with the given list; homeAsUp makes the home icon act as Up. */
	public static void setupNavigation(ActionBar actionBar, boolean homeAsUp, NavigationFactory.ListNavigation navigation) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// The bar's themed context keeps the list's text readable on the bar.
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(actionBar.getThemedContext(),
				R.layout.sherlock_spinner_item, navigation.labels);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		actionBar.setListNavigationCallbacks(adapter, navigation);
		// ListNavigation ignores its own selected position, so the selection made here opens no
		// screen.
		actionBar.setSelectedNavigationItem(navigation.selected);
	}

	/** Handles the app-wide options: About opens dialog 0. Returns false for any other item. */
	public static boolean handleOptionsItem(Activity activity, MenuItem item) {
		// Returning false tells the caller that the item is still unhandled.
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
