/*
 * Result of a request that reports only whether it went through.
 */
package app.vehicle.manage.interfaces;

public interface APIRequestDelegate {
    void success();

    void failure();
}
