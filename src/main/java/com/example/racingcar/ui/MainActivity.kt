/*
 * Hosts the Compose game and feeds accelerometer readings into the shared MainViewModel. The
 * listener is registered on each resume and removed on pause, so readings stop while the activity
 * is in the background. Only the x value is forwarded, whichever movement input is selected.
 */
package com.example.racingcar.ui

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.example.racingcar.ui.models.AccelerationData
import com.example.racingcar.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), SensorEventListener {
    // The same activity-scoped instance that hiltViewModel() hands the game screen.
    private val viewModel: MainViewModel by viewModels()
    private val sensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdInstance.initialize(this)
        setContent(content = ComposableSingletonsMainActivityKt.themedContent)
    }

    override fun onResume() {
        super.onResume()
        // Devices without an accelerometer get no registration and so no readings.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // values[0] is the acceleration along the screen's x axis.
        viewModel.updateAcceleration(AccelerationData(event.values[0]))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        /**
         * Returns an empty string when the app has no meta-data bundle or no entry by that name.
         */
        fun getMetaDataValue(context: Context, name: String): String =
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(name).orEmpty()
    }
}
