/*
 * Supplies the QrScanViewModel key string as a Dagger Factory. get and provide return the
 * KeyModule constant after a non-null check, and create returns one shared instance.
 */
package app.vehicle.manage.screen.qr_scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(QrScanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final QrScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
