/*
 * The ways to steer the car; Settings lists them by name, in this order.
 */
package com.example.racingcar.ui.models

enum class MovementInput {
    TapGestures,
    SwipeGestures,
    Accelerometer
}
