/*
 * Called when an owl-mode request has finished, with the request's result text.
 */
package app.vehicle.manage.interfaces;

public interface AsyncDelegate {
    void getResult(String result);
}
