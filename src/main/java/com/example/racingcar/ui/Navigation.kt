/*
 * Builds the app's navigation: a NavHost that starts on the game screen, with Settings shown as a
 * modal bottom sheet over it. One MainViewModel is passed into both destinations. The game
 * destination turns the view model's flows and AdInstance's flows into state and hands them to
 * RacingGameScreen, while the sheet only reads and sets the movement input. Opening Settings
 * pushes the sheet route, and dismissing the sheet pops back to the game.
 */
package com.example.racingcar.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.example.racingcar.ui.game.RacingGameScreen
import com.example.racingcar.ui.settings.SettingsBottomSheet
import com.example.racingcar.ui.viewmodel.MainViewModel
import com.example.racingcar.utils.vibrateError
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun RacingCarGameNavHost() {
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    // The controller must be built with the sheet navigator, or the bottomSheet destination has no
    // navigator and navigating to Settings fails.
    val navController = rememberNavController(bottomSheetNavigator)

    // Only the top corners are rounded, since the sheet rises from the bottom edge.
    val sheetShape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp
    )

    // The sheet destination floats over the NavHost content, so the game destination stays
    // composed and drawn beneath it while Settings is open.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = sheetShape
    ) {
        // Taken outside NavHost, so both destinations share this one instance and a movement input
        // set in Settings is seen by the game screen.
        val viewModel: MainViewModel = hiltViewModel()
        // The start destination is the game, so the sheet is only ever opened on top of it.
        NavHost(
            navController = navController,
            startDestination = Destinations.Game.route
        ) {
            // The game destination gets the controller so its Settings button can push the sheet
            // route.
            gameScreen(navController, viewModel)
            // Settings needs no controller, because closing the sheet pops it off the back stack.
            settingsScreen(viewModel)
        }
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.settingsScreen(
    viewModel: MainViewModel
) {
    bottomSheet(
        route = Destinations.Settings.route
    ) {
        // The sheet reads the same StateFlow it writes, so a tapped row shows as selected as soon
        // as setMovementInput updates it.
        val movementInput by viewModel.movementInput.collectAsState()
        SettingsBottomSheet(
            movementInput = movementInput,
            onMovementInputChange = {
                viewModel.setMovementInput(it)
            },
        )
    }
}

private fun NavGraphBuilder.gameScreen(
    navController: NavHostController,
    viewModel: MainViewModel
) {
    composable(
        route = Destinations.Game.route
    ) {
        // The vibration uses this destination's context, the one in effect when the crash event
        // arrives.
        val context = LocalContext.current
        // Keyed on context, so collection restarts if the context changes; it is cancelled when
        // this destination leaves composition, and emissions made meanwhile are not handled here.
        LaunchedEffect(context) {
            // collect never returns on its own, so the effect runs until it is cancelled. Each
            // Unit received is one crash and one buzz.
            viewModel.vibrateSharedFlow.collect {
                vibrateError(context)
            }
        }

        // Each collectAsState holds a subscription only while this destination is composed. It
        // starts from the StateFlow's current value, which for highscore is 0 until the stored
        // value has been read.
        val gameScore by viewModel.gameScore.collectAsState()
        val highscore by viewModel.highscore.collectAsState()
        val acceleration by viewModel.acceleration.collectAsState()
        val movementInput by viewModel.movementInput.collectAsState()
        val resourcePack by viewModel.resourcePack.collectAsState()
        // The ad countdown and watch count come from AdInstance, not from the view model.
        val countdownTime by AdInstance.countdownTime.collectAsState()
        val watchCount by AdInstance.watchCountAndMax.collectAsState()

        // Values go in as lambdas so the state is read when RacingGameScreen invokes them, which
        // keeps recomposition with the reader rather than this destination.
        RacingGameScreen(
            gameScore = { gameScore },
            highscore = { highscore },
            acceleration = { acceleration },
            movementInput = { movementInput },
            resourcePack = { resourcePack },
            isDevMode = { AdInstance.isDebug },
            adCountdown = { countdownTime },
            watchCount = { watchCount },
            onSettingsClick = {
                navController.navigate(Destinations.Settings.route)
            },
            onWatchAdClick = { AdInstance.showAd() },
            onGameScoreIncrease = viewModel::increaseGameScore,
            onResetGameScore = viewModel::resetGameScore,
            onBlockerRectsDraw = viewModel::updateBlockerRects,
            onCarRectDraw = viewModel::updateCarRect,
            modifier = Modifier.fillMaxSize()
        )
    }
}
