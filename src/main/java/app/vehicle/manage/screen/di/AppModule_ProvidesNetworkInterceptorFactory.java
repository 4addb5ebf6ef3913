/*
 * Supplies NetworkConnectionInterceptor objects, built by AppModule's providesNetworkInterceptor
 * from the Context its provider returns.
 */
package app.vehicle.manage.screen.di;

import android.content.Context;

import app.vehicle.manage.screen.utils.NetworkConnectionInterceptor;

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
public final class AppModule_ProvidesNetworkInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesNetworkInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // On each call, asks the provider for a Context and the module for an interceptor, and keeps
    // neither.
    return providesNetworkInterceptor(contextProvider.get());
  }

  public static AppModule_ProvidesNetworkInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesNetworkInterceptorFactory(contextProvider);
  }

  public static NetworkConnectionInterceptor providesNetworkInterceptor(Context context) {
    // Can be called without a factory instance. It throws a NullPointerException when the module
    // returns null, so callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesNetworkInterceptor(context));
  }
}
