/*
 * Declares the observable high score and a suspending way to store it.
 */
package com.example.racingcar.domain.repo

import kotlinx.coroutines.flow.Flow

interface HighscoreRepository {
    val highScore: Flow<Int>
    suspend fun saveHighScore(score: Int)
}
