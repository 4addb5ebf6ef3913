/*
 * Reports the position of the list item touched.
 */
package app.vehicle.manage.interfaces;

public interface RecyclerViewItemTouchDelegate {
    void onItemTouch(int position);
}
