/*
 * Starts whatever activity the manifest marks as launcher, using the launch intent, then prints
 * its class, title, the WebView's last loaded URL, the navigation entries with the selected one,
 * and the options menu titles. It asserts nothing, so it fails only when the launch or one of the
 * Screens lookups throws.
 */
package com.mivorio.dev355173.app401935;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app under Robolectric as the host would, from the manifest's launcher
 * activity, and prints what the screen shows. Run with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// setup runs the activity through create, start, resume and becoming visible, so the bar,
		// list and menu exist before they are read.
		Activity screen = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		System.out.println("Activity: " + screen.getClass().getName());
		System.out.println("Title: " + screen.getTitle());
		System.out.println("WebView loaded: " + shadowOf(Screens.webView(screen)).getLastLoadedUrl());
		Spinner list = Screens.navigationList(screen);
		StringBuilder entries = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++) {
			entries.append(i == 0 ? "" : ", ").append(list.getItemAtPosition(i));
		}
		System.out.println("Navigation list: " + entries + "; selected: " + list.getSelectedItem());
		Menu menu = Screens.optionsMenu(screen);
		StringBuilder items = new StringBuilder();
		for (int i = 0; i < menu.size(); i++) {
			items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
		}
		System.out.println("Options menu: " + items);
	}
}
