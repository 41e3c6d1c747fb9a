/*
 * Builds SaveHighscoreUseCase, which needs both the highscore repository and the sound repository.
 * The constructor stores one provider per dependency, get() resolves both, and
 * UseCaseModule.INSTANCE assembles the use case.
 */
package com.example.racingcar.di;

import com.example.racingcar.domain.repo.HighscoreRepository;
import com.example.racingcar.domain.usecase.SaveHighscoreUseCase;
import com.example.racingcar.utils.SoundRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesSaveHighscoreUseCaseFactory implements Factory<SaveHighscoreUseCase> {
  private final Provider<HighscoreRepository> highscoreRepositoryProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  public UseCaseModule_ProvidesSaveHighscoreUseCaseFactory(
      Provider<HighscoreRepository> highscoreRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    this.highscoreRepositoryProvider = highscoreRepositoryProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public SaveHighscoreUseCase get() {
    // Java evaluates arguments left to right, so the highscore repository is obtained before the
    // sound repository. Their order must match the parameters of providesSaveHighscoreUseCase.
    return providesSaveHighscoreUseCase(highscoreRepositoryProvider.get(), soundRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesSaveHighscoreUseCaseFactory create(
      Provider<HighscoreRepository> highscoreRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    return new UseCaseModule_ProvidesSaveHighscoreUseCaseFactory(highscoreRepositoryProvider, soundRepositoryProvider);
  }

  public static SaveHighscoreUseCase providesSaveHighscoreUseCase(
      HighscoreRepository highscoreRepository, SoundRepository soundRepository) {
    // A null result from UseCaseModule throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesSaveHighscoreUseCase(highscoreRepository, soundRepository));
  }
}
