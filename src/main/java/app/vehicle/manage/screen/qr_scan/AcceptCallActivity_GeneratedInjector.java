/*
 * Declares the method that Dagger calls to inject dependencies into an AcceptCallActivity.
 */
package app.vehicle.manage.screen.qr_scan;

public interface AcceptCallActivity_GeneratedInjector {
  void injectAcceptCallActivity(AcceptCallActivity acceptCallActivity);
}
