/*
 * Tests RouletteActivity by spinning its wheel. Each Spin starts a new animation on the wheel
 * view; once the clock runs past it, the drawn number is shown and added as a ball to the first
 * row of layoutResultContainer. Six spins fill that row and turn the button into Save, and
 * txtReStart begins a new row. The tests check that numbers do not repeat across restarts until
 * all 60 are used, and that Back pressed mid-spin is not counted as a leave.
 */
package com.velsavio.topmegasena.ui.roulette

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velsavio.topmegasena.advance
import com.velsavio.topmegasena.launch
import com.velsavio.topmegasena.leaveOfflineWithAdDue
import com.velsavio.topmegasena.loaded
import com.velsavio.topmegasena.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouletteActivityTest {
    private lateinit var activity: RouletteActivity
    /**
     * This is a getter, so it always reads the binding of the current activity.
     */
    private val b get() = activity.binding

    @Before
    fun open() {
        activity = launch(RouletteActivity::class.java)
    }

    /**
     * Taps Spin and runs the wheel's RotateAnimation (2600 ms) to its end: the paused Choreographer
     * draws frame after frame, moving the clock on, while the looper idles. Returns the number shown.
     */
    private fun spin(): Int {
        val before = b.wheel.animation
        b.btnSpin.performClick()
        val rotate = b.wheel.animation
        // A new animation object shows the click started a spin instead of being ignored.
        assertNotSame(before, rotate)
        advance(3_000)
        assertTrue(rotate.hasEnded())
        return b.txtResult.text.toString().toInt()
    }

    @Test
    fun sixSpinsFillTheRowAndSaveStoresItAsCategoryOne() {
        val shown = (1..6).map { n ->
            val number = spin()
            val row = b.layoutResultContainer.getChildAt(0) as ViewGroup
            // After spin n the row holds n + 1 children, with ball n at index n - 1. For example,
            // after the third spin there are 4 children and that ball is at index 2.
            assertEquals(n + 1, row.childCount) // the balls plus a trailing empty view
            assertEquals("$number", (row.getChildAt(n - 1) as TextView).text.toString())
            number
        }
        // The six numbers in one row must be distinct and all within 1..60.
        assertEquals(6, shown.distinct().size)
        assertTrue(shown.all { it in 1..60 })
        assertEquals("Save", b.btnSpin.text.toString())
        assertEquals(View.VISIBLE, b.lottieFireworks.visibility)

        val local = loaded(activity)
        // In Save mode the same button stores the row as category 1 and resets the screen: the
        // result shows "?", the label reads Spin, the container is empty and the fireworks are
        // hidden.
        b.btnSpin.performClick()
        advance(500)
        waitFor { local.getDrawResultLiveData().value?.data?.isNotEmpty() == true }
        val row = local.getDrawResultLiveData().value!!.data.single()
        assertEquals(1, row.category)
        assertEquals(shown, listOf(row.number1, row.number2, row.number3, row.number4, row.number5, row.number6))
        assertEquals("?", b.txtResult.text.toString())
        assertEquals("Spin", b.btnSpin.text.toString())
        assertEquals(0, b.layoutResultContainer.childCount)
        assertEquals(View.GONE, b.lottieFireworks.visibility)
    }

    @Test
    fun aFullRowOutsideSaveModeDoesNotSpin() {
        repeat(6) { spin() }
        // Sets the label back to Spin while the row is still full. This reaches the state where a
        // spin must be refused with the restart toast and no new animation.
        b.btnSpin.text = "Spin"
        val last = b.wheel.animation
        b.btnSpin.performClick()
        advance(3_000)
        assertSame(last, b.wheel.animation)
        assertEquals("Press Restart Button.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onceAllSixtyNumbersAreDrawnSpinOnlyWarns() {
        // Ten rows of six, with a restart after each, draw 60 numbers. Sorted, they must equal
        // 1..60, so no number repeats until the pool is used up. The 61st tap must then leave the
        // wheel untouched and show the generic error toast.
        val drawn = (1..10).flatMap { (1..6).map { spin() }.also { b.txtReStart.performClick() } }
        assertEquals((1..60).toList(), drawn.sorted())
        val last = b.wheel.animation
        b.btnSpin.performClick()
        advance(3_000)
        assertSame(last, b.wheel.animation)
        assertEquals(0, b.layoutResultContainer.childCount)
        assertEquals("Unknown error occurred. Please try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backWhileTheWheelTurnsKeepsTheScreenOpen() {
        b.btnSpin.performClick()
        // Runs single main-looper tasks, at most 20, until isAnimated turns true. This makes Back
        // arrive mid-spin rather than after the animation ends.
        repeat(20) { if (!activity.isAnimated) shadowMainLooper().runOneTask() } // first frames
        assertTrue(activity.isAnimated)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        val prefs = activity.getSharedPreferences("ads", Context.MODE_PRIVATE)
        // The leave_count key was never written, so the refused Back did not count toward the ad
        // that showADMOB allows on every second leave.
        assertFalse(prefs.contains("leave_count")) // not counted as a leave
    }

    @Test
    fun anAdThatCannotLoadOfflineStillClosesTheScreen() = leaveOfflineWithAdDue(activity)
}
