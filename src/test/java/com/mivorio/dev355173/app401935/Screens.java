/*
 * Lookups shared by the tests. ALL lists the four screens in the order the navigation list shows
 * them, and webView fetches the content WebView by id. navigationList walks the window's views
 * depth-first for the first Spinner, and optionsMenu reaches into the window's options panel by
 * reflection.
 */
package com.mivorio.dev355173.app401935;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Spinner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** Test helper: finds what a screen shows in its action bar. */
final class Screens {

	/** The four screens, in manifest order. */
	static final List<Class<? extends Activity>> ALL = Arrays.asList(
			Website233664.class, Website233665.class, Website233681.class, Website234073.class);

	private Screens() {
	}

	/** The screen's WebView. */
	static WebView webView(Activity screen) {
		return screen.findViewById(R.id.webView1);
	}

	/** The action bar's navigation list. */
	static Spinner navigationList(Activity screen) {
		// Relies on the bar's list being the first Spinner in the view tree; null comes back if
		// there is none.
		return find(screen.getWindow().getDecorView(), Spinner.class);
	}

	/** The options menu that the host made for the screen, from its window's options panel. */
	static Menu optionsMenu(Activity screen) throws ReflectiveOperationException {
		Window window = screen.getWindow();
		Method getPanelState = window.getClass().getDeclaredMethod("getPanelState", int.class, boolean.class);
		getPanelState.setAccessible(true);
		Object panel = getPanelState.invoke(window, Window.FEATURE_OPTIONS_PANEL, false);
		Field menu = panel.getClass().getDeclaredField("menu");
		menu.setAccessible(true);
		return (Menu) menu.get(panel);
	}

	private static <T extends View> T find(View view, Class<T> type) {
		// Pre-order search: a matching view is returned before its children are examined, and
		// among the children the first match wins.
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				T found = find(group.getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
