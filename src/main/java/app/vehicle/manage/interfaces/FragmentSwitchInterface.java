/*
 * Asks the host activity to switch between the map and the vehicle list.
 */
package app.vehicle.manage.interfaces;

public interface FragmentSwitchInterface {
    void switchFragment();
}
