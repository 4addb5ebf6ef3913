/*
 * Supplies SessionManager objects by taking a Context from its provider and passing it to
 * AppModule's provideSessionManagerManager. The static method can be called directly without a
 * factory, and it throws a NullPointerException if the module returns null.
 */
package app.vehicle.manage.screen.di;

import android.content.Context;

import app.vehicle.manage.managers.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideSessionManagerManagerFactory implements Factory<SessionManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSessionManagerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    // Each call asks the provider and the module again; this factory keeps no instance of its own.
    return provideSessionManagerManager(contextProvider.get());
  }

  public static AppModule_ProvideSessionManagerManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSessionManagerManagerFactory(contextProvider);
  }

  public static SessionManager provideSessionManagerManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionManagerManager(context));
  }
}
