/*
 * Declares the method that Dagger calls to inject dependencies into a QrScanActivity.
 */
package app.vehicle.manage.screen.qr_scan;

public interface QrScanActivity_GeneratedInjector {
  void injectQrScanActivity(QrScanActivity qrScanActivity);
}
