/*
 * Binds the high-score repository and the sound player as app-wide singletons, both built on the
 * application context. The repository is backed by one Preferences DataStore file.
 */
package com.example.racingcar.di

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.example.racingcar.data.repo.HighscoreRepositoryImpl
import com.example.racingcar.domain.repo.HighscoreRepository
import com.example.racingcar.utils.SoundRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This is a top-level delegate, so every context shares one DataStore for the file named
 * racing_car, which DataStore needs for a single file.
 */
private val Context.dataStore by preferencesDataStore(name = "racing_car")

@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    @Provides
    @Singleton
    fun providesHighscoreRepository(@ApplicationContext context: Context): HighscoreRepository =
        HighscoreRepositoryImpl(context.dataStore)

    @Provides
    @Singleton
    fun providesSoundManager(@ApplicationContext context: Context): SoundRepository =
        SoundRepository(context)
}
