/*
 * The app's Application class, injected through Hilt_RacingCarApplication.
 */
package com.example.racingcar

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class RacingCarApplication : Hilt_RacingCarApplication()
