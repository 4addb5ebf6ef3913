/*
 * Hilt entry point that injects dependencies into a VerifyOTPFragment instance.
 */
package app.vehicle.manage.screen.signup;

public interface VerifyOTPFragment_GeneratedInjector {
  void injectVerifyOTPFragment(VerifyOTPFragment verifyOTPFragment);
}
