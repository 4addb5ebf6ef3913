/*
 * Tells the screen whether the device loader should still be shown.
 */
package app.vehicle.manage.interfaces;

public interface DeviceTaskDelegate {
    void shouldShowLoader(boolean show);
}
