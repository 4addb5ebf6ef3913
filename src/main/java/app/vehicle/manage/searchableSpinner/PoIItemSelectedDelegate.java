/*
 * Reports the place type picked in the searchable POI type list.
 */
package app.vehicle.manage.searchableSpinner;

public interface PoIItemSelectedDelegate {
    void onItemSelected(String item);
}
