/*
 * Result of fetching the geofences: success, or the HTTP status code (600 when no reply came).
 */
package app.vehicle.manage.interfaces;

public interface GeofenceResponseDelegate {
    void onSuccess();

    void onFailure(int statusCode);
}
