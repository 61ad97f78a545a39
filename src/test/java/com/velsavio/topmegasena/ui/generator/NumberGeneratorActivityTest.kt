/*
 * Drives NumberGeneratorActivity through its binding. Each test taps number cells, presses
 * Generate, runs the analyzing dialog's timer with advance, and reads the rows of the result
 * bottom sheet. Saved rows are checked through LocalDatabaseViewModel's LiveData, where rows saved
 * from this screen carry category 0. Every test gets its own freshly launched activity, so picks
 * always start empty.
 */
package com.velsavio.topmegasena.ui.generator

import android.os.Looper
import android.view.View
import com.velsavio.topmegasena.R
import com.velsavio.topmegasena.advance
import com.velsavio.topmegasena.databinding.GeneratorResultBottomSheetDialogBinding
import com.velsavio.topmegasena.databinding.ItemGeneratorResultBinding
import com.velsavio.topmegasena.launch
import com.velsavio.topmegasena.leaveOfflineWithAdDue
import com.velsavio.topmegasena.loaded
import com.velsavio.topmegasena.ui.bottomsheet.GeneratorResultBottomSheetDialog
import com.velsavio.topmegasena.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class NumberGeneratorActivityTest {

    /**
     * This is a field initializer, and JUnit 4 makes a new instance for each test method, so every
     * test gets its own activity and an empty selection.
     */
    private val activity = launch(NumberGeneratorActivity::class.java)
    private val b = activity.binding

    /**
     * Number n is taken as the child at index n - 1. getChildAt only sees laid-out children, so
     * every tapped number has to fit on the screen size set by the class's qualifier.
     */
    private fun tapNumber(n: Int) = b.rvNumber.getChildAt(n - 1).performClick()

    /** Picks the numbers, taps Generate, lets the analysis run and returns the open sheet. */
    private fun generate(picks: IntRange): GeneratorResultBottomSheetDialog {
        picks.forEach(::tapNumber)
        b.btnGenerate.performClick()
        val analyzing = ShadowDialog.getLatestDialog()
        assertTrue(analyzing.isShowing)
        // Three seconds of looper time runs the analyzing delay to its end. The idle that follows
        // lets the fragment transaction that adds the sheet commit before the sheet is looked up
        // by tag.
        advance(3_000)
        assertFalse(analyzing.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("GeneratorResultBottomSheetDialog")
            as GeneratorResultBottomSheetDialog
    }

    /**
     * Reads the currently attached children of rvResult in layout order, so rows[0] is the top row
     * of the sheet.
     */
    private fun rows(sheet: GeneratorResultBottomSheetDialog) =
        GeneratorResultBottomSheetDialogBinding.bind(sheet.requireView()).rvResult.let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }
        }

    /**
     * Reads the six ball TextViews of one result row back as Ints. toInt throws if a ball holds
     * text that is not a number.
     */
    private fun numbersOf(row: View) = ItemGeneratorResultBinding.bind(row).run {
        listOf(txtNumber1, txtNumber2, txtNumber3, txtNumber4, txtNumber5, txtNumber6)
    }.map { it.text.toString().toInt() }

    @Test
    fun pickedNumbersGenerateCombinationsAndTheTickedOneIsSaved() {
        // Generate stays enabled right after generating, because the twelve picks are kept until
        // Save clears them.
        val sheet = generate(1..12).also { assertTrue(b.btnGenerate.isEnabled) }
        assertEquals("12 numbers selected", b.txtCount.text.toString())
        val rows = rows(sheet)
        // Only a range is required for the row count. Each row must hold six distinct, ascending
        // numbers taken from the picks 1..12.
        assertTrue(rows.size in 1..5)
        rows.map(::numbersOf).forEach {
            assertEquals(6, it.toSet().size)
            assertEquals(it.sorted(), it)
            assertTrue(it.all { n -> n in 1..12 })
        }
        // The ticked first row is what Save stores. The LiveData is taken before Save is pressed,
        // so the wait below can see the insert arrive.
        ItemGeneratorResultBinding.bind(rows[0]).chkSelect.performClick()
        val saved = loaded(activity).getDrawResultLiveData()
        GeneratorResultBottomSheetDialogBinding.bind(sheet.requireView()).btnSave.performClick()
        // Save dismisses the sheet and resets the screen: the count text goes back to the zero
        // string and Generate is disabled.
        advance(500)
        assertFalse(sheet.isAdded)
        assertEquals(activity.getString(R.string.selected_number_zero), b.txtCount.text.toString())
        assertFalse(b.btnGenerate.isEnabled)
        waitFor { saved.value?.data?.isNotEmpty() == true }
        val row = saved.value!!.data.single()
        // single() fails if anything besides the ticked row was stored. Category 0 is the value
        // rows saved from this screen carry.
        assertEquals(0, row.category)
        assertEquals(numbersOf(rows[0]), listOf(row.number1, row.number2, row.number3, row.number4, row.number5, row.number6))
    }

    @Test
    fun saveWithNothingTickedKeepsTheSheetAndStoresNothing() {
        // Ten picks is the fewest that enable Generate, as generateNeedsTenPicks shows.
        val sheet = generate(1..10)
        GeneratorResultBottomSheetDialogBinding.bind(sheet.requireView()).btnSave.performClick()
        advance(500)
        // With no row ticked, Save leaves the sheet added and showing and writes nothing, so the
        // first-load list stays empty.
        assertTrue(sheet.isAdded && sheet.dialog!!.isShowing)
        assertTrue(loaded(activity).getDrawResultLiveData().value!!.data.isEmpty())
    }

    @Test
    fun countTextFollowsSelectAndDeselect() {
        val zero = activity.getString(R.string.selected_number_zero)
        assertEquals(zero, b.txtCount.text.toString())
        // Tapping the same cell twice toggles it, so the count text goes from zero to "1 number
        // selected" and back to zero.
        tapNumber(5)
        assertEquals("1 number selected", b.txtCount.text.toString())
        tapNumber(5)
        assertEquals(zero, b.txtCount.text.toString())
    }

    @Test
    fun generateNeedsTenPicks() {
        (1..9).forEach(::tapNumber)
        // Nine picks leave Generate disabled, the tenth enables it, and untapping the tenth
        // disables it again, so the threshold sits exactly at ten picks.
        assertFalse(b.btnGenerate.isEnabled)
        tapNumber(10)
        assertTrue(b.btnGenerate.isEnabled)
        tapNumber(10)
        assertFalse(b.btnGenerate.isEnabled)
    }

    /**
     * Uses the same leave-offline-with-ad-due check as the other game screens.
     */
    @Test
    fun anAdThatCannotLoadOfflineStillClosesTheScreen() = leaveOfflineWithAdDue(activity)
}
