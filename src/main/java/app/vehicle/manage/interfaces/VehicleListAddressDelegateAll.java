/*
 * Called when the addresses of all listed vehicles are stored.
 */
package app.vehicle.manage.interfaces;

public interface VehicleListAddressDelegateAll {
    void getResult();
}
