/*
 * Supplies the AddDeliveryAddressViewModel key string as a Dagger Factory. get and provide both
 * return the KeyModule constant after a non-null check, and create returns one shared instance.
 */
package app.vehicle.manage.screen.qr_scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check throws if the @Provides method yields null.
    return Preconditions.checkNotNullFromProvides(AddDeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single instance lazily, on the first read by create.
   */
  private static final class InstanceHolder {
    private static final AddDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
