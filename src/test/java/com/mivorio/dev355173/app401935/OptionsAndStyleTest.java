/*
 * Runs each of the four screens through two checks. The About item opens an alert with the app
 * name and version, which OK closes, while an id that is no menu item goes unhandled. The bar's
 * background matches action_bar_colors at the configured style index, both after creation and
 * after a full stop and restart.
 */
package com.mivorio.dev355173.app401935;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** On all four screens: the About dialog and the action bar's style. */
@RunWith(RobolectricTestRunner.class)
public class OptionsAndStyleTest {

	@Test
	public void aboutOpensTheDialogAndOtherItemsArePassedOn() {
		for (Class<? extends Activity> type : Screens.ALL) {
			Activity screen = Robolectric.buildActivity(type).setup().get();
			// contentLayout is a view id, not a menu item, so the click must go unhandled and open
			// no dialog.
			assertFalse(shadowOf(screen).clickMenuItem(R.id.contentLayout));
			assertNull(ShadowDialog.getLatestDialog());

			assertTrue(shadowOf(screen).clickMenuItem(R.id.about));
			AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(about.isShowing());
			assertEquals("Websites", shadowOf(about).getTitle().toString());
			assertEquals("1.0", shadowOf(about).getMessage().toString());
			about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The looper is idled so that any posted dismissal work has run before the check.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(about.isShowing());
			// Clearing the latest dialog lets the next screen's null check start from nothing.
			ShadowDialog.reset();
		}
	}

	@Test
	public void barShowsTheStylesColourAtCreationAndAfterEachStart() throws Exception {
		for (Class<? extends Activity> type : Screens.ALL) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
			SherlockActivity screen = (SherlockActivity) controller.get();
			int colour = screen.getResources().obtainTypedArray(R.array.action_bar_colors)
					.getColor(screen.getResources().getInteger(R.integer.action_bar_style), 0);
			assertEquals(colour, barColour(screen));

			// Painting the bar white first proves that the restart reapplies the colour, not that
			// the colour simply stayed.
			screen.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
			controller.pause().stop().restart().start().resume();
			assertEquals(colour, barColour(screen));
		}
	}

	private static int barColour(Activity screen) throws ReflectiveOperationException {
		View bar = screen.getWindow().getDecorView().findViewById(
				screen.getResources().getIdentifier("action_bar_container", "id", "android"));
		// The colour is read from the private mBackground field of the framework's action bar
		// container, found by its android id.
		Field background = bar.getClass().getDeclaredField("mBackground");
		background.setAccessible(true);
		return ((ColorDrawable) background.get(bar)).getColor();
	}
}
