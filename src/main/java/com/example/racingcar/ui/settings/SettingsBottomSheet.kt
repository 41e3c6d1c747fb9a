/*
 * A settings sheet that lists each movement input as a radio row. It holds no state: it shows the
 * value passed in and reports a tap through onMovementInputChange.
 */
package com.example.racingcar.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.racingcar.ui.models.MovementInput

@Composable
fun SettingsBottomSheet(
    movementInput: MovementInput,
    onMovementInputChange: (MovementInput) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = "Movement input")
        // The whole row is selectable, so a tap anywhere on it picks that input and accessibility
        // sees a single selected item.
        MovementInput.entries.forEach { input ->
            Row(
                modifier = Modifier.fillMaxWidth().selectable(
                    selected = input == movementInput,
                    onClick = { onMovementInputChange(input) }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null, so the radio button takes no clicks of its own and the row's
                // selectable handles them.
                RadioButton(selected = input == movementInput, onClick = null)
                Text(text = input.name)
            }
        }
    }
}
