/*
 * Stand-in for Google Maps' BitmapDescriptor (play-services-maps needs Google Play services, a
 * separate host program): the image of a marker, either a bitmap the app made or the default pin
 * in a hue.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The image to draw: the app's bitmap, or a pin of the hue drawn at the given density. */
    public Bitmap toBitmap(float density) {
        if (bitmap != null) {
            return bitmap;
        }
        int w = Math.max(1, Math.round(22 * density));
        int h = Math.max(1, Math.round(36 * density));
        Bitmap pin = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pin);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{hue, 0.85f, 0.9f}));
        float r = w / 2f;
        Path path = new Path();
        path.addCircle(r, r, r, Path.Direction.CW);
        path.moveTo(r * 0.3f, r * 1.6f);
        path.lineTo(r, h);
        path.lineTo(r * 1.7f, r * 1.6f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(r, r, r / 3f, paint);
        return pin;
    }
}
