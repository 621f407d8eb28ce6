/*
 * A single value, NONE, so only one animation mode can be passed.
 */
package com.mivorio.dev355173.app401935;

/** How ActivityHelper.setupLayout animates a screen's content. */
public enum AnimationMode {
	NONE
}
