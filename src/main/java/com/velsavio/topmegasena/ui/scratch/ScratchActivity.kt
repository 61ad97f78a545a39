/*
 * Shows five freshly generated number sets in a list covered by a scratch card, and reveals them
 * in a bottom sheet once enough of the card is scratched off. From the bottom sheet, the sets the
 * user marked as selected are turned into database rows and inserted through the local database
 * view model. The scratch card is resized to match the list after the list's first layout pass.
 * The call order in onCreate matters: the lazily built dialog reads generatedNumberList with a
 * non-null assertion, so the list must be filled before setupGeneratorResultDialog first touches
 * the dialog. Leaving the screen may first show a full-screen ad.
 */
package com.velsavio.topmegasena.ui.scratch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velsavio.topmegasena.R
import com.velsavio.topmegasena.data.model.DrawResultEntity
import com.velsavio.topmegasena.data.model.GeneratedNumber
import com.velsavio.topmegasena.ui.bottomsheet.GeneratorResultBottomSheetDialog
import com.velsavio.topmegasena.ui.main.LocalDatabaseViewModel
import com.velsavio.topmegasena.utils.AppUtils
import com.velsavio.topmegasena.utils.Constants
import com.velsavio.topmegasena.utils.ScratchCard
import com.velsavio.topmegasena.utils.extension.runDelayed
import com.velsavio.topmegasena.utils.extension.showADMOB
import com.velsavio.topmegasena.utils.extension.showWaitingDialog
import com.velsavio.topmegasena.utils.extension.toastShort
import com.velsavio.topmegasena.databinding.ActivityScratchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScratchActivity: Hilt_ScratchActivity<ActivityScratchBinding>({
    ActivityScratchBinding.inflate(it)
}) {

    companion object {
        /**
         * Delay in milliseconds between hiding the scratch card and showing the result sheet.
         */
        private const val BOTTOM_TIME_DELAY = 500L

        fun start(context: Context) {
            context.startActivity(Intent(context, ScratchActivity::class.java))
        }
    }

    private val localDatabaseViewModel: LocalDatabaseViewModel by viewModels()
    // Holds the raw number lists handed to ScratchAdapter. Each entry has the same values and
    // order as the matching GeneratedNumber, but it is a separate list, so changing one does not
    // change the other.
    private var generatedNumberListAdapter : ArrayList<ArrayList<Int>>? = null
    private var generatedNumberList : ArrayList<GeneratedNumber>? = null
    private lateinit var scratchAdapter : ScratchAdapter
    // Only used while building the list in setupRecyclerView, and after that it refers to the last
    // set created.
    private var generatedNumber : GeneratedNumber? = null
    // Copied from the list's measured size on its first layout and then applied to the scratch
    // card.
    private var width : Int = 0
    private var height : Int = 0

    // Built on first access and given the generatedNumberList instance itself. If it were accessed
    // before onCreate creates that list, the non-null assertion would throw.
    private val scratchResultDialog: GeneratorResultBottomSheetDialog by lazy {
        GeneratorResultBottomSheetDialog(generatedNumberList!!)
    }

    override var animationKind = 1
    var waitingDialog: AlertDialog? = null
    var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creates the list before any setup step runs, so the lazy dialog always receives a
        // non-null list.
        if (generatedNumberList == null) {
            generatedNumberList = ArrayList()
        }
        generatedNumberList?.clear()

        loadAds()
        setupToolbar()
        setupRecyclerView()
        setupHandler()
        setupGeneratorResultDialog()
    }

    private fun loadAds() {
        val adRequest = AdRequest.Builder()
            .build()
        binding.adView.loadAd(adRequest)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        title = resources.getString(R.string.scratch)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        binding.rvScratch.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ScratchActivity)

            //clear Generated List before adding back
            generatedNumberList?.clear()

            if (generatedNumberListAdapter == null) {
                generatedNumberListAdapter = ArrayList()
            }
            generatedNumberListAdapter?.clear()

            // The range 0..4 is inclusive, so this builds five sets. Because the list was just
            // cleared, add(i, …) always inserts at the end, so index i always equals the current
            // size.
            for (i in 0.. 4) {
                generatedNumber = GeneratedNumber(ArrayList())
                val generatedNum: ArrayList<Int> = ArrayList()
                // saveGeneratedNumber reads indices 0 through 5, so each generated set must hold
                // at least six numbers.
                generatedNum.addAll(AppUtils.generateNumber())
                generatedNumber!!.numbers.addAll(generatedNum)
                generatedNumberListAdapter?.add(generatedNum)
                generatedNumberList?.add(i, generatedNumber!!)
            }

            scratchAdapter = ScratchAdapter(generatedNumberListAdapter!!)
            adapter = scratchAdapter
        }
    }

    private fun setupHandler() {
        binding.scratchCard.setOnScratchListener(object : ScratchCard.OnScratchListener {
            override fun onScratch(scratchCard: ScratchCard, visiblePercent: Float) {
                // Reveal the results once most of the card has been scratched off
                if (visiblePercent >= 0.6) {
                    binding.scratchCard.visibility = View.GONE
                    runDelayed(BOTTOM_TIME_DELAY) {
                        showBottomDialog()
                    }
                }
            }
        })

        // Waits for the list's first layout so its measured size is known. It then makes the
        // scratch card exactly cover the list, and removes itself so the resize happens only once.
        binding.rvScratch.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                width = binding.rvScratch.measuredWidth
                height = binding.rvScratch.measuredHeight
                val layoutParams: ViewGroup.LayoutParams = binding.scratchCard.layoutParams
                layoutParams.width = width
                layoutParams.height = height
                binding.scratchCard.layoutParams = layoutParams
                binding.rvScratch.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun showBottomDialog() {
        // The sheet can't be dismissed by touching outside it or pressing back, so it closes only
        // through the cancel or save callbacks.
        scratchResultDialog.isCancelable = false
        scratchResultDialog.show(supportFragmentManager, GeneratorResultBottomSheetDialog::class.java.simpleName)
    }

    private fun setupGeneratorResultDialog() {
        scratchResultDialog.setGeneratorResultDialog(object: GeneratorResultBottomSheetDialog.OnGeneratorResultDialog {
            override fun onFinish(
                type: String,
                generatedNumberList: ArrayList<GeneratedNumber>?
            ) {
                // Any type other than cancel or save is ignored, and the sheet stays open.
                when(type) {
                    Constants.TYPE_CANCEL -> scratchResultDialog.dismiss()
                    Constants.TYPE_SAVE -> {
                        // This parameter shadows the activity field of the same name. A null or
                        // empty list ends the handler without saving or dismissing the sheet.
                        if (generatedNumberList.isNullOrEmpty()) return
                        saveGeneratedNumber(generatedNumberList)
                    }
                }
            }
        })
    }

    // Keeps only the selected sets and turns each one into a scratch-category row holding its
    // first six numbers. For example, if two of the five sets are selected, two rows are saved.
    // map is used only for its side effect of filling historyList.
    private fun saveGeneratedNumber(generatedNumberList: List<GeneratedNumber>) {
        val historyList = mutableListOf<DrawResultEntity>()
        generatedNumberList.filter {
            it.isSelected
        }.map {
            val draw = DrawResultEntity()

            draw.category = Constants.CATEGORY_SCRATCH
            draw.number1 = it.numbers[0]
            draw.number2 = it.numbers[1]
            draw.number3 = it.numbers[2]
            draw.number4 = it.numbers[3]
            draw.number5 = it.numbers[4]
            draw.number6 = it.numbers[5]

            historyList.add(draw)
        }

        // If nothing is selected, no toast is shown, nothing is saved, and the sheet stays open.
        if (historyList.isEmpty()) return

        toastShort(this@ScratchActivity,"Saving...")

        // The insert and the dismissal run together 500 ms after the toast appears.
        runDelayed(500) {
            localDatabaseViewModel.insertDrawResults(historyList)
            scratchResultDialog.dismiss()
        }
    }

    override fun onBackPressed() {
        // When showADMOB returns false, the activity closes right away with no ad.
        if (showADMOB()) {
            waitingDialog = showWaitingDialog(this)
            waitingDialog?.show()

            val adRequest: AdRequest = AdRequest.Builder().build()
            // Loading happens in the background while the waiting dialog is shown. If loading
            // fails, the activity closes without an ad.
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object: InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    waitingDialog?.dismiss()
                    mInterstitialAd = null
                    finish()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.show(this@ScratchActivity)
                    mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Waits 100 ms after the ad closes, then removes the waiting dialog
                            // and finishes the activity.
                            runDelayed(100) {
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
                            // Clears the reference once the ad is on screen, so the same ad object
                            // is not kept or shown again.
                            mInterstitialAd = null
                        }
                    }
                }
            })
        } else {
            finish()
        }
    }
}
