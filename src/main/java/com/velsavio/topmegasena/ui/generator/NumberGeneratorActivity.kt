/*
 * Lets the user pick numbers from a grid, turns the picks into up to five random six-number
 * combinations, and saves the ones the user marks into the local database. The grid adapter owns
 * the selection state and reports each toggle through onSelected. That method enables or disables
 * the Clear and Generate buttons and pushes the count to the view model, whose text is observed
 * back onto the screen. Generate shows an analyzing dialog for a fixed delay, then refills the
 * shared combination list and shows the result sheet that was built on that same list instance;
 * the sheet reports save or cancel back through a listener. Back navigation may first load and
 * show an interstitial ad before the activity finishes.
 */
package com.velsavio.topmegasena.ui.generator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velsavio.topmegasena.R
import com.velsavio.topmegasena.data.model.DrawResultEntity
import com.velsavio.topmegasena.data.model.GeneratedNumber
import com.velsavio.topmegasena.data.model.NumberModel
import com.velsavio.topmegasena.databinding.ActivityNumberGeneratorBinding
import com.velsavio.topmegasena.ui.bottomsheet.GeneratorResultBottomSheetDialog
import com.velsavio.topmegasena.ui.main.LocalDatabaseViewModel
import com.velsavio.topmegasena.utils.Constants
import com.velsavio.topmegasena.utils.SpacingItemDecoration
import com.velsavio.topmegasena.utils.extension.activateButton
import com.velsavio.topmegasena.utils.extension.inActivateButton
import com.velsavio.topmegasena.utils.extension.runDelayed
import com.velsavio.topmegasena.utils.extension.setOnSingleClickListener
import com.velsavio.topmegasena.utils.extension.showADMOB
import com.velsavio.topmegasena.utils.extension.showAnalyzingDialog
import com.velsavio.topmegasena.utils.extension.showWaitingDialog
import com.velsavio.topmegasena.utils.extension.toastShort
import dagger.hilt.android.AndroidEntryPoint

/**
 * A [android.app.Activity] that allows users to select numbers and generate random combinations,
 * and save the generated combinations to the database.
 */
@AndroidEntryPoint
class NumberGeneratorActivity :
    Hilt_NumberGeneratorActivity<ActivityNumberGeneratorBinding>(ActivityNumberGeneratorBinding::inflate),
    NumberSelectListener {

    companion object {
        /**
         * The grid has six columns, so numbers wrap to a new row every six items; the same value
         * is passed to the spacing decoration so the spacing matches the columns.
         */
        private const val GRID_SPAN_COUNT = 6
        /**
         * Milliseconds the analyzing dialog stays up before combinations are generated, here 3
         * seconds.
         */
        private const val SAVE_TIME_DELAY = 3000L

        /**
         * Starts NumberGeneratorActivity.
         * @param context The context from which the activity is started.
         */
        fun start(context: Context) {
            val starter = Intent(context, NumberGeneratorActivity::class.java)
            context.startActivity(starter)
        }
    }

    private val viewModel: NumberGeneratorViewModel by viewModels()
    private val localDatabaseViewModel: LocalDatabaseViewModel by viewModels()
    private lateinit var generatorAdapter: GeneratorAdapter
    private val numbers = mutableListOf<NumberModel>()
    /**
     * Created lazily from the list instance that generateNumber clears and refills, so that list
     * must be non-null before the first access; onCreate assigns it before
     * setupGeneratorResultDialog touches this property.
     */
    private val generatorResultDialog: GeneratorResultBottomSheetDialog by lazy {
        GeneratorResultBottomSheetDialog(generatedNumberList!!)
    }
    private var generatedNumber: GeneratedNumber? = null
    /**
     * Holds the combinations shown in the result sheet; it is kept as one instance and mutated in
     * place, never reassigned after onCreate.
     */
    private var generatedNumberList: ArrayList<GeneratedNumber>? = null
    /**
     * Set when an interstitial loads, and cleared once it is shown or fails to load.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var waitingDialog: AlertDialog? = null
    private lateinit var analyzingDialog: AlertDialog
    override var animationKind: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupGeneratorResultDialog, which triggers the lazy dialog and
        // dereferences this list with !!.
        if (generatedNumberList == null)
            generatedNumberList = arrayListOf()
        generatedNumberList?.clear()

        loadAds()
        // The base list has to be filled before setupRecyclerView hands it to the adapter.
        generateBaseNumberList()
        setupToolbar()
        setupRecyclerView()
        setupButton()
        setupGeneratorResultDialog()
        setupResponseObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a still-showing waiting dialog, for example one left up while an
        // ad loads on back press, from outliving the activity's window.
        if (waitingDialog != null && waitingDialog!!.isShowing)
            waitingDialog!!.dismiss()
    }

    private fun loadAds() {
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }

    /**
     * Generate numbers (1-60) that are possible.
     */
    private fun generateBaseNumberList() {
        numbers.clear()
        // Builds one NumberModel per value from 1 up to and including MEGA_SENA_NUMBERS, in
        // ascending order, which is the order the grid shows.
        for (i in 1..Constants.MEGA_SENA_NUMBERS) {
            val number = NumberModel(i)
            numbers.add(number)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        title = resources.getString(R.string.number_generator)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Set number (1 to 60) data to recyclerview.
     */
    private fun setupRecyclerView() {
        binding.apply {
            rvNumber.apply {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(this@NumberGeneratorActivity, GRID_SPAN_COUNT)
                generatorAdapter = GeneratorAdapter(numbers, this@NumberGeneratorActivity)
                adapter = generatorAdapter
                addItemDecoration(SpacingItemDecoration(GRID_SPAN_COUNT, 16))
            }
        }
    }

    private fun setupButton() {
        binding.apply {
            // Both buttons start disabled because nothing is selected yet; onSelected enables them
            // as numbers are picked.
            inActivateButton(btnClear)
            inActivateButton(btnGenerate)

            btnClear.setOnSingleClickListener {
                generatorAdapter.clearAllSelectedNumbers()
                // Resets the count text through the view model so it matches the now-empty
                // selection.
                viewModel.countSelectedItem(0)
                inActivateButton(btnClear)
                inActivateButton(btnGenerate)
            }

            // The analyzing dialog is displayed for 3 seconds before the numbers are generated.
            btnGenerate.setOnSingleClickListener {
                analyzingDialog = showAnalyzingDialog()
                analyzingDialog.show()
                // generateNumber and showResultDialog run inside the delayed block, so the sheet
                // appears only after the analyzing dialog closes.
                runDelayed(SAVE_TIME_DELAY) {
                    analyzingDialog.dismiss()
                    generateNumber()
                    showResultDialog()
                }
            }
        }
    }

    /**
     * Builds five random combinations of six numbers from the selected numbers.
     */
    private fun generateNumber() {
        // Cleared first so a previous run's combinations never mix with the new ones; the result
        // sheet holds this same instance.
        generatedNumberList?.clear()
        val selectedNumberList = generatorAdapter.getSelectedNumbers()
        val generatorNumbers = arrayListOf<Int>()
        for (number in selectedNumberList) {
            generatorNumbers.add(number.number)
        }
        // If there are more than 6 numbers, generate a random combination.
        if (generatorNumbers.size <= 6) return
        for (i in 1..5) {
            generatedNumber = GeneratedNumber(arrayListOf())
            // Each round reshuffles the whole pick list and takes its first six entries. For
            // example, with ten picks one round could take 41, 7, 55, 3, 29, 12 and, after
            // sorting, store 3, 7, 12, 29, 41, 55.
            generatorNumbers.shuffle()
            for (j in 0..5) {
                generatedNumber!!.numbers.add(j, generatorNumbers[j])
            }
            generatedNumber!!.numbers.sort()
            // Inserting at i - 1 appends the combinations in order, because the list was cleared
            // at the start.
            generatedNumberList?.add(i - 1, generatedNumber!!)
        }
        generatedNumberList?.let {
            // distinct keeps the first of any entries that are equal under GeneratedNumber's
            // equals, so two identical rounds can leave fewer than five combinations.
            val distinctNumbers = it.distinct()
            it.clear()
            it.addAll(distinctNumbers)
        }
    }

    private fun showResultDialog() {
        generatorResultDialog.apply {
            // Not cancelable, so touching outside or pressing back does not close the sheet; the
            // save and cancel results handled in setupGeneratorResultDialog dismiss it instead.
            isCancelable = false
            show(
                supportFragmentManager,
                "GeneratorResultBottomSheetDialog"
            )
        }
    }

    /**
     *  Show the text that shows how many numbers are selected.
     */
    private fun setupResponseObserve() {
        viewModel.apply {
            // txtCount carries the text the view model derives from each countSelectedItem call
            // made by the Clear button and onSelected.
            txtCount.observe(this@NumberGeneratorActivity) { text ->
                binding.txtCount.text = text
            }
        }
    }

    private fun setupGeneratorResultDialog() {
        generatorResultDialog.setGeneratorResultDialog(object :
            GeneratorResultBottomSheetDialog.OnGeneratorResultDialog {
            override fun onFinish(type: String, generatedList: ArrayList<GeneratedNumber>?) {
                when (type) {
                    Constants.TYPE_SAVE -> {
                        // With a null or empty list the save is ignored and the sheet stays open.
                        if (generatedList.isNullOrEmpty()) return
                        saveGeneratedNumber(generatedList)
                    }

                    Constants.TYPE_CANCEL -> {
                        generatorResultDialog.dismiss()
                    }
                }
            }
        })
    }

    private fun saveGeneratedNumber(generatedNumberList: MutableList<GeneratedNumber>) {
        val drawResultList = mutableListOf<DrawResultEntity>()
        // map is used only to fill drawResultList; the reads at indexes 0 to 5 assume six numbers
        // per combination, as generateNumber builds them.
        generatedNumberList
            .filter { it.isSelected }
            .map {
                val drawResult = DrawResultEntity().apply {
                    category = Constants.CATEGORY_GENERATOR
                    number1 = it.numbers[0]
                    number2 = it.numbers[1]
                    number3 = it.numbers[2]
                    number4 = it.numbers[3]
                    number5 = it.numbers[4]
                    number6 = it.numbers[5]
                }
                drawResultList.add(drawResult)
            }
        // If no combination was marked, nothing is saved, no toast appears and the sheet stays
        // open.
        if (drawResultList.isEmpty()) return
        val msg = getString(R.string.saved)
        toastShort(msg)
        // The insert, the sheet dismissal and the grid reset all run together in this block, 500
        // ms after the toast.
        runDelayed(500L) {
            localDatabaseViewModel.insertDrawResults(drawResultList)
            generatorResultDialog.dismiss()
            clearRecyclerView()
        }
    }

    /**
     * After saving the list, select conditions for re-selecting numbers for generation.
     */
    private fun clearRecyclerView() {
        generatorAdapter.clearAllSelectedNumbers()
        val selectedNumberZero = this@NumberGeneratorActivity.resources.getString(
            R.string.selected_number_zero
        )
        binding.txtCount.text = selectedNumberZero
        inActivateButton(binding.btnGenerate)
        // The scroll is posted so it runs after the grid's pending layout pass and lands at the
        // top of the content.
        binding.layoutScroll.post { binding.layoutScroll.fullScroll(ScrollView.FOCUS_UP) }
    }

    /**
     * Example: deselecting one of ten picks leaves nine, which disables Generate while Clear stays
     * enabled; deselecting the last pick sends 0 to the view model and disables Clear.
     */
    override fun onSelected(isSelected: Boolean) {
        val selectedNumbers = generatorAdapter.getSelectedNumbers()
        // Generate is enabled while at least 10 numbers are selected.
        if (selectedNumbers.size >= 10) {
            activateButton(binding.btnGenerate)
        } else {
            inActivateButton(binding.btnGenerate)
        }
        if (isSelected) {
            if (selectedNumbers.isNotEmpty())
                viewModel.countSelectedItem(selectedNumbers.size)
            activateButton(binding.btnClear)
        } else {
            if (selectedNumbers.isEmpty()) {
                viewModel.countSelectedItem(0)
                inActivateButton(binding.btnClear)
            } else {
                viewModel.countSelectedItem(selectedNumbers.size)
                activateButton(binding.btnClear)
            }
        }
    }

    override fun onBackPressed() {
        // When an ad is due, the activity closes only after the ad is dismissed, or when the ad
        // fails to load or show.
        if (showADMOB()) {
            // The waiting dialog stays up while the interstitial loads; each outcome below
            // dismisses it before finish.
            waitingDialog = showWaitingDialog()
            waitingDialog?.show()
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        waitingDialog?.dismiss()
                        mInterstitialAd = null
                        // A failed load closes the activity straight away without an ad.
                        finish()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        mInterstitialAd?.show(this@NumberGeneratorActivity)
                        mInterstitialAd?.fullScreenContentCallback = object :
                            FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                runDelayed(100L) {
                                    waitingDialog?.dismiss()
                                    finish()
                                }
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                waitingDialog?.dismiss()
                                finish()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // An interstitial is shown once, so the reference is dropped as
                                // soon as it is on screen.
                                mInterstitialAd = null
                            }
                        }
                    }
                })
        } else {
            // When no ad is due, the activity finishes immediately.
            finish()
        }
    }

}
