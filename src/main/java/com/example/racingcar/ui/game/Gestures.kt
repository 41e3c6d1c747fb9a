/*
 * Turns raw pointer input into lane choices: a tap maps to a lane by its horizontal position, and
 * a horizontal drag becomes a left or right swipe. Both modifiers restart their pointer handling
 * when screenWidth changes, since it is their pointerInput key.
 */
package com.example.racingcar.ui.game

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.example.racingcar.ui.game.state.CarPosition
import kotlin.math.abs

enum class SwipeDirection { Left, Right }

/**
 * A tap on the left, middle or right third of the screen (its width given in dp) picks that lane.
 */
fun Modifier.detectCarPositionByPointerInput(
    screenWidth: Int,
    onTap: (CarPosition) -> Unit
): Modifier = pointerInput(screenWidth) {
    // On a 1080 px wide screen, third is 360 px, so a tap at x 900 gives index 2 (Right) and one
    // at x 100 gives 0 (Left). coerceIn keeps a tap on the very right edge, index 3, at Right.
    val third = screenWidth.dp.toPx() / 3
    detectTapGestures { offset ->
        onTap(CarPosition.entries[(offset.x / third).toInt().coerceIn(0, CarPosition.entries.size - 1)])
    }
}

/**
 * A horizontal drag over a tenth of the screen's width (given in dp) is a swipe that way.
 */
fun Modifier.detectSwipeDirection(
    screenWidth: Int,
    onSwipe: (SwipeDirection) -> Unit
): Modifier = pointerInput(screenWidth) {
    val minDistance = screenWidth.dp.toPx() / 10
    // Reset at each drag start, so distance is the signed total of one drag only.
    var distance = 0f
    detectHorizontalDragGestures(
        onDragStart = { distance = 0f },
        onDragEnd = {
            if (abs(distance) > minDistance) {
                // With minDistance at 108 px on a 1080 px screen, a net drag of -200 px is a left
                // swipe and one of 100 px is ignored.
                onSwipe(if (distance < 0) SwipeDirection.Left else SwipeDirection.Right)
            }
        }
    ) { change, dragAmount ->
        change.consume()
        // dragAmount is negative for leftward movement, so distance keeps the drag's direction.
        distance += dragAmount
    }
}
