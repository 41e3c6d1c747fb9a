/*
 * Holds the game's shared state for the activity and its screens: score, high score, acceleration,
 * movement input and images as StateFlows, plus a one-off vibrate event. On every frame the canvas
 * reports the blocker rects and then the car rect. A new overlap counts as a crash, which resets
 * the score, plays a sound, signals a vibration and offers the lost score as a high score.
 * Background music starts when the view model is created and stops when it is cleared.
 */
package com.example.racingcar.ui.viewmodel

import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.racingcar.domain.usecase.GetHighscoreUseCase
import com.example.racingcar.domain.usecase.SaveHighscoreUseCase
import com.example.racingcar.ui.models.AccelerationData
import com.example.racingcar.ui.models.MovementInput
import com.example.racingcar.ui.models.RacingResourcePack
import com.example.racingcar.utils.SoundRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    getHighscoreUseCase: GetHighscoreUseCase,
    private val saveHighscoreUseCase: SaveHighscoreUseCase,
    private val soundRepository: SoundRepository
) : ViewModel() {
    private val _gameScore = MutableStateFlow(0)
    val gameScore: StateFlow<Int> = _gameScore.asStateFlow()

    /**
     * Eagerly starts collecting the stored value at creation, so highscore holds it even before
     * any screen subscribes; until that first read it is 0.
     */
    val highscore: StateFlow<Int> = getHighscoreUseCase.execute()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val _acceleration = MutableStateFlow(AccelerationData())
    val acceleration: StateFlow<AccelerationData> = _acceleration.asStateFlow()

    private val _movementInput = MutableStateFlow(MovementInput.TapGestures)
    val movementInput: StateFlow<MovementInput> = _movementInput.asStateFlow()

    private val _resourcePack = MutableStateFlow(RacingResourcePack())
    val resourcePack: StateFlow<RacingResourcePack> = _resourcePack.asStateFlow()

    /**
     * No replay and no buffer: emit returns at once when nothing collects, and otherwise waits
     * until the collector has taken the event.
     */
    private val _vibrateSharedFlow = MutableSharedFlow<Unit>()
    val vibrateSharedFlow: SharedFlow<Unit> = _vibrateSharedFlow.asSharedFlow()

    private var blockerRects = emptyList<Rect>()
    /**
     * Whether the car overlapped a blocker in the previous frame.
     */
    private var isCarHit = false

    init {
        soundRepository.playBackgroundMusic()
    }

    fun increaseGameScore() {
        // updateAndGet returns the new value atomically, so the milestone check sees the score
        // this call produced.
        val score = _gameScore.updateAndGet { it + 1 }
        // With MILESTONE at 10, scores of 10, 20 and 30 play the sound, while 9 and 11 do not.
        if (score % MILESTONE == 0) {
            soundRepository.playMilestoneReachSound()
        }
    }

    fun resetGameScore() {
        _gameScore.value = 0
    }

    fun setMovementInput(movementInput: MovementInput) {
        _movementInput.value = movementInput
    }

    fun updateAcceleration(acceleration: AccelerationData) {
        _acceleration.value = acceleration
    }

    fun updateBlockerRects(rects: List<Rect>) {
        blockerRects = rects
    }

    /**
     * A crash counts once, when the car first meets a blocker; it stays one crash until they part.
     */
    fun updateCarRect(carRect: Rect) {
        val hit = blockerRects.any { it.overlaps(carRect) }
        if (hit && !isCarHit) {
            crash()
        }
        isCarHit = hit
    }

    private fun crash() {
        // Read before the reset, since resetGameScore zeroes it.
        val score = _gameScore.value
        resetGameScore()
        soundRepository.playBlockerHitSound()
        viewModelScope.launch {
            // Because emit waits for the collector, the high-score save starts only after a game
            // screen has taken the vibration, or at once if none is collecting.
            _vibrateSharedFlow.emit(Unit)
            saveHighscoreUseCase.execute(score)
        }
    }

    override fun onCleared() {
        // Releases the looping player so the music does not outlive the view model.
        soundRepository.stopBackgroundMusic()
    }

    private companion object {
        const val MILESTONE = 10
    }
}
