/*
 * Vibrates for 200 ms at the device's default amplitude, and does nothing where no Vibrator
 * service is returned.
 */
package com.example.racingcar.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * One short buzz, for a crash.
 */
fun vibrateError(context: Context) {
    context.getSystemService(Vibrator::class.java)
        ?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
}
