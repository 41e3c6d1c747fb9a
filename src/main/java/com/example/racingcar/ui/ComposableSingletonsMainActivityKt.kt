package com.example.racingcar.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.racingcar.ui.theme.RacingCarTheme

/**
 * lambda3 applies RacingCarTheme around lambda2, which is a full-size background Surface around
 * lambda1, which calls RacingCarGameNavHost.
 */
internal object ComposableSingletonsMainActivityKt {
    internal val lambda1: @Composable () -> Unit = {
        RacingCarGameNavHost()
    }

    internal val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = lambda1
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        RacingCarTheme(content = lambda2)
    }
}
