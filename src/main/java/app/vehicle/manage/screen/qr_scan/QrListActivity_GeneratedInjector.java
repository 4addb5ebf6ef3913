/*
 * Declares the method that Dagger calls to inject dependencies into a QrListActivity.
 */
package app.vehicle.manage.screen.qr_scan;

public interface QrListActivity_GeneratedInjector {
  void injectQrListActivity(QrListActivity qrListActivity);
}
