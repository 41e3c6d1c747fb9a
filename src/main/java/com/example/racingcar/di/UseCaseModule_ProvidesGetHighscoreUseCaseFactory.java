/*
 * Builds GetHighscoreUseCase from a HighscoreRepository: get() resolves the repository through its
 * provider, then UseCaseModule's singleton instance constructs the use case. Whether the
 * repository is shared depends on how that provider is scoped.
 */
package com.example.racingcar.di;

import com.example.racingcar.domain.repo.HighscoreRepository;
import com.example.racingcar.domain.usecase.GetHighscoreUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesGetHighscoreUseCaseFactory implements Factory<GetHighscoreUseCase> {
  private final Provider<HighscoreRepository> highscoreRepositoryProvider;

  public UseCaseModule_ProvidesGetHighscoreUseCaseFactory(
      Provider<HighscoreRepository> highscoreRepositoryProvider) {
    this.highscoreRepositoryProvider = highscoreRepositoryProvider;
  }

  @Override
  public GetHighscoreUseCase get() {
    // The repository is resolved on each call, not in the constructor, which only stores the
    // provider.
    return providesGetHighscoreUseCase(highscoreRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGetHighscoreUseCaseFactory create(
      Provider<HighscoreRepository> highscoreRepositoryProvider) {
    return new UseCaseModule_ProvidesGetHighscoreUseCaseFactory(highscoreRepositoryProvider);
  }

  public static GetHighscoreUseCase providesGetHighscoreUseCase(
      HighscoreRepository highscoreRepository) {
    // A null use case from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetHighscoreUseCase(highscoreRepository));
  }
}
