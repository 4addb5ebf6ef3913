/*
 * Registers NewForgotPasswordViewModel with Dagger. BindsModule maps the view model, as a
 * ViewModel, under its full class-name string. KeyModule adds the identical string to a set of
 * strings, so that the set and the map both carry this key.
 */
package app.vehicle.manage.screen.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewForgotPasswordViewModel_HiltModules {
  private NewForgotPasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.vehicle.manage.screen.forgotpassword.NewForgotPasswordViewModel")
    public abstract ViewModel binds(NewForgotPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds above character for character, or the set and the map
      // name different entries.
      return "app.vehicle.manage.screen.forgotpassword.NewForgotPasswordViewModel";
    }
  }
}
