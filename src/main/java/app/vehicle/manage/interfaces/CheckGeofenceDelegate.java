/*
 * Receives the geofences a tracker is linked to; null when none were fetched.
 */
package app.vehicle.manage.interfaces;

import java.util.List;

import app.vehicle.manage.Pojos.GeofenceResponse;

public interface CheckGeofenceDelegate {
    void checkGeofence(List<? extends GeofenceResponse> response);
}
