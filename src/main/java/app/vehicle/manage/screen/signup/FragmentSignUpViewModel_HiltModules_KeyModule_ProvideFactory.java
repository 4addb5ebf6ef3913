/*
 * Exposes the KeyModule key string as a Dagger Factory. It shares one stateless instance and
 * rejects a null result from the module method.
 */
package app.vehicle.manage.screen.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FragmentSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever returns null, so a null key can
    // never reach the set.
    return Preconditions.checkNotNullFromProvides(FragmentSignUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on the first create() call, so JVM class loading builds
   * the single instance lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final FragmentSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
