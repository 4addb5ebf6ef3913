/*
 * Called after the stored geofence list has changed.
 */
package app.vehicle.manage.interfaces;

public interface GeofenceDelegateNew {
    void updateGeofenceList();
}
