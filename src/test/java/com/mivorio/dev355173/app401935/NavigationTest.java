/*
 * Checks the screen list against Screens.ALL. Every screen shows the four simple class names in
 * manifest order, with its own index selected. Picking an entry starts that screen and finishes
 * the current one, while picking the current screen does nothing.
 */
package com.mivorio.dev355173.app401935;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The action bar's list of the four screens switches between them. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void eachScreenListsTheFourWithItselfSelectedAndOpensNothingAtStart() {
		for (int i = 0; i < Screens.ALL.size(); i++) {
			Activity screen = Robolectric.buildActivity(Screens.ALL.get(i)).setup().get();
			// Idling the main looper runs posted work, such as the spinner's first selection
			// report, so a screen restarting itself would show up in the checks below.
			shadowOf(Looper.getMainLooper()).idle();
			Spinner list = Screens.navigationList(screen);
			assertEquals(Screens.ALL.size(), list.getCount());
			for (int j = 0; j < list.getCount(); j++) {
				assertEquals(Screens.ALL.get(j).getSimpleName(), list.getItemAtPosition(j).toString());
			}
			assertEquals(i, list.getSelectedItemPosition());
			assertNull(shadowOf(screen).getNextStartedActivity());
			assertFalse(screen.isFinishing());
		}
	}

	@Test
	public void pickingAnotherScreenOpensItInPlaceOfThisOne() {
		for (int i = 0; i < Screens.ALL.size(); i++) {
			// A fresh screen is built each round, because a successful pick finishes the one
			// before.
			Activity screen = Robolectric.buildActivity(Website233681.class).setup().get();
			// The list reports a pick to its listener once (Robolectric's setSelection would report it twice).
			Spinner list = Screens.navigationList(screen);
			list.getOnItemSelectedListener().onItemSelected(list, null, i, list.getItemIdAtPosition(i));
			Intent started = shadowOf(screen).getNextStartedActivity();
			// Reading again must give null, which proves that exactly one activity was started.
			assertNull(shadowOf(screen).getNextStartedActivity());
			// Website233681 is index 2 of ALL, the screen's own entry, so that round expects no
			// start.
			if (Screens.ALL.get(i) == Website233681.class) {
				assertNull(started);
				assertFalse(screen.isFinishing());
			} else {
				assertEquals(Screens.ALL.get(i).getName(), started.getComponent().getClassName());
				assertTrue(screen.isFinishing());
			}
		}
	}
}
