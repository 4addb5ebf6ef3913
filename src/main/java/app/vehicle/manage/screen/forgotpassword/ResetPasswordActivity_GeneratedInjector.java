/*
 * Declares the method that Dagger calls to inject dependencies into a ResetPasswordActivity.
 */
package app.vehicle.manage.screen.forgotpassword;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
