/*
 * Called when the vehicle selection in a list has changed.
 */
package app.vehicle.manage.interfaces;

public interface VehicleSelectedDelegate {
    void selectionUpdated();
}
