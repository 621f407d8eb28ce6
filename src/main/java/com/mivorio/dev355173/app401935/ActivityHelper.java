/*
 * Lifecycle hooks that screens call at create, start, resume, pause, back and destroy, plus
 * app-wide pause and stop. Every body is empty, so calling them in any order, or not at all,
 * changes nothing.
 */
package com.mivorio.dev355173.app401935;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The app-wide hooks that every screen calls at each step of its life, so that app-wide parts
 * (players, ads, services) can follow the screens. This app has none, so each hook does nothing.
 */
public final class ActivityHelper {

	private ActivityHelper() {
	}

	public static void setupLayout(Activity activity, LinearLayout contentLayout, AnimationMode animationMode) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onBackPressed(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void pauseAll() {
	}

	public static void stopAll() {
	}
}
