/*
 * Scrolls a looping background vertically. move shifts a shared offset by the velocity. draw
 * paints the image twice, one screen height apart, so no gap shows, and each time the offset
 * passes the screen height it wraps to zero and calls onGameScoreIncrease once.
 */
package com.example.racingcar.ui.game.state

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

data class BackgroundState(
    val image: ImageBitmap,
    val onGameScoreIncrease: () -> Unit,
    val initialPos: Int = 0,
) {
    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode and copy,
     * and a copy starts again at initialPos.
     */
    private var currentPosY = initialPos

    fun move(velocity: Int) {
        currentPosY += velocity
    }

    fun draw(drawScope: DrawScope) {
        // The check is strictly greater-than: with height 1600, an offset of 1610 resets to 0 and
        // fires the callback, while 1600 does not.
        if (currentPosY > drawScope.size.height) {
            currentPosY = 0
            onGameScoreIncrease.invoke()
        }

        drawScope.drawImage(
            image = image,
            srcOffset = IntOffset(0, 0),
            dstOffset = IntOffset(0, currentPosY),
            dstSize = IntSize(drawScope.size.width.toInt(), drawScope.size.height.toInt())
        )

        // The second copy sits height minus offset above the top edge: with height 1600 and offset
        // 400 it is placed at -1200, so its bottom meets the first copy's top at 400.
        drawScope.drawImage(
            image = image,
            srcOffset = IntOffset(0, 0),
            dstOffset = IntOffset(0, -(drawScope.size.height.toInt() - currentPosY)),
            dstSize = IntSize(drawScope.size.width.toInt(), drawScope.size.height.toInt())
        )
    }
}
