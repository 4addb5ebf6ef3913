/*
 * Builds AddDeliveryAddressViewModel for Dagger from two providers, one for AuthRepository and one
 * for SessionManager. get draws one value from each provider and passes both to newInstance, which
 * calls the constructor in the same order. create and the constructor only store the providers;
 * nothing is drawn from them until get runs.
 */
package app.vehicle.manage.screen.qr_scan;

import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.screen.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeliveryAddressViewModel_Factory implements Factory<AddDeliveryAddressViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AddDeliveryAddressViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddDeliveryAddressViewModel get() {
    // The repository is drawn before the session manager on each call, and every call yields a new
    // view model.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static AddDeliveryAddressViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddDeliveryAddressViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  /**
   * The argument order must follow the view model constructor: repository first, then session
   * manager.
   */
  public static AddDeliveryAddressViewModel newInstance(AuthRepository repository,
      SessionManager sessionManager) {
    return new AddDeliveryAddressViewModel(repository, sessionManager);
  }
}
