/*
 * Drives each screen through its life under Robolectric. The launch intent must open Website233664
 * with its layout, a showing bar and a WebView with JavaScript on. Each screen loads index.html
 * from an asset folder named after its class, and a page extra picks another file there. Back
 * steps through WebView history before leaving, recreation restores that history, and pause and
 * resume reach the WebView.
 */
package com.mivorio.dev355173.app401935;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The screens open, load their pages, go back, recreate and pause. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLifecycleTest {

	/**
	 * Intent extra key whose value is a page path inside the screen's asset folder; the value is
	 * appended to the folder.
	 */
	private static final String EXTRA = "com.mivorio.dev355173.app401935.NAVIGATION_PAGE";

	private static String home(Class<?> screen) {
		// Each screen's home page is index.html in the asset folder named after its simple class
		// name.
		return "file:///android_asset/" + screen.getSimpleName() + "/index.html";
	}

	@Test
	public void launcherOpensWithLayoutBarAndHomePage() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The manifest's launcher must be Website233664, the first entry of Screens.ALL.
		assertEquals(Website233664.class.getName(), launch.getComponent().getClassName());
		SherlockActivity screen = Robolectric.buildActivity(Website233664.class, launch).setup().get();
		assertNotNull(screen.findViewById(R.id.contentLayout));
		assertTrue(screen.getSupportActionBar().isShowing());
		ShadowWebView web = shadowOf(Screens.webView(screen));
		assertNotNull(web.getWebViewClient());
		assertTrue(Screens.webView(screen).getSettings().getJavaScriptEnabled());
		assertEquals(home(Website233664.class), web.getLastLoadedUrl());
	}

	@Test
	public void eachScreenLoadsItsOwnHomePage() {
		for (Class<? extends Activity> type : Screens.ALL) {
			Activity screen = Robolectric.buildActivity(type).setup().get();
			assertEquals(home(type), shadowOf(Screens.webView(screen)).getLastLoadedUrl());
		}
	}

	@Test
	public void pageExtraOpensThatPageAndEmptyExtraFallsBackHome() {
		for (Class<? extends Activity> type : Screens.ALL) {
			Intent page = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(EXTRA, "/page.html");
			Activity screen = Robolectric.buildActivity(type, page).setup().get();
			// A value of /page.html becomes page.html inside the screen's own folder, not at the
			// asset root.
			assertEquals("file:///android_asset/" + type.getSimpleName() + "/page.html",
					shadowOf(Screens.webView(screen)).getLastLoadedUrl());

			// An empty value must be treated like a missing one and load the home page.
			Intent empty = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(EXTRA, "");
			screen = Robolectric.buildActivity(type, empty).setup().get();
			assertEquals(home(type), shadowOf(Screens.webView(screen)).getLastLoadedUrl());
		}
	}

	@Test
	public void backGoesBackInHistoryThenLeavesTheScreen() {
		for (Class<? extends Activity> type : Screens.ALL) {
			Activity screen = Robolectric.buildActivity(type).setup().get();
			WebView webView = Screens.webView(screen);
			// History is seeded by hand, home first and then a second page, so exactly one back
			// step is possible.
			shadowOf(webView).pushEntryToHistory(home(type));
			shadowOf(webView).pushEntryToHistory("file:///android_asset/page.html");
			KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

			// The first back press is consumed and moves the WebView to home, leaving no history
			// behind it.
			assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
			assertEquals(home(type), webView.getUrl());
			assertFalse(webView.canGoBack());
			// With no history left, the second key press must not call goBack again and must not
			// finish the screen; only onBackPressed finishes it.
			screen.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			assertEquals(1, shadowOf(webView).getGoBackInvocations());
			assertFalse(screen.isFinishing());
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void recreatedScreenSavesItsViewsAndRestoresItsWebViewInsteadOfLoadingHome() {
		for (Class<? extends Activity> type : Screens.ALL) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
			shadowOf(Screens.webView(controller.get())).pushEntryToHistory(home(type));
			shadowOf(Screens.webView(controller.get())).pushEntryToHistory("file:///android_asset/page.html");
			Bundle saved = new Bundle();
			controller.saveInstanceState(saved);
			// The saved state holds the view hierarchy, which carries the WebView's state into the
			// recreated screen.
			assertNotNull(saved.getBundle("android:viewHierarchyState"));
			controller.recreate();
			WebView restored = Screens.webView(controller.get());
			// Seeing the second page instead of home shows that the screen restored its WebView
			// rather than loading the home page again.
			assertEquals("file:///android_asset/page.html", restored.getUrl());
			assertTrue(restored.canGoBack());
		}
	}

	@Test
	public void webViewPausesAndResumesWithTheScreenWhichStopsAndIsDestroyed() {
		for (Class<? extends Activity> type : Screens.ALL) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
			ShadowWebView web = shadowOf(Screens.webView(controller.get()));
			// setup already resumed the screen, so the WebView must have received onResume.
			assertTrue(web.wasOnResumeCalled());
			controller.pause();
			assertTrue(web.wasOnPauseCalled());
			// Stopping and destroying must complete without throwing.
			controller.stop().destroy();
			assertTrue(controller.get().isDestroyed());
		}
	}
}
