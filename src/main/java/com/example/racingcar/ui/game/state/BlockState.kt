/*
 * Models one obstacle on a three-lane road. move advances a vertical counter. draw turns that
 * counter and the block's list index into a screen position, sends the block to a new random lane
 * once it has scrolled far enough, and hands the drawn rectangle to onDraw.
 */
package com.example.racingcar.ui.game.state

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.random.Random

data class BlockState(
    val image: ImageBitmap,
    var lanePosition: Int,
) {
    private var currentPosY = 0

    fun move(velocity: Int){
        currentPosY += velocity
    }

    fun draw(drawScope: DrawScope, index: Int, onDraw: (Rect) -> Unit){
        // The road is the middle 82% of the width after a 9% margin, split into three lanes: with
        // width 1000, the margin is 90 and each lane is 273 wide.
        val sideMargin = drawScope.size.width.toInt() * 9 / 100
        val divider = drawScope.size.width.toInt() * 82 / 100 / 3

        // blocks are drawn at a fixed size of 216 x 63, centered in their lane
        val laneStartPos = (divider - 216) / 2 + sideMargin

        // With width 1000, lane 2 gives an offset of 546; adding the centering start of
        // (273-216)/2+90 = 118 puts the block at x 664.
        val laneOffset = lanePosition * divider
        val initialHeightPosition = (drawScope.size.height * 25 / 100).toInt()
        // Each higher index starts a quarter screen height further back: with height 2000, block 3
        // begins 1500 px above the top, which staggers the blocks.
        val blockHeightPosition = index * initialHeightPosition

        val startPosX = laneOffset + laneStartPos
        val startPosY = currentPosY - blockHeightPosition


        // The block respawns only once its top is past the bottom edge. Setting the counter to its
        // stagger puts its top at y 0, in a random lane from 0 to 2.
        if (currentPosY > drawScope.size.height + blockHeightPosition ) {
            currentPosY = blockHeightPosition
            lanePosition = Random.nextInt(0, 3)

        }

        // Blocks still above the top have a negative y and pass this check, so they are drawn and
        // reported as well.
        if(startPosY < drawScope.size.height) {
            val offset = IntOffset(startPosX, startPosY)
            val size = IntSize(216, 63)
            drawScope.drawImage(
                image = image,
                srcOffset = IntOffset.Zero,
                dstOffset = offset,
                dstSize = size
            )
            val rect = Rect(Offset(offset.x.toFloat(), offset.y.toFloat()), size.toSize())

            onDraw.invoke(rect)
        }
    }
}
