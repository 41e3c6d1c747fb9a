/*
 * Launches MainActivity under a Compose test rule, checks that the first screen shows both scores
 * at zero, the stopped state and its three buttons, then prints the text of every text node.
 */
package com.example.racingcar

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.racingcar.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The start: MainActivity, through the real application, opens on the stopped game screen. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun opensOnStoppedGameScreen() {
        // Text must match whole, so this finds the score line but not "high score: 0";
        // assertExists fails if more than one node matches.
        rule.onNodeWithText("score: 0").assertExists()
        rule.onNodeWithText("high score: 0").assertExists()
        rule.onNodeWithText("Stopped").assertExists()
        rule.onNodeWithText("Run").assertExists()
        rule.onNodeWithText("Settings").assertExists()
        rule.onNodeWithText("Watch ad").assertExists()
        // An empty substring matches every node that carries text.
        rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().forEach { node ->
            println("screen text: " + node.config[SemanticsProperties.Text].joinToString(" "))
        }
    }
}
