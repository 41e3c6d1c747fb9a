/*
 * Runs a lane-based racing game screen. It loads the car, background and blocker bitmaps from the
 * current resource pack and keeps game, car, blocker and background state across recompositions.
 * An endless 250 ms ticker is read inside the layout, so the whole layout recomposes on every
 * animation frame and the canvas redraws. While the game runs, the car moves by tap or swipe
 * modifiers on the play area, or by accelerometer readings through a keyed effect. The background
 * state raises the score through a callback, and the car and blocker rectangles from each draw are
 * handed to the caller.
 */
package com.example.racingcar.ui.game

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource

import com.example.racingcar.ui.game.state.BackgroundState
import com.example.racingcar.ui.game.state.BlockersState
import com.example.racingcar.ui.game.state.CarState
import com.example.racingcar.ui.game.state.GameState
import com.example.racingcar.ui.models.AccelerationData
import com.example.racingcar.ui.models.MovementInput
import com.example.racingcar.ui.models.RacingResourcePack

/**
 * Every input comes in as a lambda and is invoked where it is used, so each frame's recomposition
 * reads the caller's current values.
 */
@Composable
fun RacingGameScreen(
    gameScore: () -> Int,
    highscore: () -> Int,
    acceleration: () -> AccelerationData,
    movementInput: () -> MovementInput,
    resourcePack: () -> RacingResourcePack,
    isDevMode: () -> Boolean,
    adCountdown: () -> String,
    watchCount: () -> String,
    onSettingsClick: () -> Unit,
    onWatchAdClick: () -> Unit,
    onGameScoreIncrease: () -> Unit,
    onResetGameScore: () -> Unit,
    onBlockerRectsDraw: (List<Rect>) -> Unit,
    onCarRectDraw: (Rect) -> Unit,
    modifier: Modifier = Modifier
) {
    val carBitmap = ImageBitmap.imageResource(resourcePack().carImageDrawable)
    val backgroundBitmap = ImageBitmap.imageResource(resourcePack().backgroundImageDrawable)
    val blockerBitmap = ImageBitmap.imageResource(resourcePack().blockerImageDrawable)

    // These remember calls have no keys, so each state object is built once with the bitmaps from
    // the first composition; a later resource pack change reloads the bitmaps above but does not
    // reach these states.
    val gameState by remember { mutableStateOf(GameState()) }
    val carState by remember { mutableStateOf(CarState(carBitmap)) }
    val blockersState by remember { mutableStateOf(BlockersState(blockerBitmap)) }
    val backgroundState by remember {
        mutableStateOf(
            BackgroundState(
                backgroundBitmap,
                {
                    // The game state is checked when the callback fires, not when it is created,
                    // so the score rises only while the game is running.
                    if (gameState.isRunning) {
                        onGameScoreIncrease()
                    }
                })
        )
    }

    // The speed gains one step for every two points, by integer division: a score of 0 gives 5,
    // and a score of 7 gives 3 + 5 = 8.
    val backgroundSpeed by remember {
        derivedStateOf {
            (gameScore() / 2) + 5
        }
    }

    val transition = rememberInfiniteTransition("infinite")
    // Goes linearly from 0 to 1 every 250 ms and repeats forever; its value is never used, since
    // reading it only forces recomposition.
    val ticker by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(250, easing = LinearEasing)),
        label = "ticker"
    )

    BoxWithConstraints(modifier = modifier) {
        val screenWidth = maxWidth
        // Reading the ticker makes this content recompose on every animation frame.
        ticker

        // Keyed on the input mode and the reading, so each new accelerometer reading moves the car
        // while that mode is on, but not every ticker frame does.
        LaunchedEffect(movementInput(), acceleration()) {
            if (movementInput() == MovementInput.Accelerometer) {
                carState.moveWithAcceleration(acceleration())
            }
        }

        // Springs toward the car's lane offset index instead of jumping to it, so a lane change
        // slides; the high stiffness keeps the slide short.
        val carOffsetIndex by animateFloatAsState(
            targetValue = carState.position.fromLeftOffsetIndex(),
            animationSpec = spring(stiffness = 2500f),
            label = "car offset index"
        )

        // Gesture detection is attached only while the game is running, so taps and swipes on a
        // paused or stopped game do not move the car. Accelerometer mode adds nothing here because
        // the effect above moves the car.
        val carModifier = if (gameState.isRunning) {
            when (movementInput()) {
                // Both gesture modifiers get the width in dp as a whole number, which they use to
                // map a pointer position or swipe to a car move.
                MovementInput.TapGestures -> Modifier.detectCarPositionByPointerInput(
                    screenWidth.value.toInt()
                ) { position -> carState.moveWithTapGesture(position) }

                MovementInput.SwipeGestures -> Modifier.detectSwipeDirection(
                    screenWidth.value.toInt()
                ) { swipeDirection -> carState.moveWithSwipeGesture(swipeDirection) }

                MovementInput.Accelerometer -> Modifier
            }
        } else {
            Modifier
        }
        // The gesture modifier covers the whole play area, so input anywhere on it counts.
        Box(
            modifier = Modifier.fillMaxSize().then(carModifier),
            contentAlignment = Alignment.TopStart
        ) {
            GameCanvas(
                gameState = gameState,
                backgroundState = backgroundState,
                backgroundSpeed = backgroundSpeed,
                blockersState = blockersState,
                carState = carState,
                carOffsetIndex = carOffsetIndex,
                onBlockerRectsDraw = onBlockerRectsDraw,
                onCarRectDraw = onCarRectDraw,
                modifier = Modifier.fillMaxSize(),
            )

            // Fades the indicator in whenever the game is stopped or paused; its run action
            // restarts the game.
            AnimatedVisibility(
                visible = gameState.isStopped || gameState.isPaused,
                modifier = Modifier.align(Alignment.Center)
            ) {
                GameStateIndicator(
                    gameState = gameState,
                    run = { gameState.run() }
                )
            }

        }

        // Declared after the play box inside the same constraints box, so the score and buttons
        // are drawn on top of the canvas.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopInfoTexts(
                gameScore = gameScore,
                highscore = highscore,
                modifier = Modifier.fillMaxWidth()
            )
            // Pausing goes straight to the game state, which stops gesture input and brings up the
            // center indicator.
            TopActionButtons(
                onSettingsClick = onSettingsClick,
                pause = { gameState.pause() },
                onResetGameScore = onResetGameScore,
                onWatchAdClick = onWatchAdClick,
                isDevMode = isDevMode(),
                modifier = Modifier.fillMaxWidth()
            )

            // The ad countdown and watch count appear only in dev mode.
            if (isDevMode()) {
                AdDebugInfo(
                    adCountdown = adCountdown,
                    watchCount = watchCount,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
