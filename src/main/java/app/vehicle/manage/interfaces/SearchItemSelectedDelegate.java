/*
 * Reports the vehicle picked in the vehicle search dialog.
 */
package app.vehicle.manage.interfaces;

import app.vehicle.manage.Pojos.TrackerData;

public interface SearchItemSelectedDelegate {
    void onItemSelected(TrackerData trackerData);
}
