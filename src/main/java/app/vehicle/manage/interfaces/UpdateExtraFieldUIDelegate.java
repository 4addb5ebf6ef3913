/*
 * Called when the devices' extra fields are stored, so the screen can show them.
 */
package app.vehicle.manage.interfaces;

public interface UpdateExtraFieldUIDelegate {
    void updateExtraFields();
}
