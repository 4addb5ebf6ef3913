/*
 * Result of sending a command to a tracker: success, or the HTTP status code.
 */
package app.vehicle.manage.interfaces;

public interface SendCommandDelegate {
    void requestSuccess();

    void requestFailure(int code);
}
