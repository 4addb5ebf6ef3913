/*
 * Declares the method that Dagger calls to inject dependencies into an AddNewDeviceActivity.
 */
package app.vehicle.manage.screen.qr_scan;

public interface AddNewDeviceActivity_GeneratedInjector {
  void injectAddNewDeviceActivity(AddNewDeviceActivity addNewDeviceActivity);
}
