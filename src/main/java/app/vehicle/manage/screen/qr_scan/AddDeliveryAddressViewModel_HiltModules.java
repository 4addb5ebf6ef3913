/*
 * Registers AddDeliveryAddressViewModel with Dagger. BindsModule places it, as a ViewModel, into a
 * map under its full class-name string. KeyModule adds the same string to a set of strings, so
 * that the set and the map agree.
 */
package app.vehicle.manage.screen.qr_scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddDeliveryAddressViewModel_HiltModules {
  private AddDeliveryAddressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.vehicle.manage.screen.qr_scan.AddDeliveryAddressViewModel")
    public abstract ViewModel binds(AddDeliveryAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, or the set holds a key that the map lacks.
      return "app.vehicle.manage.screen.qr_scan.AddDeliveryAddressViewModel";
    }
  }
}
