/*
 * Names the two navigation routes, the game screen and the settings sheet.
 */
package com.example.racingcar.ui

sealed class Destinations(val route: String) {
    data object Game : Destinations("game")
    data object Settings : Destinations("settings")
}
