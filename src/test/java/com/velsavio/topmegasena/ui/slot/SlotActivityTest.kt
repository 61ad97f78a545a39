/*
 * Robolectric tests drive SlotActivity through its view binding: a spin that adds a result row,
 * ticking and saving that row, and pressing back. Each test gets a freshly launched activity from
 * open(). spin() taps Start and advances the main-thread clock until a first row exists. The other
 * tests then check the button text, the saved LiveData row or whether the activity finishes.
 */
package com.velsavio.topmegasena.ui.slot

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import com.velsavio.topmegasena.R
import com.velsavio.topmegasena.advance
import com.velsavio.topmegasena.launch
import com.velsavio.topmegasena.leaveOfflineWithAdDue
import com.velsavio.topmegasena.loaded
import com.velsavio.topmegasena.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.shadowMainLooper

@RunWith(RobolectricTestRunner::class)
class SlotActivityTest {
    private lateinit var activity: SlotActivity
    /**
     * A getter, not a stored value, so it reads activity.binding on every use; a second activity
     * launched inside a test is not reached through b.
     */
    private val b get() = activity.binding
    /**
     * Ids of the six number cells of a row, in display order; the sorted check on spin()'s result
     * therefore checks display order.
     */
    private val balls = listOf(R.id.txt_number1, R.id.txt_number2, R.id.txt_number3,
        R.id.txt_number4, R.id.txt_number5, R.id.txt_number6)

    @Before
    fun open() {
        activity = launch(SlotActivity::class.java)
    }

    /** Taps Start and runs the reels until the sixth (30 turns of 100 ms) reports a new first row. */
    private fun spin(): List<Int> {
        b.btnStart.performClick()
        var waited = 0
        while (b.rvSlotResult.childCount == 0) {
            // Fails after 100 steps of 100 ms (10 000 ms), so a spin that never adds a row ends
            // with a message instead of looping forever.
            check(waited < 10_000) { "no row after $waited ms" }
            advance(100)
            waited += 100
        }
        val row = b.rvSlotResult.getChildAt(0)
        // toInt() throws if a cell shows anything but digits, and !! fails if a row lacks one of
        // the ids.
        return balls.map { row.findViewById<TextView>(it)!!.text.toString().toInt() }
    }

    /**
     * The same first row that spin() read its numbers from.
     */
    private fun checkBox() = b.rvSlotResult.getChildAt(0).findViewById<CheckBox>(R.id.chkSelect)!!

    @Test
    fun aSpinAddsASortedRowAndSavingTheTickedRowStoresCategoryThree() {
        val numbers = spin()
        assertEquals(numbers.sorted(), numbers)
        assertEquals(6, numbers.distinct().size)
        assertTrue(numbers.all { it in 1..60 })
        checkBox().performClick()
        assertEquals("Save", b.btnStart.text.toString())

        advance(600)
        val local = loaded(activity)
        b.btnStart.performClick()
        advance(500)
        // The save does not finish within the advanced time, so the test polls the LiveData until
        // it holds a row.
        waitFor { local.getDrawResultLiveData().value?.data?.isNotEmpty() == true }
        val row = local.getDrawResultLiveData().value!!.data.single()
        assertEquals(3, row.category)
        assertEquals(numbers, listOf(row.number1, row.number2, row.number3, row.number4, row.number5, row.number6))
        // Saving empties the result list and puts the button back to Start.
        assertEquals(0, b.rvSlotResult.adapter!!.itemCount)
        assertEquals("Start", b.btnStart.text.toString())
    }

    @Test
    fun untickingTheLastTickedRowTurnsTheButtonBackToStart() {
        spin()
        checkBox().performClick()
        // The second click unticks the only ticked row.
        checkBox().performClick()
        assertEquals("Start", b.btnStart.text.toString())
    }

    @Test
    fun everySecondLeaveWaitsForTheAdThenCloses() {
        activity.onBackPressed()
        assertTrue(activity.isFinishing) // first leave: no ad
        // Pressing back with no ad due shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog())

        // This second activity's back press is the second leave, so the leave count must outlive
        // the first activity.
        val second = launch(SlotActivity::class.java)
        second.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(second.isFinishing)
        shadowMainLooper().idle() // the stand-in ad loads, shows and is dismissed
        assertFalse(second.isFinishing)
        // Even after the ad is dismissed, the activity finishes only once 100 ms more have passed.
        advance(100)
        assertTrue(second.isFinishing)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backDuringASpinIsIgnored() {
        b.btnStart.performClick()
        assertTrue(activity.isAnimated)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // An ignored back press must not record a leave: the "ads" preferences gain no leave_count
        // entry.
        assertFalse(activity.getSharedPreferences("ads", Context.MODE_PRIVATE).contains("leave_count"))
    }

    /**
     * Runs the shared offline-leave check against this test's activity.
     */
    @Test
    fun anAdThatCannotLoadOfflineStillClosesTheScreen() = leaveOfflineWithAdDue(activity)
}
