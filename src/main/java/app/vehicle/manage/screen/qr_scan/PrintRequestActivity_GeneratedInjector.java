/*
 * Declares the method that Dagger calls to inject dependencies into a PrintRequestActivity.
 */
package app.vehicle.manage.screen.qr_scan;

public interface PrintRequestActivity_GeneratedInjector {
  void injectPrintRequestActivity(PrintRequestActivity printRequestActivity);
}
