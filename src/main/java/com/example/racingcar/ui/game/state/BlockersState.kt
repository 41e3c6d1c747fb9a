/*
 * Owns four BlockState obstacles that share one image, each starting in a random lane. move passes
 * one velocity to all of them, and draw collects the rectangles of the blocks it actually drew.
 */
package com.example.racingcar.ui.game.state

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.random.Random

class BlockersState(image: ImageBitmap) {
    private val blockersCount = 4
    private val blockers = (1..blockersCount).map { BlockState(image = image, lanePosition = Random.nextInt(0,3)) }

    fun draw(drawScope: DrawScope): List<Rect>{
        val rectList = arrayListOf<Rect>()
        // Each block's list index sets its stagger, and the returned list is empty if no block is
        // drawn.
        blockers.forEachIndexed { index, block ->
            block.draw(drawScope, index) { rect ->
                rectList.add(rect)
            }
        }

        return rectList
    }

    fun move(velocity: Int){
        blockers.forEach { block ->
            block.move(velocity)
        }
    }
}
