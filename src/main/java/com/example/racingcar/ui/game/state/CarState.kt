/*
 * Holds which of three lanes the car is in and draws the car there. Each input mode moves it
 * differently: a tap sets the lane, a swipe steps one lane and stops at the road's edge, and a
 * tilt reading picks the lane from scratch. position is Compose state, so changing it invalidates
 * whatever reads it.
 */
package com.example.racingcar.ui.game.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.example.racingcar.ui.game.SwipeDirection
import com.example.racingcar.ui.models.AccelerationData

enum class CarPosition {
    Left, Middle, Right;

    /**
     * Left is 0, Middle 1 and Right 2, the lane index that draw multiplies by the lane width.
     */
    fun fromLeftOffsetIndex(): Float = ordinal.toFloat()
}

class CarState(private val image: ImageBitmap) {
    var position by mutableStateOf(CarPosition.Middle)
        private set

    fun moveWithTapGesture(tappedPosition: CarPosition) {
        position = tappedPosition
    }

    fun moveWithSwipeGesture(direction: SwipeDirection) {
        val step = if (direction == SwipeDirection.Left) -1 else 1
        // coerceIn keeps the car on the road: a left swipe from Left stays at Left rather than
        // indexing -1.
        position = CarPosition.entries[(position.ordinal + step).coerceIn(0, CarPosition.entries.size - 1)]
    }

    /**
     * Tilting the left edge up past the threshold picks the left lane, the right edge up the
     * right lane; held about level, the middle one.
     */
    fun moveWithAcceleration(acceleration: AccelerationData) {
        position = when {
            // With the 3 m/s² threshold, a reading of 6 picks Left, -6 picks Right, and anything
            // from -3 to 3 picks Middle.
            acceleration.x > TILT_THRESHOLD -> CarPosition.Left
            acceleration.x < -TILT_THRESHOLD -> CarPosition.Right
            else -> CarPosition.Middle
        }
    }

    /**
     * Draws the car near the bottom of the road that BlockState uses (9% margins, three lanes),
     * centered in the lane that offsetIndex gives, and reports its rect.
     */
    fun draw(drawScope: DrawScope, offsetIndex: Float, onDraw: (Rect) -> Unit) {
        // The road spans 82% of the width between 9% margins and is split into three lanes. On a
        // 1080 x 1920 canvas the margin is 97 and a lane 295, so Middle (index 1) puts the car's
        // left edge at 97 + 295 + (295 - 160) / 2 = 459 and its top at 1824 - 280 = 1544.
        val sideMargin = drawScope.size.width.toInt() * 9 / 100
        val divider = drawScope.size.width.toInt() * 82 / 100 / 3
        val offset = IntOffset(
            sideMargin + (offsetIndex * divider).toInt() + (divider - CAR_WIDTH) / 2,
            (drawScope.size.height * 95 / 100).toInt() - CAR_HEIGHT
        )
        val size = IntSize(CAR_WIDTH, CAR_HEIGHT)
        drawScope.drawImage(image = image, srcOffset = IntOffset.Zero, dstOffset = offset, dstSize = size)
        // The reported rect is the image's drawn bounds, so collisions are box overlaps, not pixel
        // checks.
        onDraw(Rect(Offset(offset.x.toFloat(), offset.y.toFloat()), size.toSize()))
    }

    private companion object {
        const val CAR_WIDTH = 160
        const val CAR_HEIGHT = 280
        const val TILT_THRESHOLD = 3f
    }
}
