package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.GeofenceResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One geofence of the user, keyed by id. The area is the geofence's WKT text (CIRCLE, POLYGON or
 * LINESTRING); type, colour and the default flag come from its attributes.
 */
public class GeofenceRealm extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private String description;
    private String area;
    /** "circle", "polygon" or "polyline". */
    private String type;
    /** "1" when the geofence name is shown in place of an address. */
    private String setDefault;
    private String colorCode;

    public GeofenceRealm() {
    }

    public GeofenceRealm(GeofenceResponse geofence) {
        id = geofence.getId();
        name = geofence.getName();
        description = geofence.getDescription();
        area = geofence.getArea();
        if (geofence.getAttributes() != null) {
            type = geofence.getAttributes().getType();
            setDefault = geofence.getAttributes().getSetDefault();
            colorCode = geofence.getAttributes().getColorCode();
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getArea() {
        return area;
    }

    public String getType() {
        return type;
    }

    public String getSetDefault() {
        return setDefault;
    }

    public String getColorCode() {
        return colorCode;
    }
}
