/*
 * Tests MainActivity and the data behind it. It covers the last-draw crawl against local HTTP
 * servers, navigation from the game list, and the saved-number groups fed by
 * LocalDatabaseViewModel. The crawl target is passed through the megasena.url system property.
 * That property is set before each activity or repository is built and cleared after every test.
 * Saved rows are inserted through the view model and read back from the main screen's nested
 * RecyclerViews, one group per game position.
 */
package com.velsavio.topmegasena.ui.main

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.sun.net.httpserver.HttpServer
import com.velsavio.topmegasena.R
import com.velsavio.topmegasena.advance
import com.velsavio.topmegasena.data.LastDrawRepositoryImpl
import com.velsavio.topmegasena.data.LocalDatabase
import com.velsavio.topmegasena.data.LocalDrawResultRepositoryImpl
import com.velsavio.topmegasena.data.Result
import com.velsavio.topmegasena.data.model.DrawResultEntity
import com.velsavio.topmegasena.databinding.ItemSavedNumberBinding
import com.velsavio.topmegasena.databinding.ItemSavedNumberListBinding
import com.velsavio.topmegasena.launch
import com.velsavio.topmegasena.loaded
import com.velsavio.topmegasena.ui.generator.NumberGeneratorActivity
import com.velsavio.topmegasena.ui.roulette.RouletteActivity
import com.velsavio.topmegasena.ui.scratch.ScratchActivity
import com.velsavio.topmegasena.ui.slot.SlotActivity
import com.velsavio.topmegasena.waitFor
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import lottery.DrawsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Holds the draws file for the served-page test. JUnit removes the folder after each test.
     */
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Each test calls this before launching MainActivity or building LastDrawRepositoryImpl, the
     * two things in this class that crawl.
     */
    private fun crawlFrom(url: String) = System.setProperty("megasena.url", url)

    // Unless a test serves a page, the crawler gets a closed loopback port.
    @Before fun closedPort() { crawlFrom("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/") }

    /**
     * Cleared after each test, so a URL set here does not reach tests that rely on launch's
     * default.
     */
    @After fun clearUrl() { System.clearProperty("megasena.url") }

    /**
     * Serves one draw line and checks that each field reaches its view. The draw number and date
     * are joined into the heading, and each ball is zero-padded to two digits, so 7 shows as 07.
     * The winners, prize text and amount are shown exactly as given.
     */
    @Test fun showsTheLatestDrawFromTheResultsPage() {
        val draws = tmp.newFile("draws.tsv")
        // The line holds tab-separated fields: draw number, date, six comma-separated balls,
        // winners text, prize label and amount.
        draws.writeText("417\t05/03/2021\t7,14,21,28,35,42\t2 apostas ganhadoras\tPróximo prêmio\tR$ 12.345,67\n")
        val server = DrawsServer.start(draws.toPath(), 0)
        try {
            crawlFrom("http://127.0.0.1:${server.address.port}/")
            val b = launch(MainActivity::class.java).binding
            // pbMain turning GONE marks the end of the crawl, whether it succeeded or failed.
            waitFor { b.pbMain.visibility == View.GONE }
            assertEquals("Concurso 417 - 05/03/2021", b.txtDrawNum.text.toString())
            val balls = with(b.layoutNumberResult) { listOf(txtNumber1, txtNumber2, txtNumber3, txtNumber4, txtNumber5, txtNumber6) }
            assertEquals(listOf("07", "14", "21", "28", "35", "42"), balls.map { it.text.toString() })
            assertEquals("2 apostas ganhadoras", b.txtWinners.text.toString())
            assertEquals("Próximo prêmio", b.txtText.text.toString())
            assertEquals("R$ 12.345,67", b.txtAmount.text.toString())
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running.
            server.stop(0)
        }
    }

    @Test fun aPageWithoutTheDrawMarkupIsAnError() {
        // Port 0 lets the JDK HttpServer choose a free port, which is read back through
        // server.address. The handler answers every path with status 200 and an empty HTML page.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = "<html></html>".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            crawlFrom("http://127.0.0.1:${server.address.port}/")
            // The repository is called directly, with no activity. On markup it cannot parse it
            // must return Result.Error with a non-blank message.
            val result = runBlocking { LastDrawRepositoryImpl().crawlLastDraw() }
            assertTrue(result is Result.Error && !result.message.isNullOrBlank())
        } finally {
            server.stop(0)
        }
    }

    @Test fun anUnreachableSiteShowsTheFailure() {
        val a = launch(MainActivity::class.java)
        waitFor { a.binding.pbMain.visibility == View.GONE }
        val event = ViewModelProvider(a)[MainViewModel::class.java].lastDraw.value
        assertTrue(event is MainViewModel.LastDrawEvent.Failure)
        assertEquals(a.getString(R.string.draw_failed), a.binding.txtDrawNum.text.toString())
        assertEquals((event as MainViewModel.LastDrawEvent.Failure).errorMessage, ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { LastDrawRepositoryImpl().crawlLastDraw() } is Result.Error)
    }

    @Test fun tappingAGameRowOpensThatGame() {
        val a = launch(MainActivity::class.java)
        // The order matches adapter positions 0 to 3 of rvGameCategory. nextStartedActivity takes
        // each started intent off the queue, so every click is checked against its own game.
        val games = listOf(NumberGeneratorActivity::class.java, RouletteActivity::class.java, ScratchActivity::class.java, SlotActivity::class.java)
        games.forEachIndexed { i, game ->
            a.binding.rvGameCategory.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            assertEquals(game.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
    }

    /**
     * Returns null when no view holder is bound at that position yet, which lets waitFor keep
     * retrying.
     */
    private fun group(a: MainActivity, position: Int) =
        a.binding.rvSavedNumberResult.findViewHolderForAdapterPosition(position)?.let { ItemSavedNumberBinding.bind(it.itemView) }

    private fun rows(g: ItemSavedNumberBinding) =
        (0 until g.rvSubResult.childCount).map { ItemSavedNumberListBinding.bind(g.rvSubResult.getChildAt(it)) }

    /** The rows shown under the game at [position], as their numbers; empty when its empty message shows. */
    private fun shown(a: MainActivity, position: Int): Set<String>? {
        advance(20) // lets a layout pass run
        // null means the group is not bound yet, and an empty set means its empty message is
        // showing. Otherwise each row becomes its six ball texts joined by spaces, for example "1
        // 2 3 4 5 6".
        val g = group(a, position) ?: return null
        if (g.txtEmptyMessage.visibility == View.VISIBLE) return emptySet()
        return rows(g).map { r -> with(r) { listOf(txtNumber1, txtNumber2, txtNumber3, txtNumber4, txtNumber5, txtNumber6) }.joinToString(" ") { it.text } }.toSet()
    }

    @Test fun savedRowsShowUnderTheirGameAndDeleteRemovesOne() {
        val a = launch(MainActivity::class.java)
        val local = loaded(a)
        // Category 1 places both rows in the group at position 1, which the title check below ties
        // to Roulette. Group 0 must stay empty.
        local.insertDrawResults(listOf(DrawResultEntity(1, 1, 2, 3, 4, 5, 6), DrawResultEntity(1, 7, 8, 9, 10, 11, 12)))
        waitFor { shown(a, 1) == setOf("1 2 3 4 5 6", "7 8 9 10 11 12") }
        val roulette = group(a, 1)!!
        assertEquals("Roulette", roulette.txtGameTitle.text.toString())
        assertEquals(emptySet<String>(), shown(a, 0))

        // Deleting the row that starts with 1 leaves only the 7..12 row on screen.
        // getAllDrawResult then rereads the table, so drawResultResponse confirms the row was also
        // removed from the database.
        rows(roulette).first { it.txtNumber1.text == "1" }.btnDelete.performClick()
        waitFor { shown(a, 1) == setOf("7 8 9 10 11 12") }
        local.getAllDrawResult()
        waitFor {
            val e = local.drawResultResponse.value
            e is LocalDatabaseViewModel.LocalDatabaseEvent.Success && e.resultList.map { it.number1 } == listOf(7)
        }
    }

    @Test fun aSavedNumbersReadThatFailsIsReportedAsAFailure() {
        // Uses an in-memory Room database separate from the app's file, so dropping its table
        // affects only this view model.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java).build()
        val local = LocalDatabaseViewModel(LocalDrawResultRepositoryImpl(db.drawResultDao))
        waitFor { local.getDrawResultLiveData().value != null }
        // Dropping the table after the first load makes the next read fail inside Room. The view
        // model must report that failure as a Failure event.
        db.openHelper.writableDatabase.execSQL("DROP TABLE draw_result_table")
        local.getAllDrawResult()
        waitFor { local.drawResultResponse.value is LocalDatabaseViewModel.LocalDatabaseEvent.Failure }
    }

    @Test fun rowsSavedInAGameShowOnReturn() {
        // The controller is kept so the test can pause and resume MainActivity by hand.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        loaded(main.get())
        main.pause()
        // The generator screen writes a category 0 row while MainActivity is paused. Group 0 stays
        // empty until resume and shows the row only afterwards.
        val game = loaded(Robolectric.buildActivity(NumberGeneratorActivity::class.java).setup().get())
        game.insertDrawResults(listOf(DrawResultEntity(0, 11, 22, 33, 44, 55, 60)))
        waitFor { game.getDrawResultLiveData().value?.data?.size == 1 }
        assertEquals(emptySet<String>(), shown(main.get(), 0))
        main.resume()
        waitFor { shown(main.get(), 0) == setOf("11 22 33 44 55 60") }
    }
}
