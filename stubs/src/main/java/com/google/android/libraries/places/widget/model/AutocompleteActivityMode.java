/*
 * Stand-in for the legacy Places widget's AutocompleteActivityMode, absent from the served Places
 * 6.x (which also does not run on this JDK 17; see Places): full screen or an overlay.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
