/*
 * Stand-in for MPAndroidChart's AxisBase (MPAndroidChart is not served at any version): what both
 * axes share: the line, grid lines, labels, how many labels and how they read.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Between 2 and 25 labels; forced, they fall evenly from the first value to the last. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The app's formatter, or one that prints the value to at most one decimal. */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return value == Math.rint(value) ? String.valueOf((long) value)
                            : String.valueOf(Math.round(value * 10f) / 10f);
                }
            };
        }
        return valueFormatter;
    }
}
