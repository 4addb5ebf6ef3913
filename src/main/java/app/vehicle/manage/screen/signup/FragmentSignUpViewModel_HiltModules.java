/*
 * Registers FragmentSignUpViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map, and KeyModule adds a string to a set. Both
 * use the class's fully qualified name as the key, which has to stay identical in both places.
 */
package app.vehicle.manage.screen.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FragmentSignUpViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are ever used.
   */
  private FragmentSignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.vehicle.manage.screen.signup.FragmentSignUpViewModel")
    public abstract ViewModel binds(FragmentSignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.vehicle.manage.screen.signup.FragmentSignUpViewModel";
    }
  }
}
