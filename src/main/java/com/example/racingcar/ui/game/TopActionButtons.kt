/*
 * A row of the game's top buttons: Settings, Pause and Watch ad always, plus Reset only when
 * isDevMode is true. Each button only invokes its callback.
 */
package com.example.racingcar.ui.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TopActionButtons(
    onSettingsClick: () -> Unit,
    pause: () -> Unit,
    onResetGameScore: () -> Unit,
    onWatchAdClick: () -> Unit,
    isDevMode: Boolean,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
        Button(onClick = onSettingsClick) { Text(text = "Settings") }
        Button(onClick = pause) { Text(text = "Pause") }
        Button(onClick = onWatchAdClick) { Text(text = "Watch ad") }
        // Reset is left out unless isDevMode, so players cannot clear the score by hand.
        if (isDevMode) {
            Button(onClick = onResetGameScore) { Text(text = "Reset") }
        }
    }
}
