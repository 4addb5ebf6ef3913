/*
 * Declares the method that Dagger calls to inject dependencies into a NewForgotPasswordActivity.
 */
package app.vehicle.manage.screen.forgotpassword;

public interface NewForgotPasswordActivity_GeneratedInjector {
  void injectNewForgotPasswordActivity(NewForgotPasswordActivity newForgotPasswordActivity);
}
