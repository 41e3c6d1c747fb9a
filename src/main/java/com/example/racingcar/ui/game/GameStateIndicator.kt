/*
 * A card naming whether the game is paused or stopped, with a Run button that calls run.
 */
package com.example.racingcar.ui.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.racingcar.ui.game.state.GameState

@Composable
fun GameStateIndicator(
    gameState: GameState,
    run: () -> Unit,
) {
    Card {
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Any state but Paused reads as Stopped, Running included, so the caller decides when
            // the card is shown.
            Text(text = if (gameState.isPaused) "Paused" else "Stopped")
            Button(onClick = run) {
                Text(text = "Run")
            }
        }
    }
}
