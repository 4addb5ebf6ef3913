/*
 * Supplies the KeyModule key string as a Dagger Factory. create() always returns the same
 * stateless instance, and get() simply delegates to provide().
 */
package app.vehicle.manage.screen.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() returned null, checkNotNullFromProvides would throw here instead of
    // letting a null key through.
    return Preconditions.checkNotNullFromProvides(VerifyOtpFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized on the first create() call, so the singleton is built lazily
   * and thread-safely by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final VerifyOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
