/*
 * Called after the parking mode of a vehicle has changed.
 */
package app.vehicle.manage.interfaces;

public interface ParkingModeDelegate {
    void parkingModeUpdated();
}
