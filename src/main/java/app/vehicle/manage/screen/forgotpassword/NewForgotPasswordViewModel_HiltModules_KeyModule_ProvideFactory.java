/*
 * Supplies the NewForgotPasswordViewModel key string as a Dagger Factory. Both get and provide
 * return the KeyModule constant after a non-null check, and create always hands back one shared
 * instance.
 */
package app.vehicle.manage.screen.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(NewForgotPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first reads it, through the
   * JVM's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final NewForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
