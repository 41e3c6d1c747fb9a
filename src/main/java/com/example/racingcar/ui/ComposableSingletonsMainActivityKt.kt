/*
 * Holds the activity's Compose content as lambdas in a singleton object. Each val is created once
 * and the same instance is reused on every access.
 */
package com.example.racingcar.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.racingcar.ui.theme.RacingCarTheme

/**
 * themedContent applies RacingCarTheme around surfaceContent, which is a full-size background
 * Surface around navHostContent, which calls RacingCarGameNavHost.
 */
internal object ComposableSingletonsMainActivityKt {
    internal val navHostContent: @Composable () -> Unit = {
        RacingCarGameNavHost()
    }

    /**
     * The surface sits inside RacingCarTheme through themedContent, so MaterialTheme here gives
     * the theme's background colour.
     */
    internal val surfaceContent: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = navHostContent
        )
    }

    internal val themedContent: @Composable () -> Unit = {
        RacingCarTheme(content = surfaceContent)
    }
}
