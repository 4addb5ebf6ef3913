/*
 * Builds QrScanViewModel for Dagger from an AuthRepository provider and a SessionManager provider.
 * get takes one value from each provider and hands them to newInstance, which passes them straight
 * to the constructor. create and the constructor only store the providers, so nothing is drawn
 * until get is called.
 */
package app.vehicle.manage.screen.qr_scan;

import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.screen.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScanViewModel_Factory implements Factory<QrScanViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public QrScanViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public QrScanViewModel get() {
    // The repository is drawn first, then the session manager, and each call produces a fresh view
    // model.
    return newInstance(authRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static QrScanViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new QrScanViewModel_Factory(authRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Arguments follow the constructor order, repository then session manager.
   */
  public static QrScanViewModel newInstance(AuthRepository authRepository,
      SessionManager sessionManager) {
    return new QrScanViewModel(authRepository, sessionManager);
  }
}
