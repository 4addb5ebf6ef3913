/*
 * Builds VerifyOtpFragmentViewModel instances for Dagger. The factory holds providers for
 * AuthRepository and SessionManager, and each get() pulls one value from each provider. Those
 * values go through newInstance to the view model's constructor. create() wraps the providers the
 * caller supplies, while newInstance serves callers that already hold both dependencies and need
 * no providers.
 */
package app.vehicle.manage.screen.signup;

import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.screen.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOtpFragmentViewModel_Factory implements Factory<VerifyOtpFragmentViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public VerifyOtpFragmentViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VerifyOtpFragmentViewModel get() {
    // Both dependencies are fetched again on every call, so sharing between view models depends on
    // the providers' scoping, not on this class.
    return newInstance(authRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static VerifyOtpFragmentViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VerifyOtpFragmentViewModel_Factory(authRepositoryProvider, sessionManagerProvider);
  }

  public static VerifyOtpFragmentViewModel newInstance(AuthRepository authRepository,
      SessionManager sessionManager) {
    return new VerifyOtpFragmentViewModel(authRepository, sessionManager);
  }
}
