/*
 * Receives a text result: a reverse-geocoded address or a picked report type.
 */
package app.vehicle.manage.interfaces;

public interface GetAddressReverseDelegate {
    void onResult(String address);
}
