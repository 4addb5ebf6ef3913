/*
 * Supplies PlacesSearchRepository objects by passing the NetworkConnectionInterceptor from its
 * provider to AppModule's providesPlacesSearchRepository.
 */
package app.vehicle.manage.screen.di;

import app.vehicle.manage.places_search.PlacesSearchRepository;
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
public final class AppModule_ProvidesPlacesSearchRepositoryFactory implements Factory<PlacesSearchRepository> {
  // A provider is held rather than a resolved interceptor, so the interceptor is looked up only
  // when get runs, not when the factory is built.
  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public AppModule_ProvidesPlacesSearchRepositoryFactory(
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public PlacesSearchRepository get() {
    // Each get makes a new provider request and a new module call; any sharing comes from
    // upstream.
    return providesPlacesSearchRepository(networkConnectionInterceptorProvider.get());
  }

  public static AppModule_ProvidesPlacesSearchRepositoryFactory create(
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new AppModule_ProvidesPlacesSearchRepositoryFactory(networkConnectionInterceptorProvider);
  }

  public static PlacesSearchRepository providesPlacesSearchRepository(
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // A null from the module raises a NullPointerException here, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesPlacesSearchRepository(networkConnectionInterceptor));
  }
}
