/*
 * Tracks whether the game is stopped, running or paused as Compose state, so screens that read the
 * flags recompose when it changes.
 */
package com.example.racingcar.ui.game.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Stopped until the first run; pause and run then switch between paused and running.
 */
class GameState {
    private enum class Status { Stopped, Running, Paused }

    private var status by mutableStateOf(Status.Stopped)

    val isRunning get() = status == Status.Running
    val isPaused get() = status == Status.Paused
    val isStopped get() = status == Status.Stopped

    fun run() {
        status = Status.Running
    }

    fun pause() {
        // Pausing a stopped game does nothing, so Paused never shows before the first run.
        if (isRunning) status = Status.Paused
    }
}
