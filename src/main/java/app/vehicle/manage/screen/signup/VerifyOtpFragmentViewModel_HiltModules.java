/*
 * Registers VerifyOtpFragmentViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the instance to a ViewModel map, and KeyModule contributes a string to a set.
 * Both use the same fully qualified class name as the key, and the two must stay equal.
 */
package app.vehicle.manage.screen.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyOtpFragmentViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the nested modules.
   */
  private VerifyOtpFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.vehicle.manage.screen.signup.VerifyOtpFragmentViewModel")
    public abstract ViewModel binds(VerifyOtpFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.vehicle.manage.screen.signup.VerifyOtpFragmentViewModel";
    }
  }
}
