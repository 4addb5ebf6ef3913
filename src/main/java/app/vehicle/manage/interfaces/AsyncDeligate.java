/*
 * Called when a background job has finished.
 */
package app.vehicle.manage.interfaces;

public interface AsyncDeligate {
    void getResult();
}
