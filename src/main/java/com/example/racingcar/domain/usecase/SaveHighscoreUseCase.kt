/*
 * Used after a crash with the score just lost. The stored value is read once as a snapshot, so the
 * check and the write are two separate steps.
 */
package com.example.racingcar.domain.usecase

import com.example.racingcar.domain.repo.HighscoreRepository
import com.example.racingcar.utils.SoundRepository
import kotlinx.coroutines.flow.first

class SaveHighscoreUseCase(
    private val highscoreRepository: HighscoreRepository,
    private val soundRepository: SoundRepository
) {
    /**
     * Keeps the score only when it beats the stored high score, and then plays the new-high-score
     * sound.
     */
    suspend fun execute(score: Int) {
        // A tie is not a new high score: with 20 stored, a score of 20 saves nothing and plays no
        // sound.
        if (score > highscoreRepository.highScore.first()) {
            highscoreRepository.saveHighScore(score)
            soundRepository.playNewHighscoreSound()
        }
    }
}
