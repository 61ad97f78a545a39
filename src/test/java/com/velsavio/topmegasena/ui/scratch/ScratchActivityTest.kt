/*
 * Tests the scratch screen and its parts. A ScratchCard overlay covers a RecyclerView of five
 * generated rows and opens the result bottom sheet once it is wiped. A ScratchCard measured on its
 * own is used to check the share it reports, and AppUtils.generateNumber is checked as well. Touch
 * input is sent as synthetic MotionEvents through dispatchTouchEvent. Saves are read back through
 * LocalDatabaseViewModel, where rows saved from this screen carry category 2.
 */
package com.velsavio.topmegasena.ui.scratch

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.velsavio.topmegasena.advance
import com.velsavio.topmegasena.databinding.GeneratorResultBottomSheetDialogBinding
import com.velsavio.topmegasena.databinding.ItemGeneratorResultBinding
import com.velsavio.topmegasena.databinding.ItemScratchNumberBinding
import com.velsavio.topmegasena.launch
import com.velsavio.topmegasena.leaveOfflineWithAdDue
import com.velsavio.topmegasena.loaded
import com.velsavio.topmegasena.ui.bottomsheet.GeneratorResultBottomSheetDialog
import com.velsavio.topmegasena.utils.AppUtils
import com.velsavio.topmegasena.utils.ScratchCard
import com.velsavio.topmegasena.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchActivityTest {

    /**
     * Builds a single-pointer event stamped with the current uptime for both its down time and
     * event time, delivers it to the view, then recycles it.
     */
    private fun touch(card: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        MotionEvent.obtain(now, now, action, x, y, 0).apply { card.dispatchTouchEvent(this); recycle() }
    }

    @Test
    fun wipingTheCardRevealsItsRowsAndTheTickedOneIsSaved() {
        val activity = launch(ScratchActivity::class.java)
        val card = activity.binding.scratchCard
        val rv = activity.binding.rvScratch
        // The card must be laid out at exactly the list's size with a nonzero height, or the wipe
        // below would not cover the rows.
        assertTrue(card.width == rv.width && card.height == rv.height && card.height > 0)
        val shown = (0 until rv.childCount).map { i ->
            ItemScratchNumberBinding.bind(rv.getChildAt(i)).run {
                listOf(txtNumber1, txtNumber2, txtNumber3, txtNumber4, txtNumber5, txtNumber6)
            }.map { it.text.toString().toInt() }
        }
        assertEquals(5, shown.size)

        touch(card, MotionEvent.ACTION_DOWN, 0f, 0f)
        // At each 20 px step of y, x alternates between 0 and the width, drawing zigzag strokes
        // across the whole card: (0,0), (w,0), (0,20), (w,20), and so on. That is enough for the
        // card to be GONE once the up event arrives.
        for (y in 0..card.height step 20) for (x in listOf(0, card.width)) {
            touch(card, MotionEvent.ACTION_MOVE, x.toFloat(), y.toFloat())
        }
        touch(card, MotionEvent.ACTION_UP, 0f, card.height.toFloat())
        assertEquals(View.GONE, card.visibility)
        // Lets the delayed work and the fragment transaction that adds the sheet run before the
        // fragments are searched.
        advance(500)
        shadowOf(Looper.getMainLooper()).idle()
        val sheets = activity.supportFragmentManager.fragments.filterIsInstance<GeneratorResultBottomSheetDialog>()
        assertEquals(1, sheets.size)
        val result = GeneratorResultBottomSheetDialogBinding.bind(sheets[0].requireView())
        val rows = (0 until result.rvResult.childCount).map { ItemGeneratorResultBinding.bind(result.rvResult.getChildAt(it)) }
        // The sheet must list the same five rows, in the same order, as those that were under the
        // card.
        assertEquals(shown, rows.map {
            listOf(it.txtNumber1, it.txtNumber2, it.txtNumber3, it.txtNumber4, it.txtNumber5, it.txtNumber6)
                .map { t -> t.text.toString().toInt() }
        })

        // Ticks the third row. The single() call below also checks that only that row was stored.
        rows[2].chkSelect.performClick()
        val saved = loaded(activity).getDrawResultLiveData()
        result.btnSave.performClick()
        advance(500)
        waitFor { saved.value?.data?.isNotEmpty() == true }
        val row = saved.value!!.data.single()
        assertEquals(2, row.category)
        assertEquals(shown[2], listOf(row.number1, row.number2, row.number3, row.number4, row.number5, row.number6))
    }

    @Test
    fun aPartialWipeReportsAShareBelowTheRevealLine() {
        // The card is built from the application context with no attributes, then measured and
        // laid out at 800 x 400 by hand, outside any activity.
        val card = ScratchCard(RuntimeEnvironment.getApplication(), null)
        card.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        card.layout(0, 0, 800, 400)
        var share = -1f
        card.setOnScratchListener(object : ScratchCard.OnScratchListener {
            override fun onScratch(scratchCard: ScratchCard, visiblePercent: Float) { share = visiblePercent }
        })
        // A single horizontal stroke 10 px from the top runs across the full width. The share it
        // reports must be above 0 and below 0.6.
        touch(card, MotionEvent.ACTION_DOWN, 0f, 10f)
        touch(card, MotionEvent.ACTION_MOVE, 800f, 10f)
        touch(card, MotionEvent.ACTION_UP, 800f, 10f)
        assertTrue("share $share", share > 0f && share < 0.6f)
    }

    @Test
    fun generatedNumbersAreSixDistinctSortedPicksFromOneToSixty() {
        // Because the output is random, 200 draws are checked. Each must be six distinct,
        // ascending numbers within 1..60.
        repeat(200) {
            val n = AppUtils.generateNumber()
            assertEquals(6, n.toSet().size)
            assertEquals(n.sorted(), n)
            assertTrue(n.all { it in 1..60 })
        }
    }

    @Test
    fun anAdThatCannotLoadOfflineStillClosesTheScreen() = leaveOfflineWithAdDue(launch(ScratchActivity::class.java))
}
