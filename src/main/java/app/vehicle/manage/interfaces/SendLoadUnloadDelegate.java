/*
 * Called when sending the stored load/unload records is over.
 */
package app.vehicle.manage.interfaces;

public interface SendLoadUnloadDelegate {
    void loadUnloadCompleted();
}
