/*
 * Home screen wiring. onCreate loads a banner ad, sets up the toolbar and then starts three feeds.
 * The last draw comes from MainViewModel's event flow, which shows or hides the progress bar for
 * Loading, Success and Failure. The four game tiles open their screens by title. Saved numbers
 * flow from LocalDatabaseViewModel's LiveData into a SavedNumberAdapter grouped by game, and the
 * row click callback deletes that row through the same view model. onResume reloads the saved rows
 * when the user comes back from another screen.
 */
package com.velsavio.topmegasena.ui.main

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.velsavio.topmegasena.R
import com.velsavio.topmegasena.data.model.DrawResultEntity
import com.velsavio.topmegasena.data.model.MegaSenaResultResponse
import com.velsavio.topmegasena.databinding.ActivityMainBinding
import com.velsavio.topmegasena.ui.common.GameCategory
import com.velsavio.topmegasena.ui.generator.NumberGeneratorActivity
import com.velsavio.topmegasena.ui.roulette.RouletteActivity
import com.velsavio.topmegasena.ui.scratch.ScratchActivity
import com.velsavio.topmegasena.ui.slot.SlotActivity
import com.velsavio.topmegasena.utils.Constants
import com.velsavio.topmegasena.utils.extension.toastShort
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

/**
 * Launcher screen: the latest draw, the games and the saved numbers.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Both view models are scoped to the activity through viewModels(), which uses the
     * Hilt-wrapped default factory from HiltBaseActivity.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private val localDatabaseViewModel: LocalDatabaseViewModel by viewModels()
    /**
     * The four games; the index of each is the category its saved rows carry.
     */
    private val gameCategories = listOf(
        GameCategory(Constants.GAME_GENERATOR, R.drawable.ic_generator),
        GameCategory(Constants.GAME_ROULETTE, R.drawable.ic_roulette),
        GameCategory(Constants.GAME_SCRATCH, R.drawable.ic_scratch),
        GameCategory(Constants.GAME_SLOT, R.drawable.ic_slot)
    )
    private val gameCategoryAdapter = GameCategoryAdapter()
    /**
     * The adapter is built when the activity is constructed, before injection. The lazy
     * localDatabaseViewModel is touched only when a row is clicked, and by then it can be
     * resolved.
     */
    private val savedNumberAdapter = SavedNumberAdapter(gameCategories, object : SavedNumberAdapter.OnItemClickListener {
        override fun onItemClickListener(drawResult: DrawResultEntity) {
            localDatabaseViewModel.deleteDrawResult(drawResult)
        }
    })
    /**
     * The view model loads the saved rows on creation, so only later resumes (back from a game)
     * reload them.
     */
    private var hasResumed = false
    override var animationKind = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadAds()
        setupToolbar()
        setupLastDraw()
        setupGameCategory()
        setupSavedNumber()
    }

    override fun onResume() {
        super.onResume()
        if (hasResumed) localDatabaseViewModel.getAllDrawResults()
        hasResumed = true
    }

    private fun loadAds() {
        binding.adView.loadAd(AdRequest.Builder().build())
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        title = resources.getString(R.string.app_name)
    }

    private fun setupLastDraw() {
        // Collection is suspended while the activity is below STARTED, and the coroutine is
        // cancelled when the activity is destroyed.
        lifecycleScope.launchWhenStarted {
            mainViewModel.lastDraw.collect { event ->
                when (event) {
                    MainViewModel.LastDrawEvent.Loading -> {
                        binding.pbMain.visibility = View.VISIBLE
                    }
                    is MainViewModel.LastDrawEvent.Success -> {
                        binding.pbMain.visibility = View.GONE
                        showLastDraw(event.result)
                    }
                    is MainViewModel.LastDrawEvent.Failure -> {
                        binding.pbMain.visibility = View.GONE
                        binding.txtDrawNum.text = resources.getString(R.string.draw_failed)
                        toastShort(event.errorMessage)
                    }
                    // Empty changes nothing on screen.
                    MainViewModel.LastDrawEvent.Empty -> Unit
                }
            }
        }
    }

    private fun showLastDraw(result: MegaSenaResultResponse) {
        binding.apply {
            // Example: drawNum 2500 gives "Concurso 2500 - " followed by the date.
            txtDrawNum.text = "Concurso ${result.drawNum} - ${result.date}"
            layoutNumberResult.apply {
                // Expects at least six entries in numberList; a shorter list throws
                // IndexOutOfBoundsException here.
                txtNumber1.text = result.numberList[0]
                txtNumber2.text = result.numberList[1]
                txtNumber3.text = result.numberList[2]
                txtNumber4.text = result.numberList[3]
                txtNumber5.text = result.numberList[4]
                txtNumber6.text = result.numberList[5]
            }
            txtWinners.text = result.winners
            txtText.text = result.text
            txtAmount.text = result.amount
        }
    }

    private fun setupGameCategory() {
        binding.rvGameCategory.apply {
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = gameCategoryAdapter
        }
        // Tiles are submitted in the same order whose indices SavedNumberAdapter uses as
        // categories, so the tiles and the saved groups line up.
        gameCategoryAdapter.submitList(gameCategories)
        gameCategoryAdapter.setOnItemClickListener {
            // Matches on the title constant, so a tile whose title is none of the four does
            // nothing.
            when (it.title) {
                Constants.GAME_GENERATOR -> NumberGeneratorActivity.start(this)
                Constants.GAME_ROULETTE -> RouletteActivity.start(this)
                Constants.GAME_SCRATCH -> ScratchActivity.start(this)
                Constants.GAME_SLOT -> SlotActivity.start(this)
            }
        }
    }

    private fun setupSavedNumber() {
        binding.rvSavedNumberResult.apply {
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = savedNumberAdapter
        }
        // Observed with the activity as owner, so updates arrive only while it is started. Each
        // emission replaces all of the adapter's data.
        localDatabaseViewModel.getDrawResultLiveData().observe(this) { resource ->
            savedNumberAdapter.setData(resource.data)
        }
    }
}
