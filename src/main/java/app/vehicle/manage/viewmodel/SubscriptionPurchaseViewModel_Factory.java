/*
 * Creates SubscriptionPurchaseViewModel for Hilt from an AuthRepository and a SessionManager. Both
 * are resolved anew from their providers each time get runs.
 */
package app.vehicle.manage.viewmodel;

import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.screen.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPurchaseViewModel_Factory implements Factory<SubscriptionPurchaseViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SubscriptionPurchaseViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SubscriptionPurchaseViewModel get() {
    // Resolves the providers in constructor order, repository first and session manager second,
    // then hands them to newInstance.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing, so the graph can be wired before the
   * dependencies can be built; resolution waits until get.
   */
  public static SubscriptionPurchaseViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SubscriptionPurchaseViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static SubscriptionPurchaseViewModel newInstance(AuthRepository repository,
      SessionManager sessionManager) {
    return new SubscriptionPurchaseViewModel(repository, sessionManager);
  }
}
