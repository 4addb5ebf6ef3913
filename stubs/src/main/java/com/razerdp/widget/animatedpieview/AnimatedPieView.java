/*
 * Stand-in for AnimatedPieView (com.github.razerdp:AnimatedPieView is not served at any version):
 * a view that draws the slices it is given as a ring of the configured stroke width, each slice's
 * sweep in proportion to its value, from the start angle clockwise. start() draws it, swept in
 * over the duration when the config animates, at once otherwise. With drawText on, each slice's
 * share is written outside the ring or on it, as textGravity says.
 */
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.List;
import java.util.Locale;

/**
 * Touching the pie does nothing here: no slice is selected or brought into focus, unlike
 * AnimatedPieView, whose config can take a listener that is told which slice was tapped.
 */
public class AnimatedPieView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnimatedPieViewConfig config;
    private float progress;
    private ValueAnimator animator;

    public AnimatedPieView(Context context) {
        super(context);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        if (config != null && config.isAnimatePie() && config.getDuration() > 0) {
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(config.getDuration());
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null || progress <= 0f) {
            return;
        }
        List<SimplePieInfo> slices = config.getData();
        double total = 0;
        for (SimplePieInfo slice : slices) {
            total += Math.max(0, slice.getValue());
        }
        if (total <= 0) {
            return;
        }
        float stroke = config.getStrokeWidth();
        float textRoom = config.isDrawText() && config.getTextGravity() == AnimatedPieViewConfig.ABOVE
                ? config.getTextSize() * 2 : 0;
        float size = Math.min(getWidth(), getHeight()) - stroke - 2 * textRoom;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        RectF ring = new RectF(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        float angle = config.getStartAngle();
        float sweptSoFar = 0f;
        float limit = 360f * progress;
        for (SimplePieInfo slice : slices) {
            float sweep = (float) (360.0 * Math.max(0, slice.getValue()) / total);
            float shown = Math.min(sweep, limit - sweptSoFar);
            if (shown <= 0) {
                break;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(slice.getColor());
            canvas.drawArc(ring, angle, shown, false, paint);
            if (config.isDrawText() && shown == sweep) {
                drawShare(canvas, ring, angle + sweep / 2, slice.getValue() / total, slice.getColor(), stroke);
            }
            angle += sweep;
            sweptSoFar += sweep;
        }
    }

    private void drawShare(Canvas canvas, RectF ring, float middleAngle, double share, int color, float stroke) {
        float radius = ring.width() / 2f
                + (config.getTextGravity() == AnimatedPieViewConfig.ABOVE ? stroke / 2 + config.getTextSize() : 0);
        double rad = Math.toRadians(middleAngle);
        float x = (float) (ring.centerX() + radius * Math.cos(rad));
        float y = (float) (ring.centerY() + radius * Math.sin(rad));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(config.getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.format(Locale.getDefault(), "%.0f%%", share * 100), x, y + config.getTextSize() / 3, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
