/*
 * Reports whether a marker was saved.
 */
package app.vehicle.manage.interfaces;

public interface MarkerSavedDelegate {
    void onMarkerSaved(boolean isComplete);
}
