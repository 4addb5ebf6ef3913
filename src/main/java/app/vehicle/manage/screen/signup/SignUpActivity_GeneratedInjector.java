/*
 * Hilt entry point that injects dependencies into a SignUpActivity instance.
 */
package app.vehicle.manage.screen.signup;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
