/*
 * Manages one rewarded video ad and a cooldown for the whole app, all through state held in the
 * companion object. initialize stores the activity, reads the ad identifiers from manifest
 * metadata, starts the SDK and loads an ad. It also restores the saved watch count and starts a
 * once-per-second timer; loadAd, showAd and showToast depend on it having run first. A reward
 * raises and saves the watch count and sets a cooldown that the timer lowers to zero, and showAd
 * refuses to play during it.
 */
package com.example.racingcar.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATDebuggerConfig
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.core.api.DeviceInfoCallback
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AdInstance {
    companion object {
        val TAG = "AD"
        /**
         * Created once, by loadAd. showAd asserts it is non-null, so calling showAd before
         * initialize fails.
         */
        var mRewardVideoAd: ATRewardVideoAd? = null
        /**
         * Set by initialize; showToast asserts it is non-null, and loadAd throws while it is null.
         */
        @SuppressLint("StaticFieldLeak")
        var activity: MainActivity? = null
        val isDebug = false
        var adId = ""
        var watchCount = 0
        /**
         * Seconds left before another ad may play; showAd proceeds only at zero.
         */
        var adCountdown = 0
        private val _countdownTime = MutableStateFlow("")
        /**
         * Cooldown as text with a seconds suffix, for example "30秒" right after a reward.
         */
        val countdownTime: StateFlow<String> = _countdownTime.asStateFlow()
        private val _watchCountAndMax = MutableStateFlow("")
        /**
         * Watch count over WatchMaxLimit, for example "4/10".
         */
        val watchCountAndMax: StateFlow<String> = _watchCountAndMax.asStateFlow()
        val WatchMaxLimit = 10
        val WatchAdInterval = 30
        private var countdownTimer: Timer? = null

        fun showToast(msg: String) {
            Toast.makeText(activity!!.applicationContext, msg, Toast.LENGTH_SHORT).show()
        }

        fun initialize(activity: MainActivity) {
            this.activity = activity
            adId = MainActivity.getMetaDataValue(activity, "ATRVID")
            val atId = MainActivity.getMetaDataValue(activity, "ATRVAPPID")
            val atKey = MainActivity.getMetaDataValue(activity, "ATRVAPPKEY")
            Log.d(TAG, "ATRVID: $adId")
            Log.d(TAG, "ATRVAPPID: $atId")
            // The app key is a secret and is not written to the log.
            Log.d(TAG, "ATRVAPPKEY: ***")
            if (isDebug) {
                Log.d(TAG, "integrationChecking...")
                ATSDK.setNetworkLogDebug(true)
                ATSDK.integrationChecking(activity.applicationContext)
            }
            Log.d(TAG, "initialize ATSDK...")
            ATSDK.init(activity.applicationContext, atId, atKey)
            if (isDebug) {
                Log.d(TAG, "testModeDeviceInfo...")
                ATSDK.testModeDeviceInfo(activity, object : DeviceInfoCallback {
                    override fun deviceInfo(deviceInfo: String) {
                        Log.i(TAG, "deviceInfo: $deviceInfo")
                        val debuggerConfig = ATDebuggerConfig.Builder(15).build()
                        ATSDK.setDebuggerConfig(
                            activity,
                            "YOUR_TEST_DEVICE_ID",
                            debuggerConfig
                        )
                    }
                })
            }
            loadAd()
            // Clears any running cooldown, so the first showAd after initialize is not blocked.
            adCountdown = 0
            // Starts the counter from the saved watch count, so 3 saved watches read "3/10".
            watchCountUpdate(activity.getPreferences(Context.MODE_PRIVATE).getInt("watch_count", 0))
            // Started on the first initialize only, so a recreated activity adds no second timer.
            if (countdownTimer == null) {
                // The first tick comes after one second, then one every second, on the Timer's own
                // thread. Because each tick republishes the text, it keeps emitting "0秒" after the
                // cooldown ends.
                Timer().also { countdownTimer = it }.schedule(object : TimerTask() {
                    override fun run() {
                        // max holds the floor at zero: from 1 the value goes to 0, and from 0 it
                        // stays 0.
                        updateCountdown(max(adCountdown - 1, 0))
                    }
                }, 1000, 1000)
            }
        }

        /**
         * Throws if initialize has not run. The ad and its listener are created only on the first
         * call; each later call reuses that instance and only requests another load.
         */
        fun loadAd() {
            if (activity == null) {
                throw Exception("[AdInstance] Please call initialize first.")
            }
            if (mRewardVideoAd == null) {
                mRewardVideoAd = ATRewardVideoAd(activity, adId)
                mRewardVideoAd?.setAdListener(object : ATRewardVideoListener {
                    override fun onRewardedVideoAdLoaded() {}
                    override fun onRewardedVideoAdFailed(adError: AdError) {
                        Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo())
                    }

                    // Preload the next ad as soon as one starts playing.
                    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
                        mRewardVideoAd?.load()
                    }

                    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {
                    }

                    override fun onRewardedVideoAdPlayFailed(adError: AdError, atAdInfo: ATAdInfo) {
                        Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo())
                    }

                    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
                    }

                    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
                    }

                    // One completed reward adds one watch and starts the WatchAdInterval cooldown
                    // that showAd checks.
                    override fun onReward(atAdInfo: ATAdInfo) {
                        addWatchCount()
                        updateCountdown(WatchAdInterval)
                    }
                })
            }
            mRewardVideoAd?.load()
        }

        /**
         * During a cooldown it only shows a wait toast. If no ad is ready, it starts a load and
         * shows a loading toast. Otherwise it plays the ad on the stored activity.
         */
        fun showAd() {
            if (adCountdown > 0) {
                showToast("请等待倒计时结束")
                return
            }
            val rewardVideoAd = mRewardVideoAd!!
            if (!rewardVideoAd.isAdReady) {
                loadAd()
                showToast("广告加载中...")
                return
            }
            rewardVideoAd.show(activity)
        }

        fun updateCountdown(value: Int) {
            adCountdown = value
            _countdownTime.update { adCountdown.toString() + "秒" }
        }

        /**
         * The in-memory count and its display change first. The value is then saved under
         * "watch_count", the key initialize reads back; without an activity the save is skipped.
         */
        fun addWatchCount() {
            watchCountUpdate(watchCount + 1)
            val sharedPreferences = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
            with (sharedPreferences.edit()) {
                putInt("watch_count", watchCount)
                apply()
            }
        }

        private fun watchCountUpdate(count: Int) {
            watchCount = count
            _watchCountAndMax.update { "$watchCount/$WatchMaxLimit" }
        }

    }
}
