/*
 * Stand-in for Google Maps' Circle (play-services-maps needs Google Play services, a separate
 * host program): a circle on the earth, radius in metres, that the stand-in map holds and draws.
 */
package com.google.android.gms.maps.model;

/**
 * Center, stroke width and z-index can be read but not changed here, unlike Google Maps' Circle,
 * which has setCenter, setStrokeWidth and setZIndex.
 */
public final class Circle {
    private final MapObjectOwner owner;
    private final String id;
    private LatLng center;
    private double radius;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private boolean clickable;
    private boolean visible;
    private float zIndex;
    private Object tag;

    public Circle(MapObjectOwner owner, String id, CircleOptions options) {
        if (options.getCenter() == null) {
            throw new IllegalArgumentException("center must not be null.");
        }
        if (options.getRadius() < 0) {
            throw new IllegalArgumentException("radius must be non-negative.");
        }
        this.owner = owner;
        this.id = id;
        center = options.getCenter();
        radius = options.getRadius();
        strokeWidth = options.getStrokeWidth();
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
        clickable = options.isClickable();
        visible = options.isVisible();
        zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        if (radius < 0) {
            throw new IllegalArgumentException("radius must be non-negative.");
        }
        this.radius = radius;
        owner.changed();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        owner.changed();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        owner.changed();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        owner.changed();
    }

    public float getZIndex() {
        return zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.removed(this);
    }
}
