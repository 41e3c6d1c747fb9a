/*
 * Provides the two high-score use cases without a scope, so each injection gets a new wrapper
 * around the singleton repository.
 */
package com.example.racingcar.di

import com.example.racingcar.domain.repo.HighscoreRepository
import com.example.racingcar.domain.usecase.GetHighscoreUseCase
import com.example.racingcar.domain.usecase.SaveHighscoreUseCase
import com.example.racingcar.utils.SoundRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {
    @Provides
    fun providesGetHighscoreUseCase(highscoreRepository: HighscoreRepository) =
        GetHighscoreUseCase(highscoreRepository)

    /**
     * The save case also takes the sound player, because it plays the new-high-score sound itself.
     */
    @Provides
    fun providesSaveHighscoreUseCase(
        highscoreRepository: HighscoreRepository,
        soundRepository: SoundRepository
    ) = SaveHighscoreUseCase(highscoreRepository, soundRepository)
}
