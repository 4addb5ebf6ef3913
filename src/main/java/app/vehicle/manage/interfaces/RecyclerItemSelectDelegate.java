/*
 * Reports the position of the list item picked.
 */
package app.vehicle.manage.interfaces;

public interface RecyclerItemSelectDelegate {
    void itemSelected(int position);
}
