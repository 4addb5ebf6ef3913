/*
 * Supplies AgoraRepository objects from AppModule's providesAgoraRepository, passing it the
 * NetworkConnectionInterceptor obtained from its provider.
 */
package app.vehicle.manage.screen.di;

import app.vehicle.manage.screen.repository.AgoraRepository;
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
public final class AppModule_ProvidesAgoraRepositoryFactory implements Factory<AgoraRepository> {
  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public AppModule_ProvidesAgoraRepositoryFactory(
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public AgoraRepository get() {
    // Reads the provider on every call and caches nothing. Whether callers share one repository
    // depends on the module and the provider, not on this class.
    return providesAgoraRepository(networkConnectionInterceptorProvider.get());
  }

  public static AppModule_ProvidesAgoraRepositoryFactory create(
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new AppModule_ProvidesAgoraRepositoryFactory(networkConnectionInterceptorProvider);
  }

  public static AgoraRepository providesAgoraRepository(
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so null
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAgoraRepository(networkConnectionInterceptor));
  }
}
