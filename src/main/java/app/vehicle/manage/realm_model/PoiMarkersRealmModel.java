/*
 * Stores one point of interest in Realm: the constructor copies every field of a POIModel, and the
 * getters return them unchanged.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.POIModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A point of interest of the user, keyed by id.
 */
public class PoiMarkersRealmModel extends RealmObject {
    /**
     * Realm allows one row per id, so a POIModel whose id is already stored overwrites that row
     * when saved as an update, and a plain insert of it is rejected.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String description;
    private String address;
    private String type;
    private String image;
    /**
     * Latitude and longitude stay strings, as POIModel gives them, so any numeric use needs
     * parsing first.
     */
    private String lat;
    private String lng;

    public PoiMarkersRealmModel() {
    }

    public PoiMarkersRealmModel(POIModel poi) {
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
