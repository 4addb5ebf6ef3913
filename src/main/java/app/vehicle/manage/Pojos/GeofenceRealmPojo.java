/*
 * Copies id, name and type from a stored GeofenceRealm once, at construction, and has no setters,
 * so later changes to that row do not reach it.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.GeofenceRealm;

/**
 * A stored geofence as the show/hide list shows it.
 */
public class GeofenceRealmPojo {
    private int id;
    private String name;
    private String type;

    public GeofenceRealmPojo(GeofenceRealm geofence) {
        id = geofence.getId();
        name = geofence.getName();
        type = geofence.getType();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
