/*
 * Called when the address of the vehicle at the given list position is stored.
 */
package app.vehicle.manage.interfaces;

public interface VehicleListAddressDelegate {
    void getResult(int position);
}
