/*
 * Shows the ad countdown and watch count as two labels at the ends of a row. The lambdas are
 * invoked here, so changes to them recompose this composable and not its caller.
 */
package com.example.racingcar.ui.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AdDebugInfo(
    adCountdown: () -> String,
    watchCount: () -> String,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = "ad countdown: ${adCountdown()}")
        Text(text = "ads watched: ${watchCount()}")
    }
}
