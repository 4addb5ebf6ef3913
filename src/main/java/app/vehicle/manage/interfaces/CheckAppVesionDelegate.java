/*
 * Called once the app configuration is fetched, so the installed version can be compared.
 */
package app.vehicle.manage.interfaces;

public interface CheckAppVesionDelegate {
    void checkAppVersion();
}
