/*
 * Dagger factory that builds HighscoreRepositoryImpl from a Preferences DataStore. get() pulls the
 * store from the provider and passes it to newInstance, which calls the constructor, so each get()
 * yields a new repository.
 */
package com.example.racingcar.data.repo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighscoreRepositoryImpl_Factory implements Factory<HighscoreRepositoryImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public HighscoreRepositoryImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HighscoreRepositoryImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static HighscoreRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new HighscoreRepositoryImpl_Factory(dataStoreProvider);
  }

  /**
   * Static path for callers that already hold the DataStore, bypassing the provider.
   */
  public static HighscoreRepositoryImpl newInstance(DataStore<Preferences> dataStore) {
    return new HighscoreRepositoryImpl(dataStore);
  }
}
