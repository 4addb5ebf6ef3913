/*
 * Registers ForgotPasswordViewModel with Dagger in two matching ways. BindsModule puts the
 * instance into a map of ViewModel, keyed by its full class-name string. KeyModule adds that same
 * string to a set of strings.
 */
package app.vehicle.manage.screen.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.vehicle.manage.screen.forgotpassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on BindsModule.binds, so that the key set and the map name
      // the same entry.
      return "app.vehicle.manage.screen.forgotpassword.ForgotPasswordViewModel";
    }
  }
}
