/*
 * Stand-in for androidhive's FontDrawable (info.androidhive:fontawesome is not served at any
 * version): draws the given glyph text, centred, in the colour and size (dp) set on it. Its
 * intrinsic size is the glyph's size. The library ships the Font Awesome fonts in its assets
 * (fonts/fa-solid-900.ttf and the like); the stand-in uses them when the app's assets hold them,
 * else the default typeface (bold for solid icons).
 */
package info.androidhive.fontawesome;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class FontDrawable extends Drawable {
    private final Context context;
    private final String glyph;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FontDrawable(Context context, int stringResId, boolean isSolid, boolean isBrand) {
        this.context = context;
        this.glyph = context.getString(stringResId);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typeface(context, isSolid, isBrand));
        setTextSize(24);
    }

    private static Typeface typeface(Context context, boolean isSolid, boolean isBrand) {
        String file = isBrand ? "fonts/fa-brands-400.ttf" : isSolid ? "fonts/fa-solid-900.ttf" : "fonts/fa-regular-400.ttf";
        try {
            return Typeface.createFromAsset(context.getAssets(), file);
        } catch (RuntimeException noFont) {
            return isSolid ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        }
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /** In dp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * context.getResources().getDisplayMetrics().density);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.max(1, (int) Math.ceil(Math.max(paint.measureText(glyph), paint.getTextSize())));
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.max(1, (int) Math.ceil(Math.max(metrics.descent - metrics.ascent, paint.getTextSize())));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(glyph, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
