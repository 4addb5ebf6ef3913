/*
 * Stand-in for AnimatedPieView's AnimatedPieViewConfig (AnimatedPieView is not served at any
 * version): the slices and how the pie is drawn. Angles in degrees, sizes in px.
 */
package com.razerdp.widget.animatedpieview;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.ArrayList;
import java.util.List;

public class AnimatedPieViewConfig {
    /** textGravity: the value is written outside the ring, or on it. */
    public static final int ABOVE = 0x20;
    public static final int ALIGN = 0x40;
    /** focusAlphaType: how much the slices other than a touched one fade. */
    public static final int FOCUS_WITH_ALPHA = 0x10;

    private final List<SimplePieInfo> data = new ArrayList<>();
    private float startAngle = -90f;
    private boolean drawText;
    private long duration = 3000;
    private float textSize = 18;
    private int strokeWidth = 80;
    private boolean animatePie = true;
    /**
     * Stored but never read, so no slice fades when another is touched here.
     */
    private int focusAlphaType = FOCUS_WITH_ALPHA;
    private int textGravity = ABOVE;

    public AnimatedPieViewConfig startAngle(float startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    public AnimatedPieViewConfig addData(SimplePieInfo info) {
        data.add(info);
        return this;
    }

    public AnimatedPieViewConfig drawText(boolean drawText) {
        this.drawText = drawText;
        return this;
    }

    public AnimatedPieViewConfig duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatedPieViewConfig textSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public AnimatedPieViewConfig strokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public AnimatedPieViewConfig animaPie(boolean animatePie) {
        this.animatePie = animatePie;
        return this;
    }

    public AnimatedPieViewConfig focusAlphaType(int focusAlphaType) {
        this.focusAlphaType = focusAlphaType;
        return this;
    }

    public AnimatedPieViewConfig textGravity(int textGravity) {
        this.textGravity = textGravity;
        return this;
    }

    List<SimplePieInfo> getData() {
        return data;
    }

    float getStartAngle() {
        return startAngle;
    }

    boolean isDrawText() {
        return drawText;
    }

    long getDuration() {
        return duration;
    }

    float getTextSize() {
        return textSize;
    }

    int getStrokeWidth() {
        return strokeWidth;
    }

    boolean isAnimatePie() {
        return animatePie;
    }

    int getTextGravity() {
        return textGravity;
    }
}
