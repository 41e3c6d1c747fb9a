/*
 * Shows the current score and high score at opposite ends of a row, reading both values through
 * lambdas that are invoked while the row's content composes.
 */
package com.example.racingcar.ui.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TopInfoTexts(
    gameScore: () -> Int,
    highscore: () -> Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = "score: ${gameScore()}")
        Text(text = "high score: ${highscore()}")
    }
}
