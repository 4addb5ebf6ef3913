/*
 * Supplies AuthRepository objects by taking a NetworkConnectionInterceptor from its provider and
 * passing it to AppModule's providesAuthRepository.
 */
package app.vehicle.manage.screen.di;

import app.vehicle.manage.screen.repository.AuthRepository;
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
public final class AppModule_ProvidesAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public AppModule_ProvidesAuthRepositoryFactory(
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public AuthRepository get() {
    // Every get does a fresh provider lookup and module call. The repository and its interceptor
    // are shared only if those upstream pieces return shared objects.
    return providesAuthRepository(networkConnectionInterceptorProvider.get());
  }

  public static AppModule_ProvidesAuthRepositoryFactory create(
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new AppModule_ProvidesAuthRepositoryFactory(networkConnectionInterceptorProvider);
  }

  public static AuthRepository providesAuthRepository(
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // A null from the module ends in a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAuthRepository(networkConnectionInterceptor));
  }
}
