/*
 * Part of the Google Maps stand-in (play-services-maps needs Google Play services, a separate
 * host program): the plain view inside SupportMapFragment and MapView. It has no map tiles; it
 * fills the map type's ground colour (or the style's landscape colour) and draws the circles,
 * polygons, lines, markers and the open info window where the Projection puts them. A tap goes
 * to the info window, a marker, a clickable circle, polygon or line, or else the map; a long press
 * drags a draggable marker or is a long click on the map; a drag elsewhere pans the camera.
 */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class MapCanvas extends View {
    private static final double EARTH_RADIUS = 6371009.0;

    final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final RectF infoWindowRect = new RectF();
    private Marker dragging;
    private boolean panned;

    MapCanvas(Context context) {
        super(context);
        map = new GoogleMap(context, this);
        // Only taps, long presses and one-finger drags are recognised. Pinch and double-tap zoom,
        // two-finger rotate and tilt, and fling are not, unlike on the real map. Scrolling is the
        // only UiSettings gesture switch consulted here.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPress(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (dragging != null || !map.getUiSettings().isScrollGesturesEnabled()) {
                    return false;
                }
                Projection projection = map.getProjection();
                Point center = projection.toScreenLocation(map.getCameraPosition().target);
                LatLng target = projection.fromScreenLocation(
                        new Point(Math.round(center.x + dx), Math.round(center.y + dy)));
                map.setCamera(new CameraPosition.Builder(map.getCameraPosition()).target(target).build());
                panned = true;
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        if (dragging != null) {
            Marker marker = dragging;
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                marker.setPosition(map.getProjection().fromScreenLocation(
                        new Point(Math.round(event.getX()), Math.round(event.getY()))));
                if (map.onMarkerDragListener != null) {
                    map.onMarkerDragListener.onMarkerDrag(marker);
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                dragging = null;
                if (map.onMarkerDragListener != null) {
                    map.onMarkerDragListener.onMarkerDragEnd(marker);
                }
            }
            return true;
        }
        if (panned && event.getActionMasked() == MotionEvent.ACTION_UP) {
            panned = false;
            map.cameraIdle();
        }
        return handled;
    }

    private void tap(float x, float y) {
        Marker shown = map.infoWindowMarker;
        if (shown != null && infoWindowRect.contains(x, y)) {
            if (map.onInfoWindowClickListener != null) {
                map.onInfoWindowClickListener.onInfoWindowClick(shown);
            }
            return;
        }
        Marker marker = markerAt(x, y);
        if (marker != null) {
            boolean consumed = map.onMarkerClickListener != null && map.onMarkerClickListener.onMarkerClick(marker);
            if (!consumed) {
                // The real map's default: open the info window and centre on the marker.
                marker.showInfoWindow();
                map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }
            return;
        }
        if (shown != null) {
            shown.hideInfoWindow();
        }
        LatLng point = map.getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y)));
        for (Circle circle : byZIndexDescending(map.circles, Circle::getZIndex)) {
            if (circle.isVisible() && circle.isClickable()
                    && distance(circle.getCenter(), point) <= circle.getRadius()) {
                if (map.onCircleClickListener != null) {
                    map.onCircleClickListener.onCircleClick(circle);
                }
                return;
            }
        }
        for (Polygon polygon : byZIndexDescending(map.polygons, Polygon::getZIndex)) {
            if (polygon.isVisible() && polygon.isClickable() && contains(polygon.getPoints(), x, y)) {
                if (map.onPolygonClickListener != null) {
                    map.onPolygonClickListener.onPolygonClick(polygon);
                }
                return;
            }
        }
        for (Polyline polyline : byZIndexDescending(map.polylines, Polyline::getZIndex)) {
            if (polyline.isVisible() && polyline.isClickable() && nearLine(polyline, x, y)) {
                if (map.onPolylineClickListener != null) {
                    map.onPolylineClickListener.onPolylineClick(polyline);
                }
                return;
            }
        }
        if (map.onMapClickListener != null) {
            map.onMapClickListener.onMapClick(point);
        }
    }

    private void longPress(float x, float y) {
        Marker shown = map.infoWindowMarker;
        if (shown != null && infoWindowRect.contains(x, y)) {
            if (map.onInfoWindowLongClickListener != null) {
                map.onInfoWindowLongClickListener.onInfoWindowLongClick(shown);
            }
            return;
        }
        Marker marker = markerAt(x, y);
        if (marker != null && marker.isDraggable()) {
            dragging = marker;
            if (map.onMarkerDragListener != null) {
                map.onMarkerDragListener.onMarkerDragStart(marker);
            }
            return;
        }
        if (map.onMapLongClickListener != null) {
            map.onMapLongClickListener.onMapLongClick(
                    map.getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        float density = map.density();
        for (Marker marker : byZIndexDescending(map.markers, Marker::getZIndex)) {
            if (!marker.isVisible()) {
                continue;
            }
            Bitmap icon = marker.getIcon().toBitmap(density);
            Point p = projection.toScreenLocation(marker.getPosition());
            float left = p.x - marker.getAnchorU() * icon.getWidth();
            float top = p.y - marker.getAnchorV() * icon.getHeight();
            if (x >= left && x <= left + icon.getWidth() && y >= top && y <= top + icon.getHeight()) {
                return marker;
            }
        }
        return null;
    }

    private interface ZIndex<T> {
        float of(T item);
    }

    private static <T> List<T> byZIndexDescending(List<T> items, ZIndex<T> zIndex) {
        List<T> sorted = new ArrayList<>(items);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparingDouble(item -> -zIndex.of(item)));
        return sorted;
    }

    private static <T> List<T> byZIndex(List<T> items, ZIndex<T> zIndex) {
        List<T> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingDouble(zIndex::of));
        return sorted;
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    private boolean contains(List<LatLng> outline, float x, float y) {
        Projection projection = map.getProjection();
        boolean inside = false;
        for (int i = 0, j = outline.size() - 1; i < outline.size(); j = i++) {
            Point a = projection.toScreenLocation(outline.get(i));
            Point b = projection.toScreenLocation(outline.get(j));
            if ((a.y > y) != (b.y > y) && x < (float) (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    private boolean nearLine(Polyline polyline, float x, float y) {
        Projection projection = map.getProjection();
        List<LatLng> points = polyline.getPoints();
        float tolerance = Math.max(polyline.getWidth(), 12 * map.density()) / 2;
        for (int i = 1; i < points.size(); i++) {
            Point a = projection.toScreenLocation(points.get(i - 1));
            Point b = projection.toScreenLocation(points.get(i));
            double dx = b.x - a.x;
            double dy = b.y - a.y;
            double lengthSquared = dx * dx + dy * dy;
            double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / lengthSquared));
            double px = a.x + t * dx - x;
            double py = a.y + t * dy - y;
            if (px * px + py * py <= tolerance * tolerance) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(groundColor());
        // With MAP_TYPE_NONE this stub draws only the blank ground, while the real map hides just
        // the base tiles and still draws markers and shapes. Taps here still find the undrawn
        // markers and clickable shapes, because tap and markerAt do not check the map type.
        if (map.getMapType() == GoogleMap.MAP_TYPE_NONE) {
            return;
        }
        Projection projection = map.getProjection();
        float density = map.density();
        paint.setStyle(Paint.Style.FILL);
        for (Circle circle : byZIndex(map.circles, Circle::getZIndex)) {
            if (!circle.isVisible()) {
                continue;
            }
            Point center = projection.toScreenLocation(circle.getCenter());
            Point edge = projection.toScreenLocation(offsetNorth(circle.getCenter(), circle.getRadius()));
            float radius = Math.abs(center.y - edge.y);
            fillAndStroke(canvas, circle.getFillColor(), circle.getStrokeColor(), circle.getStrokeWidth(),
                    c -> c.drawCircle(center.x, center.y, radius, paint));
        }
        for (Polygon polygon : byZIndex(map.polygons, Polygon::getZIndex)) {
            if (!polygon.isVisible() || polygon.getPoints().isEmpty()) {
                continue;
            }
            Path path = path(projection, polygon.getPoints(), true);
            fillAndStroke(canvas, polygon.getFillColor(), polygon.getStrokeColor(), polygon.getStrokeWidth(),
                    c -> c.drawPath(path, paint));
        }
        for (Polyline polyline : byZIndex(map.polylines, Polyline::getZIndex)) {
            if (!polyline.isVisible() || polyline.getPoints().size() < 2) {
                continue;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(polyline.getColor());
            paint.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path(projection, polyline.getPoints(), false), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : byZIndex(map.markers, Marker::getZIndex)) {
            if (!marker.isVisible()) {
                continue;
            }
            Bitmap icon = marker.getIcon().toBitmap(density);
            Point p = projection.toScreenLocation(marker.getPosition());
            // Placed with a matrix (anchor, then rotation about the anchor): the legacy Robolectric
            // canvas fails on a bitmap drawn at a position partly off the view.
            Matrix placement = new Matrix();
            placement.setTranslate(p.x - marker.getAnchorU() * icon.getWidth(),
                    p.y - marker.getAnchorV() * icon.getHeight());
            placement.postRotate(marker.getRotation(), p.x, p.y);
            canvas.drawBitmap(icon, placement, paint);
        }
        // Beyond the added objects and the info window nothing is drawn: no my-location dot, zoom
        // controls, compass or other on-map buttons that the real map can show.
        drawInfoWindow(canvas, projection, density);
    }

    private interface Shape {
        void draw(Canvas canvas);
    }

    private void fillAndStroke(Canvas canvas, int fill, int stroke, float strokeWidth, Shape shape) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fill);
        shape.draw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(stroke);
        paint.setStrokeWidth(strokeWidth);
        shape.draw(canvas);
    }

    private static Path path(Projection projection, List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        if (close) {
            path.close();
        }
        return path;
    }

    private static LatLng offsetNorth(LatLng from, double metres) {
        return new LatLng(from.latitude + Math.toDegrees(metres / EARTH_RADIUS), from.longitude);
    }

    /** The info window: the adapter's window, its contents in a frame, or title and snippet. */
    private void drawInfoWindow(Canvas canvas, Projection projection, float density) {
        Marker marker = map.infoWindowMarker;
        infoWindowRect.setEmpty();
        if (marker == null || !marker.isVisible()) {
            return;
        }
        View window = null;
        if (map.infoWindowAdapter != null) {
            window = map.infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                View contents = map.infoWindowAdapter.getInfoContents(marker);
                if (contents != null) {
                    window = framed(contents, density);
                }
            }
        }
        if (window == null) {
            if (marker.getTitle() == null) {
                return;
            }
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(getContext());
            title.setText(marker.getTitle());
            title.setTextColor(Color.BLACK);
            box.addView(title);
            if (marker.getSnippet() != null) {
                TextView snippet = new TextView(getContext());
                snippet.setText(marker.getSnippet());
                snippet.setTextColor(Color.DKGRAY);
                box.addView(snippet);
            }
            window = framed(box, density);
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(1, getWidth()), MeasureSpec.AT_MOST);
        int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(1, getHeight()), MeasureSpec.AT_MOST);
        window.measure(widthSpec, heightSpec);
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        Bitmap icon = marker.getIcon().toBitmap(density);
        Point p = projection.toScreenLocation(marker.getPosition());
        // The window is centred on the marker's position and rests on the top of its icon, so any
        // info window anchor set on the marker is not used. The real map places the window at that
        // anchor, which by default is the top centre of the icon.
        float left = p.x - window.getMeasuredWidth() / 2f;
        float top = p.y - marker.getAnchorV() * icon.getHeight() - window.getMeasuredHeight();
        infoWindowRect.set(left, top, left + window.getMeasuredWidth(), top + window.getMeasuredHeight());
        canvas.save();
        canvas.translate(left, top);
        window.draw(canvas);
        canvas.restore();
    }

    private View framed(View contents, float density) {
        LinearLayout frame = new LinearLayout(getContext());
        int pad = Math.round(8 * density);
        frame.setPadding(pad, pad, pad, pad);
        frame.setBackgroundColor(Color.WHITE);
        frame.addView(contents);
        return frame;
    }

    /** The ground colour of the map type, or the landscape geometry colour of the style. */
    private int groundColor() {
        if (map.style() != null) {
            try {
                JSONArray rules = new JSONArray(map.style().getJson());
                for (int i = 0; i < rules.length(); i++) {
                    JSONObject rule = rules.getJSONObject(i);
                    String feature = rule.optString("featureType", "all");
                    String element = rule.optString("elementType", "all");
                    if ((feature.equals("all") || feature.equals("landscape"))
                            && (element.equals("all") || element.equals("geometry"))) {
                        JSONArray stylers = rule.optJSONArray("stylers");
                        for (int s = 0; stylers != null && s < stylers.length(); s++) {
                            String color = stylers.getJSONObject(s).optString("color", null);
                            if (color != null) {
                                return Color.parseColor(color);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
                // A style without a usable landscape colour keeps the map type's colour.
            }
        }
        switch (map.getMapType()) {
            case GoogleMap.MAP_TYPE_SATELLITE:
            case GoogleMap.MAP_TYPE_HYBRID:
                return 0xff3b4a2f;
            case GoogleMap.MAP_TYPE_TERRAIN:
                return 0xffdfe8cf;
            case GoogleMap.MAP_TYPE_NONE:
                return Color.WHITE;
            default:
                return 0xfff2efe9;
        }
    }
}
