/*
 * Builds NewForgotPasswordViewModel for Dagger. The factory keeps a provider of AuthRepository,
 * and each get pulls a repository from it and passes it to the constructor through newInstance.
 */
package app.vehicle.manage.screen.forgotpassword;

import app.vehicle.manage.screen.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewForgotPasswordViewModel_Factory implements Factory<NewForgotPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public NewForgotPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NewForgotPasswordViewModel get() {
    // Every call makes a new view model; whether the repository is shared between calls depends on
    // the scope behind the provider.
    return newInstance(authRepositoryProvider.get());
  }

  public static NewForgotPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new NewForgotPasswordViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold an AuthRepository.
   */
  public static NewForgotPasswordViewModel newInstance(AuthRepository authRepository) {
    return new NewForgotPasswordViewModel(authRepository);
  }
}
