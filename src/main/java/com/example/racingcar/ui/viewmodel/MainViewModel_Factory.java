/*
 * Builds MainViewModel instances for Dagger. The factory keeps three providers, and each get()
 * call pulls one value from each and passes them, in constructor order, to newInstance. The static
 * create wraps providers into a factory, while newInstance builds directly from dependencies that
 * are already resolved.
 */
package com.example.racingcar.ui.viewmodel;

import com.example.racingcar.domain.usecase.GetHighscoreUseCase;
import com.example.racingcar.domain.usecase.SaveHighscoreUseCase;
import com.example.racingcar.utils.SoundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetHighscoreUseCase> getHighscoreUseCaseProvider;

  private final Provider<SaveHighscoreUseCase> saveHighscoreUseCaseProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  public MainViewModel_Factory(Provider<GetHighscoreUseCase> getHighscoreUseCaseProvider,
      Provider<SaveHighscoreUseCase> saveHighscoreUseCaseProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    this.getHighscoreUseCaseProvider = getHighscoreUseCaseProvider;
    this.saveHighscoreUseCaseProvider = saveHighscoreUseCaseProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Each provider is queried on every call, so whether the use cases and sound repository are
    // shared or fresh depends on how those providers were bound. The argument order must match the
    // MainViewModel constructor.
    return newInstance(getHighscoreUseCaseProvider.get(), saveHighscoreUseCaseProvider.get(), soundRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GetHighscoreUseCase> getHighscoreUseCaseProvider,
      Provider<SaveHighscoreUseCase> saveHighscoreUseCaseProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    return new MainViewModel_Factory(getHighscoreUseCaseProvider, saveHighscoreUseCaseProvider, soundRepositoryProvider);
  }

  /**
   * Skips the providers entirely and builds from dependencies the caller already holds.
   */
  public static MainViewModel newInstance(GetHighscoreUseCase getHighscoreUseCase,
      SaveHighscoreUseCase saveHighscoreUseCase, SoundRepository soundRepository) {
    return new MainViewModel(getHighscoreUseCase, saveHighscoreUseCase, soundRepository);
  }
}
