/*
 * Reports the device ids selected in the vehicle dialog and whether all are selected.
 */
package app.vehicle.manage.interfaces;

import java.util.ArrayList;

public interface SelectVehicleDelegate {
    void itemClick(ArrayList<Integer> list, boolean select);
}
