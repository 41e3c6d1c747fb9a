/*
 * Robolectric tests that launch MainActivity with its real dependencies and drive it like a
 * player. Clicks go through semantics actions and touches through dispatched MotionEvents. Each
 * frame advances the main looper by 16 ms and draws the window into a bitmap. Assertions read
 * on-screen text from the semantics tree, sounds from SoundPool's shadow, and the car's lane from
 * pixels of the drawn frame. The frame clock is paused in setUp, so animations and the game only
 * move when frames runs.
 */
package com.example.racingcar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.racingcar.di.DataModule
import com.example.racingcar.ui.AdInstance
import com.example.racingcar.ui.MainActivity
import com.example.racingcar.ui.game.RacingGameScreen
import com.example.racingcar.ui.viewmodel.MainViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Plays the game through MainActivity frame by frame, on a 1080 x 1920 screen. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class GameTest {
    /**
     * Rebuilt by start, so one test can restart the activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Resolves through the activity's ViewModelStore, so it is the same instance the screens use.
     */
    private val viewModel get() = ViewModelProvider(activity)[MainViewModel::class.java]
    /**
     * Matches the configured screen: 360 x 640 dp at xxhdpi's 3x is 1080 x 1920 px.
     */
    private val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)

    @Before
    fun setUp() {
        // Gives the background clip a one-second duration and no preparation delay, so
        // MediaPlayer.create succeeds under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        // With the choreographer paused, frame callbacks fire only as the looper clock is
        // advanced, so frames sets the game's pace.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        start()
    }

    @After
    fun tearDown() {
        // The high score is one DataStore for all tests; each test leaves it at 0.
        runBlocking { DataModule.providesHighscoreRepository(activity).saveHighScore(0) }
        // The ticker stops with the activity; its last frame is then let through, so that the next
        // test's frame clock is not left waiting on it.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Two frames let the first composition and layout finish before the semantics tree is
        // read.
        frames(2)
    }

    private fun frames(count: Int) = repeat(count) {
        // 16 ms matches the frame delay set in setUp, so each call runs one choreographer frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Drawing the decor view runs the Canvas draw lambda, which moves the scene and reports
        // rects; without it no collisions would be checked.
        activity.window.decorView.draw(Canvas(bitmap))
    }

    /** Runs frames until the condition holds, at most the given number. */
    private fun framesUntil(max: Int, condition: () -> Boolean) {
        var count = 0
        // count++ < max allows at most max frames, and the assertTrue below fails if the condition
        // still does not hold.
        while (!condition() && count++ < max) frames(1)
        assertTrue(condition())
    }

    private fun nodes(): List<SemanticsNode> {
        // The content view's first child is the ComposeView from setContent, and its own first
        // child is the Compose root.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Merged nodes, so a button's label text appears on the clickable node itself.
        return (content.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap { it.texts() }

    private fun click(text: String) {
        // Invokes the click action directly rather than by touch, then gives the UI 30 frames to
        // settle, such as opening or closing the sheet.
        nodes().first { text in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        frames(30)
    }

    /**
     * Parses a label like "score: 3" into its number, and throws if no text starts with the label.
     */
    private fun number(label: String) = texts().first { it.startsWith(label) }.removePrefix(label).toInt()

    private fun score() = number("score: ")

    private fun touch(vararg xs: Float) {
        val downTime = SystemClock.uptimeMillis()
        // The first x is the down event and the last the up, with moves between them 16 ms apart,
        // all at y 1000.
        xs.forEachIndexed { index, x ->
            val action = when (index) {
                0 -> MotionEvent.ACTION_DOWN
                xs.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + index * 16L, action, x, 1000f, 0))
        }
        frames(30)
    }

    /** The lane the red car is drawn in, read off the screen near its bottom. */
    private fun carLane(): Int = (0..2).single { lane ->
        val pixel = bitmap.getPixel(97 + lane * 295 + 147, 1684)
        // Samples each lane's center at the car's vertical middle: with 97 px margins and 295 px
        // lanes, x is 244, 539 or 834 and y is 1544 + 140 = 1684. single fails unless exactly one
        // lane looks red.
        Color.red(pixel) > 180 && Color.green(pixel) < 80
    }

    /**
     * Returns null when the node carries no Selected property.
     */
    private fun isSelected(text: String) = nodes().first { text in it.texts() }.config.getOrNull(SemanticsProperties.Selected)

    /** Picks the input in the Settings sheet, which marks the current one, and closes the sheet. */
    private fun pickMovementInput(input: String) {
        click("Settings")
        // TapGestures is the view model's starting input, so the sheet must show it selected
        // first.
        assertEquals(true, isSelected("TapGestures"))
        click(input)
        assertEquals(true, isSelected(input))
        assertEquals(false, isSelected("TapGestures"))
        // Back closes the sheet and returns to the game destination.
        activity.onBackPressedDispatcher.onBackPressed()
        frames(30)
    }

    /**
     * Reads a private field by reflection, and throws if the field is absent or null.
     */
    private fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    /**
     * This is the SoundPool inside the singleton SoundRepository, so plays by any holder of it are
     * seen.
     */
    private fun soundPool() = shadowOf(viewModel.field("soundRepository").field("soundPool") as SoundPool)

    @Test
    fun runScoresPauseHoldsAndRunResumes() {
        // Before Run nothing advances, however many frames pass.
        frames(50)
        assertEquals(0, score())
        click("Run")
        assertFalse("Stopped" in texts())
        // Scoring takes frames of driving, so up to 450 frames, about 7 s of game time, are
        // allowed.
        framesUntil(450) { score() == 1 }
        click("Pause")
        assertTrue("Paused" in texts())
        // Paused, the same 450 frames that scored before must leave the score at 1.
        frames(450)
        assertEquals(1, score())
        click("Run")
        assertFalse("Paused" in texts())
        // Any change from 1 shows the game running again, and a crash back to 0 also counts.
        framesUntil(450) { score() != 1 }
    }

    @Test
    fun crashResetsScoreVibratesAndKeepsTheBestScore() {
        // Music starts when the view model is created, before any run.
        val background = viewModel.field("soundRepository").field("backgroundPlayer") as MediaPlayer
        assertTrue(background.isLooping && background.isPlaying)
        // Twenty points cross the milestone twice, at 10 and at 20.
        repeat(20) { viewModel.increaseGameScore() }
        assertTrue(soundPool().wasResourcePlayed(R.raw.milestone_reach))
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        click("Run")
        // No input is given, so the car stays where it is until a crash buzzes.
        framesUntil(3000) { vibrator.isVibrating }
        assertEquals(0, score())
        assertTrue(soundPool().wasResourcePlayed(R.raw.blocker_hit))
        // The save runs in a coroutine after the vibration is taken, so it may land a few frames
        // later.
        framesUntil(100) { number("high score: ") >= 20 }
        val best = number("high score: ")
        assertTrue(soundPool().wasResourcePlayed(R.raw.new_highscore))

        // Destroying and restarting builds a new view model, which must read the saved best back
        // from DataStore.
        controller.pause().stop().destroy()
        start()
        assertEquals(best, number("high score: "))
        // Clears earlier plays so the check below sees only this second run.
        soundPool().clearPlayed()
        repeat(5) { viewModel.increaseGameScore() }
        click("Run")
        // Five is below the best, so the crash resets the score without saving.
        framesUntil(3000) { score() == 0 }
        // Leaves time for the save coroutine to finish before the best is checked again.
        frames(30)
        assertEquals(best, number("high score: "))
        assertFalse(soundPool().wasResourcePlayed(R.raw.new_highscore))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tapsPickTheTappedLane() {
        click("Run")
        // Lane 1 is Middle, where CarState starts.
        assertEquals(1, carLane())
        // A tap at x 900 falls in the right third, 720 to 1080 px, and one at x 100 in the left.
        touch(900f, 900f)
        assertEquals(2, carLane())
        touch(100f, 100f)
        assertEquals(0, carLane())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun swipesPickedInSettingsMoveOneLaneWithinTheRoad() {
        pickMovementInput("SwipeGestures")
        click("Run")
        // A leftward drag of about 300 px, well over the 108 px swipe threshold, moves one lane,
        // from Middle to Left.
        touch(700f, 620f, 540f, 460f, 400f)
        assertEquals(0, carLane())
        // Swiping left again at Left leaves the car there.
        touch(700f, 620f, 540f, 460f, 400f)
        assertEquals(0, carLane())
        // Rightward from Left moves just one lane, to Middle.
        touch(300f, 380f, 460f, 540f, 600f)
        assertEquals(1, carLane())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tiltPickedInSettingsFollowsEachReading() {
        val sensorManager = shadowOf(activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build()
        sensorManager.addSensor(accelerometer)
        // The sensor is added after launch, so a pause and resume is needed for onResume to
        // register for it.
        controller.pause().resume()
        pickMovementInput("Accelerometer")
        click("Run")
        // Readings of 6, -6 and 0 m/s² on x pick Left, Right and Middle against the 3 m/s²
        // threshold.
        for ((x, lane) in listOf(6f to 0, -6f to 2, 0f to 1)) {
            sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, 0f, 9.8f)).build())
            frames(30)
            assertEquals(lane, carLane())
        }
        controller.pause()
        // onPause must have removed the activity as a listener.
        assertFalse(sensorManager.hasListener(activity))
    }

    @Test
    fun watchAdRewardsThenAsksToWaitUntilTheCountdownEnds() {
        // The first click plays an ad at once and counts it, both in the flow and in the
        // activity's preferences.
        click("Watch ad")
        assertEquals("1/10", AdInstance.watchCountAndMax.value)
        assertEquals(1, activity.getPreferences(Context.MODE_PRIVATE).getInt("watch_count", 0))
        // A second click before the countdown ends only shows a toast and counts nothing.
        click("Watch ad")
        assertEquals("请等待倒计时结束", ShadowToast.getTextOfLatestToast())
        assertEquals("1/10", AdInstance.watchCountAndMax.value)
        // The countdown ticks down each second by itself, and then a second ad plays.
        AdInstance.updateCountdown(1)
        // Waits out the one-second countdown set above in real time.
        Thread.sleep(2500)
        click("Watch ad")
        assertEquals("2/10", AdInstance.watchCountAndMax.value)
    }

    @Test
    fun devModeShowsAdInfoAndResetsTheScore() {
        val viewModel = viewModel
        // Replaces the app's content with RacingGameScreen alone, so dev mode can be forced on
        // with fixed ad values.
        activity.setContent {
            val gameScore by viewModel.gameScore.collectAsState()
            RacingGameScreen(
                gameScore = { gameScore }, highscore = { 0 }, acceleration = { viewModel.acceleration.value },
                movementInput = { viewModel.movementInput.value }, resourcePack = { viewModel.resourcePack.value },
                isDevMode = { true }, adCountdown = { "0秒" }, watchCount = { AdInstance.watchCountAndMax.value },
                onSettingsClick = {}, onWatchAdClick = {}, onGameScoreIncrease = viewModel::increaseGameScore,
                onResetGameScore = viewModel::resetGameScore, onBlockerRectsDraw = {}, onCarRectDraw = {},
            )
        }
        frames(2)
        repeat(3) { viewModel.increaseGameScore() }
        // Two frames let the score state recompose before it is read.
        frames(2)
        assertEquals(3, score())
        // The label is AdDebugInfo's, showing the value of the watchCount lambda.
        assertTrue("ads watched: 0/10" in texts())
        // The Reset button is only composed when isDevMode is true.
        click("Reset")
        assertEquals(0, score())
    }
}
