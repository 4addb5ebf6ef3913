/*
 * Copies a stored point of interest into a plain object whose getters return the eight fields
 * unchanged. The stored record is the only way to build one.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.PoiMarkersRealmModel;

/**
 * A point of interest of the user (poi); lat and lng are decimal degrees as text, image a URL.
 */
public class POIModel {
    private String id;
    private String title;
    private String description;
    private String address;
    private String type;
    private String image;
    /**
     * Text, not numbers: parse before placing on a map, for example Double.parseDouble("12.97"). A
     * null value throws NullPointerException and a blank one throws NumberFormatException.
     */
    private String lat;
    private String lng;

    /**
     * Reads each getter once, so later changes to the stored record don't reach this copy.
     */
    public POIModel(PoiMarkersRealmModel poi) {
        id = poi.getId();
        title = poi.getTitle();
        description = poi.getDescription();
        address = poi.getAddress();
        type = poi.getType();
        image = poi.getImage();
        lat = poi.getLat();
        lng = poi.getLng();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
