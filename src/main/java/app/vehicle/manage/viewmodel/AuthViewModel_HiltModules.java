/*
 * Registers AuthViewModel with Hilt's view-model support. KeyModule adds the class's full name to
 * a set of string keys, and BindsModule puts the instance into a ViewModel map under that same
 * name, so the two entries pair up.
 */
package app.vehicle.manage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to bind app.vehicle.manage.viewmodel.AuthViewModel.
 */
public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.vehicle.manage.viewmodel.AuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.vehicle.manage.viewmodel.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel authViewModel);
  }
}
