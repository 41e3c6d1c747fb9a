/*
 * Supplies HighscoreRepository: on each get() it asks the provider for a Context and hands it to
 * DataModule's singleton instance. The static method lets callers pass a Context directly.
 */
package com.example.racingcar.di;

import android.content.Context;

import com.example.racingcar.domain.repo.HighscoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesHighscoreRepositoryFactory implements Factory<HighscoreRepository> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesHighscoreRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HighscoreRepository get() {
    return providesHighscoreRepository(contextProvider.get());
  }

  public static DataModule_ProvidesHighscoreRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesHighscoreRepositoryFactory(contextProvider);
  }

  public static HighscoreRepository providesHighscoreRepository(Context context) {
    // A null return from DataModule fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesHighscoreRepository(context));
  }
}
