/*
 * Draws one frame of the game onto a Canvas: the road first, then the blockers, then the car on
 * top. The rects of the blockers and the car are passed back up so the view model can test for a
 * crash.
 */
package com.example.racingcar.ui.game

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DontMemoize
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import com.example.racingcar.ui.game.state.BackgroundState
import com.example.racingcar.ui.game.state.BlockersState
import com.example.racingcar.ui.game.state.CarState
import com.example.racingcar.ui.game.state.GameState

/**
 * Runs on every ticker frame, even when its arguments are unchanged, and hands the canvas a new
 * draw lambda each time, so the road, the blockers and the car are drawn anew every frame. Only a
 * running game moves them first.
 */
@NonSkippableComposable
@Composable
fun GameCanvas(
    gameState: GameState,
    backgroundState: BackgroundState,
    backgroundSpeed: Int,
    blockersState: BlockersState,
    carState: CarState,
    carOffsetIndex: Float,
    onBlockerRectsDraw: (List<Rect>) -> Unit,
    onCarRectDraw: (Rect) -> Unit,
    modifier: Modifier = Modifier,
) {
    Canvas(modifier = modifier, onDraw = @DontMemoize {
        // While paused or stopped, the scene is redrawn in place, so it stays on screen without
        // advancing.
        if (gameState.isRunning) {
            backgroundState.move(backgroundSpeed)
            blockersState.move(backgroundSpeed)
        }
        backgroundState.draw(this)
        // Blocker rects are reported before the car is drawn, so the car's rect is always checked
        // against this frame's blockers.
        onBlockerRectsDraw(blockersState.draw(this))
        // carOffsetIndex is a Float, so a value between two lane indices places the car between
        // those lanes.
        carState.draw(this, carOffsetIndex, onCarRectDraw)
    })
}
