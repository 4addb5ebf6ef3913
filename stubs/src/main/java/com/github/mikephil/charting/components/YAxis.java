/*
 * Stand-in for MPAndroidChart's YAxis (MPAndroidChart is not served at any version): a vertical
 * axis, with the option of a line at zero.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
