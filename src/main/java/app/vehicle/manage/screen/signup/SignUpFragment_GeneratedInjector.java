/*
 * Hilt entry point that injects dependencies into a SignUpFragment instance.
 */
package app.vehicle.manage.screen.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
