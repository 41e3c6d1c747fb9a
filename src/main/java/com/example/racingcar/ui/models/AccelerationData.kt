package com.example.racingcar.ui.models

/**
 * One accelerometer reading across the screen, in m/s²: positive when the phone's left edge is up.
 */
data class AccelerationData(val x: Float = 0f)
