/*
 * Stand-in for MPAndroidChart's LineData (MPAndroidChart is not served at any version): the line
 * sets of a chart and how their values are written beside the points.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;
    private float valueTextSize = 9f;
    private List<Integer> valueTextColors = Collections.singletonList(Color.BLACK);
    private boolean drawValues = true;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Colours used in turn, one per value. */
    public void setValueTextColors(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) {
            valueTextColors = new ArrayList<>(colors);
        }
    }

    public List<Integer> getValueTextColors() {
        return valueTextColors;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
