/*
 * Supplies SoundRepository: on each get() it fetches a Context and passes it to
 * DataModule.INSTANCE.providesSoundManager. The static method serves direct calls.
 */
package com.example.racingcar.di;

import android.content.Context;

import com.example.racingcar.utils.SoundRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesSoundManagerFactory implements Factory<SoundRepository> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesSoundManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundRepository get() {
    return providesSoundManager(contextProvider.get());
  }

  public static DataModule_ProvidesSoundManagerFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvidesSoundManagerFactory(contextProvider);
  }

  public static SoundRepository providesSoundManager(Context context) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // a null SoundRepository.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesSoundManager(context));
  }
}
