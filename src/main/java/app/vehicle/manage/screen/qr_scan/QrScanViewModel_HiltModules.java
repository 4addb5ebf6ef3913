/*
 * Registers QrScanViewModel with Dagger. BindsModule maps it, as a ViewModel, under its full
 * class-name string. KeyModule adds that same string to a set of strings.
 */
package app.vehicle.manage.screen.qr_scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrScanViewModel_HiltModules {
  private QrScanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.vehicle.manage.screen.qr_scan.QrScanViewModel")
    public abstract ViewModel binds(QrScanViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above, so that the set and the map match.
      return "app.vehicle.manage.screen.qr_scan.QrScanViewModel";
    }
  }
}
