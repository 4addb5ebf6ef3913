/*
 * Builds FragmentSignUpViewModel instances for Dagger. The factory holds one provider each for
 * AuthRepository and SessionManager. Every get() call pulls a value from both providers and passes
 * them through newInstance to the view model constructor. create() wraps providers supplied by the
 * caller, and newInstance can be called directly when both dependencies are already at hand.
 */
package app.vehicle.manage.screen.signup;

import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.screen.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentSignUpViewModel_Factory implements Factory<FragmentSignUpViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FragmentSignUpViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FragmentSignUpViewModel get() {
    // Both providers are queried on every call, not once at construction, so whether instances are
    // shared depends entirely on how each provider is scoped.
    return newInstance(authRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentSignUpViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentSignUpViewModel_Factory(authRepositoryProvider, sessionManagerProvider);
  }

  public static FragmentSignUpViewModel newInstance(AuthRepository authRepository,
      SessionManager sessionManager) {
    return new FragmentSignUpViewModel(authRepository, sessionManager);
  }
}
