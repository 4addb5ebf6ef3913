/*
 * Ties SubscriptionPurchaseViewModel into Hilt's view-model lookup. KeyModule contributes the
 * class's full name to a string set, and BindsModule binds the class into a ViewModel map under
 * that identical key.
 */
package app.vehicle.manage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to bind app.vehicle.manage.viewmodel.SubscriptionPurchaseViewModel.
 */
public final class SubscriptionPurchaseViewModel_HiltModules {
  /**
   * The private constructors keep the holder and both modules from being instantiated; Dagger uses
   * only their static and abstract methods.
   */
  private SubscriptionPurchaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.vehicle.manage.viewmodel.SubscriptionPurchaseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.vehicle.manage.viewmodel.SubscriptionPurchaseViewModel")
    public abstract ViewModel binds(SubscriptionPurchaseViewModel subscriptionPurchaseViewModel);
  }
}
