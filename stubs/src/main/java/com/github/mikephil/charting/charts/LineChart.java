/*
 * Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart is not served at any
 * version): a view that draws the line sets it is given. The x range spans the entries; the y
 * range spans them with a tenth of head room above and below. It draws the grid, axis lines and
 * labels through the axes' formatters, each line (straight, stepped or as a cubic curve), the
 * point circles, the values and the legend. No touch highlighting or zooming.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Draws everything in onDraw. It scans every entry for the x and y extremes and pads y by a tenth
 * of its span, or by a tenth of max(1, |y|) when all y are equal. When all x are equal, it widens
 * x by half a unit on each side. It then reserves margins for the labels and the legend and draws
 * the axes, then each set's fill, line, circles and values, then the legend. px and py map values
 * to pixels inside the content rectangle.
 */
public class LineChart extends View {
    /**
     * The description is kept but never drawn, while MPAndroidChart draws its text in a corner of
     * the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null or empty data leaves the view blank, whereas MPAndroidChart draws its "no data"
        // text when no data is set.
        if (data == null || entryCount() == 0) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float yRange = yMax - yMin == 0 ? Math.max(1f, Math.abs(yMax)) : yMax - yMin;
        yMin -= yRange * 0.1f;
        yMax += yRange * 0.1f;
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }

        float pad = dp(8);
        float leftLabels = labelsShown(axisLeft) ? widestLabel(axisLeft, yMin, yMax) + pad : 0;
        float rightLabels = labelsShown(axisRight) ? widestLabel(axisRight, yMin, yMax) + pad : 0;
        float xLabelHeight = labelsShown(xAxis) ? dp(xAxis.getTextSize()) + pad : 0;
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + pad : 0;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xOnBottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP;
        RectF content = new RectF(pad + leftLabels, pad + (xOnTop ? xLabelHeight : 0),
                getWidth() - pad - rightLabels, getHeight() - pad - legendHeight - (xOnBottom ? xLabelHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        drawYAxis(canvas, axisLeft, content, yMin, yMax, content.left - pad / 2, Paint.Align.RIGHT, content.left);
        drawYAxis(canvas, axisRight, content, yMin, yMax, content.right + pad / 2, Paint.Align.LEFT, content.right);
        drawXAxis(canvas, content, xMin, xMax, xOnTop, xOnBottom, pad);

        int valueIndex = 0;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = linePath(set, content, xMin, xMax, yMin, yMax);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(px(entries.get(entries.size() - 1).getX(), content, xMin, xMax), content.bottom);
                fill.lineTo(px(entries.get(0).getX(), content, xMin, xMax), content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            for (Entry e : entries) {
                float x = px(e.getX(), content, xMin, xMax);
                float y = py(e.getY(), content, yMin, yMax);
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                }
                if (data.isDrawValuesEnabled()) {
                    List<Integer> colors = data.getValueTextColors();
                    paint.setColor(colors.get(valueIndex++ % colors.size()));
                    paint.setTextSize(dp(data.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    float radius = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0;
                    // Point values are labelled through the left axis's formatter, while
                    // MPAndroidChart labels them through each data set's own value formatter.
                    canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(e.getY()), x,
                            y - radius - dp(3), paint);
                }
            }
        }

        if (legend.isEnabled()) {
            float x = pad;
            float y = getHeight() - pad;
            paint.setTextSize(dp(legend.getTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
            float box = dp(legend.getTextSize());
            for (LineDataSet set : data.getDataSets()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, paint);
                x += box + dp(4);
                String label = set.getLabel() == null ? "" : set.getLabel();
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + dp(12);
            }
        }
    }

    private int entryCount() {
        int count = 0;
        for (LineDataSet set : data.getDataSets()) {
            count += set.getEntries().size();
        }
        return count;
    }

    private static boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float widestLabel(YAxis axis, float min, float max) {
        paint.setTextSize(dp(axis.getTextSize()));
        float widest = 0;
        for (float value : axisValues(axis, min, max)) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getAxisLabel(value, axis)));
        }
        return widest;
    }

    /** The label values: evenly from min to max (forced), else at a round step inside the range. */
    private static float[] axisValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + (max - min) * i / (count - 1);
            }
            return values;
        }
        // Rounds the raw step up to its leading digit, so 6 to 9 times a power of ten can occur: a
        // range of 0 to 35 with 6 labels gives raw 7, step 7, and labels 0, 7 … 35. MPAndroidChart
        // turns such steps into ten times the power of ten.
        double raw = (max - min) / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.ceil(raw / magnitude) * magnitude;
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step) + 1;
        float[] values = new float[Math.max(0, n)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF content, float min, float max,
                           float labelX, Paint.Align align, float lineX) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(dp(1));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getTextColor());
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
        if (axis.isDrawZeroLineEnabled() && min <= 0 && max >= 0) {
            float y = py(0, content, min, max);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        for (float value : axisValues(axis, min, max)) {
            float y = py(value, content, min, max);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setAlpha(90);
                canvas.drawLine(content.left, y, content.right, y, paint);
                paint.setAlpha(255);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), labelX,
                        y + paint.getTextSize() / 3, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, RectF content, float min, float max, boolean top,
                           boolean bottom, float pad) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(dp(1));
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            if (top) canvas.drawLine(content.left, content.top, content.right, content.top, paint);
            if (bottom) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        for (float value : axisValues(xAxis, min, max)) {
            float x = px(value, content, min, max);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setAlpha(90);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                paint.setAlpha(255);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                String label = xAxis.getValueFormatter().getAxisLabel(value, xAxis);
                if (top) canvas.drawText(label, x, content.top - pad / 2, paint);
                if (bottom) canvas.drawText(label, x, content.bottom + pad / 2 + paint.getTextSize(), paint);
            }
        }
    }

    private static float px(float x, RectF content, float min, float max) {
        return content.left + (x - min) / (max - min) * content.width();
    }

    private static float py(float y, RectF content, float min, float max) {
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    private Path linePath(LineDataSet set, RectF content, float xMin, float xMax, float yMin, float yMax) {
        List<Entry> entries = set.getEntries();
        Path path = new Path();
        float prevX = px(entries.get(0).getX(), content, xMin, xMax);
        float prevY = py(entries.get(0).getY(), content, yMin, yMax);
        path.moveTo(prevX, prevY);
        for (int i = 1; i < entries.size(); i++) {
            float x = px(entries.get(i).getX(), content, xMin, xMax);
            float y = py(entries.get(i).getY(), content, yMin, yMax);
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                    break;
                case CUBIC_BEZIER:
                case HORIZONTAL_BEZIER:
                    // Both modes use control points level with the segment's ends, moved in by dx.
                    // A cubic intensity of 0.2 gives dx of half the gap, which matches
                    // MPAndroidChart's horizontal bezier. That library bends its cubic mode by the
                    // slopes of neighbouring points instead.
                    float dx = (x - prevX) * set.getCubicIntensity() * 2.5f;
                    path.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
                    break;
                default:
                    path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        return path;
    }
}
