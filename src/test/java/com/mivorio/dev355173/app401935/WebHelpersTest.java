/*
 * Checks the web helpers on all four screens. The Refresh item reloads the WebView, and the web
 * client's load callbacks add and remove the item's spinner. A download becomes a view intent for
 * its URL. The chrome client answers location requests from the screen's geolocationEnabled field
 * and never retains the answer.
 */
package com.mivorio.dev355173.app401935;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** On all four screens: refresh and its spinner, downloads, location requests. */
@RunWith(RobolectricTestRunner.class)
public class WebHelpersTest {

	private static final String PAGE = "file:///android_asset/page.html";

	@Test
	public void refreshReloadsAndShowsSpinnerWhilePageLoads() throws Exception {
		for (Class<? extends Activity> type : Screens.ALL) {
			Activity screen = Robolectric.buildActivity(type).setup().get();
			WebView webView = Screens.webView(screen);
			// Clicking Refresh must be handled and cause exactly one reload.
			assertTrue(shadowOf(screen).clickMenuItem(R.id.refresh));
			assertEquals(1, shadowOf(webView).getReloadInvocations());

			WebViewClient client = shadowOf(webView).getWebViewClient();
			MenuItem refresh = Screens.optionsMenu(screen).findItem(R.id.refresh);
			// The spinner is the item's action view: absent before a load starts, present during
			// it, and gone after it.
			assertNull(refresh.getActionView());
			client.onPageStarted(webView, PAGE, null);
			assertNotNull(refresh.getActionView());
			client.onPageFinished(webView, PAGE);
			assertNull(refresh.getActionView());

			// A menu made while a page loads shows the spinner at once.
			client.onPageStarted(webView, PAGE, null);
			// The menu is invalidated and the looper idled so that it is really rebuilt;
			// assertNotSame proves the item is a new one.
			screen.invalidateOptionsMenu();
			shadowOf(Looper.getMainLooper()).idle();
			MenuItem remade = Screens.optionsMenu(screen).findItem(R.id.refresh);
			assertNotSame(refresh, remade);
			assertNotNull(remade.getActionView());
		}
	}

	@Test
	public void downloadLinkIsHandedToTheSystem() {
		for (Class<? extends Activity> type : Screens.ALL) {
			Activity screen = Robolectric.buildActivity(type).setup().get();
			// Only the URL is checked; the other arguments are arbitrary.
			shadowOf(Screens.webView(screen)).getDownloadListener()
					.onDownloadStart("http://localhost/file.zip", "agent", "attachment", "application/zip", 10);
			Intent started = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse("http://localhost/file.zip"), started.getData());
		}
	}

	@Test
	public void locationRequestIsAnsweredWithTheScreensFlag() {
		for (Class<? extends Activity> type : Screens.ALL) {
			Activity screen = Robolectric.buildActivity(type).setup().get();
			ShadowWebView web = shadowOf(Screens.webView(screen));
			// A two-slot array lets the lambda hand back allow and retain, since a plain local
			// could not be assigned inside it.
			boolean[] answer = new boolean[2];
			// Both values are tried, so a fixed answer cannot pass either way.
			for (boolean enabled : new boolean[] {false, true}) {
				setGeolocationEnabled(screen, enabled);
				web.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
						(origin, allow, retain) -> {
							answer[0] = allow;
							answer[1] = retain;
						});
				assertEquals(enabled, answer[0]);
				assertEquals(false, answer[1]);
			}
		}
	}

	private static void setGeolocationEnabled(Activity screen, boolean enabled) {
		try {
			// The field is looked up on the concrete screen class; a lookup failure becomes an
			// AssertionError so that the test fails plainly.
			screen.getClass().getDeclaredField("geolocationEnabled").setBoolean(screen, enabled);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
