/*
 * Stand-in for MPAndroidChart's Description (MPAndroidChart is not served at any version): the
 * chart's corner caption, which the app only switches off.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
