/*
 * Loads three effect clips once at construction and keeps one optional music player.
 * playBackgroundMusic and stopBackgroundMusic may be called in any order and repeated.
 */
package com.example.racingcar.utils

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import com.example.racingcar.R

/**
 * Plays the game's raw sounds: the background music loops through a MediaPlayer, the short
 * effects go through one SoundPool.
 */
class SoundRepository(private val context: Context) {
    /**
     * At most three effect streams play at once.
     */
    private val soundPool = SoundPool.Builder().setMaxStreams(3).build()
    /**
     * load returns an id at once while decoding goes on, and a play made before loading ends gives
     * no sound.
     */
    private val blockerHitSound = soundPool.load(context, R.raw.blocker_hit, 1)
    private val milestoneReachSound = soundPool.load(context, R.raw.milestone_reach, 1)
    private val newHighscoreSound = soundPool.load(context, R.raw.new_highscore, 1)
    private var backgroundPlayer: MediaPlayer? = null

    fun playBackgroundMusic() {
        // A second call while music plays does nothing, so the loop never starts twice.
        if (backgroundPlayer == null) {
            // create returns null if the clip cannot be prepared, which leaves backgroundPlayer
            // null so the next call tries again.
            backgroundPlayer = MediaPlayer.create(context, R.raw.background)?.apply {
                isLooping = true
                start()
            }
        }
    }

    fun stopBackgroundMusic() {
        backgroundPlayer?.release()
        backgroundPlayer = null
    }

    fun playBlockerHitSound() = play(blockerHitSound)

    fun playMilestoneReachSound() = play(milestoneReachSound)

    fun playNewHighscoreSound() = play(newHighscoreSound)

    private fun play(soundId: Int) {
        // Full volume on both channels, priority 1, no loop and normal rate.
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }
}
