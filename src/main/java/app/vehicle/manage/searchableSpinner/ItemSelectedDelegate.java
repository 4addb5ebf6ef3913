/*
 * Reports the vehicle picked in a searchable vehicle list.
 */
package app.vehicle.manage.searchableSpinner;

import app.vehicle.manage.Pojos.TrackerData;

public interface ItemSelectedDelegate {
    void onItemSelected(TrackerData trackerData);
}
