/*
 * Stores the one high score as an int in Preferences DataStore and exposes it as a flow that reads
 * 0 until a value has been written.
 */
package com.example.racingcar.data.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.example.racingcar.domain.repo.HighscoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HighscoreRepositoryImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : HighscoreRepository {
    override val highScore: Flow<Int> = dataStore.data.map { it[HIGHSCORE_KEY] ?: 0 }

    override suspend fun saveHighScore(score: Int) {
        // Overwrites whatever is stored, lower or higher; whether the score beats the old one is
        // checked in SaveHighscoreUseCase.
        dataStore.edit { it[HIGHSCORE_KEY] = score }
    }

    private companion object {
        val HIGHSCORE_KEY = intPreferencesKey("highscore")
    }
}
