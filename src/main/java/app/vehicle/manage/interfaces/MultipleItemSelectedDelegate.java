/*
 * Called when the multiple selection has changed; the selection itself is kept in the session.
 */
package app.vehicle.manage.interfaces;

public interface MultipleItemSelectedDelegate {
    void onItemSelected();
}
