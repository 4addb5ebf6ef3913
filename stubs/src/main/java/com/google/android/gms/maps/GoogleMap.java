/*
 * Stand-in for Google Maps' GoogleMap (play-services-maps needs Google Play services, a separate
 * host program). It keeps what the app puts on the map (markers, lines, polygons, circles), the
 * camera, map type, style, padding, zoom limits and the listeners, and its view (MapCanvas)
 * draws the objects and turns taps, long presses and drags into the listener calls. Camera moves
 * are worked out with the real Web Mercator arithmetic; animations end on the next main-loop
 * turn, then the idle listener runs, as after a real animation.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapObjectOwner;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private final Context context;
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Owner owner = new Owner();
    private final UiSettings uiSettings = new UiSettings();

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    Marker infoWindowMarker;

    private int nextId;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions style;
    private final int[] padding = new int[4];
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private boolean myLocationEnabled;
    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;

    InfoWindowAdapter infoWindowAdapter;
    OnCameraIdleListener onCameraIdleListener;
    OnCameraMoveListener onCameraMoveListener;
    OnMapClickListener onMapClickListener;
    OnMapLongClickListener onMapLongClickListener;
    OnMarkerClickListener onMarkerClickListener;
    OnMarkerDragListener onMarkerDragListener;
    OnInfoWindowClickListener onInfoWindowClickListener;
    OnInfoWindowLongClickListener onInfoWindowLongClickListener;
    OnPolygonClickListener onPolygonClickListener;
    OnPolylineClickListener onPolylineClickListener;
    OnCircleClickListener onCircleClickListener;
    OnMyLocationButtonClickListener onMyLocationButtonClickListener;

    GoogleMap(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(owner, "m" + nextId++, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(owner, "pl" + nextId++, options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(owner, "pg" + nextId++, options);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(owner, "ci" + nextId++, options);
        circles.add(circle);
        view.invalidate();
        return circle;
    }

    /** Removes every marker, line, polygon and circle. */
    public void clear() {
        closeInfoWindow();
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        cancelPendingAnimation();
        setCamera(update.apply(this));
        handler.post(this::cameraIdle);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        cancelPendingAnimation();
        CameraPosition target = update.apply(this);
        pendingCallback = callback;
        pendingAnimation = () -> {
            pendingAnimation = null;
            pendingCallback = null;
            // The camera jumps to the target in one step, so in this stub the move listener runs
            // at most once per animation, whereas the real map reports moves repeatedly while it
            // animates.
            setCamera(target);
            if (callback != null) {
                callback.onFinish();
            }
            cameraIdle();
        };
        handler.post(pendingAnimation);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be positive");
        }
        // The duration is checked as the real map checks it, but it is not used after that: the
        // move lands just as it would with no duration given, rather than spreading over
        // durationMs milliseconds.
        animateCamera(update, callback);
    }

    public void stopAnimation() {
        cancelPendingAnimation();
    }

    private void cancelPendingAnimation() {
        if (pendingAnimation != null) {
            handler.removeCallbacks(pendingAnimation);
            pendingAnimation = null;
            CancelableCallback callback = pendingCallback;
            pendingCallback = null;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    void setCamera(CameraPosition position) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        CameraPosition moved = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        if (moved.equals(camera)) {
            return;                                   // the camera stays where it is: no move to report
        }
        camera = moved;
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        view.invalidate();
    }

    void cameraIdle() {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    public Projection getProjection() {
        return new Projection(camera, mapWidth(), mapHeight(), padding, density());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    /** Keeps the style; false, as with the real map, when the JSON is not a style array. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style == null) {
            this.style = null;
            view.invalidate();
            return true;
        }
        try {
            new JSONArray(style.getJson());
        } catch (JSONException e) {
            return false;
        }
        this.style = style;
        view.invalidate();
        return true;
    }

    MapStyleOptions style() {
        return style;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    int[] padding() {
        return padding.clone();
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = Math.max(minZoom, Math.min(21f, maxZoomPreference));
        if (camera.zoom > maxZoom) {
            setCamera(camera);
        }
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    /** Needs a location permission, as the real map does. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        // This stub keeps only the flag: neither this class nor its canvas draws a location dot or
        // a my-location button, so no button tap reaches the my-location listener here, unlike on
        // the real map.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        onInfoWindowLongClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        onPolygonClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        onPolylineClickListener = listener;
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        onCircleClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    /** The view's width, or the screen's before the view has been laid out. */
    int mapWidth() {
        // Falling back to the screen size lets getProjection and newLatLngBounds(bounds, padding)
        // work before layout in this stub, whereas the real newLatLngBounds call throws an
        // IllegalStateException while the map view has no size yet.
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        return displayMetrics().widthPixels;
    }

    int mapHeight() {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        return displayMetrics().heightPixels;
    }

    float density() {
        return displayMetrics().density;
    }

    private DisplayMetrics displayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    private void closeInfoWindow() {
        if (infoWindowMarker != null) {
            infoWindowMarker.infoWindowClosed();
            infoWindowMarker = null;
        }
    }

    private final class Owner implements MapObjectOwner {
        @Override
        public void changed() {
            view.invalidate();
        }

        @Override
        public void removed(Object mapObject) {
            if (mapObject == infoWindowMarker) {
                infoWindowMarker = null;
            }
            markers.remove(mapObject);
            polylines.remove(mapObject);
            polygons.remove(mapObject);
            circles.remove(mapObject);
            view.invalidate();
        }

        @Override
        public boolean showInfoWindow(Marker marker) {
            boolean hasContent = marker.getTitle() != null || infoWindowAdapter != null;
            if (!hasContent || !markers.contains(marker)) {
                return false;
            }
            if (infoWindowMarker != null && infoWindowMarker != marker) {
                infoWindowMarker.infoWindowClosed();
            }
            infoWindowMarker = marker;
            view.invalidate();
            return true;
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (infoWindowMarker == marker) {
                infoWindowMarker = null;
                view.invalidate();
            }
        }
    }
}
