/*
 * Called after the devices are written to Realm.
 */
package app.vehicle.manage.interfaces;

public interface DevicesUpdatedDelegate {
    void devicesUpdated();
}
