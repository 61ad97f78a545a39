/*
 * Runs a six-reel slot machine that draws six distinct lottery numbers, lists each finished draw,
 * and saves the checked draws to the local database. The start button shuffles the number range
 * and hands one value to each reel, and each reel reports back through slotEventEnd. The callback
 * that reports 30 rotations closes the draw, sorts it and passes it to the adapter. Checking rows
 * in the list switches the button into save mode. Back presses are ignored during a spin and may
 * show an interstitial ad before the screen closes.
 */
package com.velsavio.topmegasena.ui.slot

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.velsavio.topmegasena.databinding.ActivitySlotBinding
import com.velsavio.topmegasena.ui.base.BaseActivity
import com.velsavio.topmegasena.ui.main.LocalDatabaseViewModel
import com.velsavio.topmegasena.utils.Constants
import com.velsavio.topmegasena.utils.extension.activateButton
import com.velsavio.topmegasena.utils.extension.inActivateButton
import com.velsavio.topmegasena.utils.extension.runDelayed
import com.velsavio.topmegasena.utils.extension.setOnSingleClickListener
import com.velsavio.topmegasena.utils.extension.showADMOB
import com.velsavio.topmegasena.utils.extension.showWaitingDialog
import com.velsavio.topmegasena.utils.extension.toastShort
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class SlotActivity : Hilt_SlotActivity<ActivitySlotBinding>({ ActivitySlotBinding.inflate(it) }), ISlotEventEnd {
    override var animationKind: Int = 1
    private val localDatabaseViewModel: LocalDatabaseViewModel by viewModels()
    // Replaced at every spin start; slotEventEnd appends to it, so it must be assigned before any
    // reel reports.
    lateinit var generatedNumber: GeneratedNumber
    // Adapter position for the next finished draw; it goes up after each draw and returns to 0
    // after a save.
    private var index: Int = 0
    // Set when a spin starts and cleared by the callback that reports 30 rotations; onBackPressed
    // ignores back while it is set.
    var isAnimated: Boolean = false
    private val slotAdapter: SlotAdapter by lazy {
        SlotAdapter()
    }
    var mInterstitialAd: InterstitialAd? = null
    var waitingDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadAds()
        setupToolbar()
        setupRecyclerView()
        setupSlot()
    }

    @SuppressLint("VisibleForTests")
    private fun loadAds() {
        binding.adView.loadAd(AdRequest.Builder().build())
    }

    private fun setupToolbar() = binding.run{
        // toolbar
        setSupportActionBar(binding.toolbar.toolbar)
        title = resources.getString(R.string.slot_machine)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.toolbar.setNavigationOnClickListener{
            onBackPressed()
        }
    }

    private fun setupRecyclerView() = binding.run {
        rvSlotResult.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SlotActivity)
            adapter = slotAdapter
        }
        // Only a true flag triggers a recount: zero checked rows sets the label to start, and one
        // or more sets it to save.
        slotAdapter.setOnClickListener{
            if (it) {
                val result = slotAdapter.getCheckBoxList()
                val count = result.filter { item ->
                    item.isChecked
                }.count()
                if (count < 1) {
                    binding.btnStart.text = resources.getString(R.string.start)
                }
                else {
                    binding.btnStart.text = resources.getString(R.string.save)
                }
            }
        }
    }

    @SuppressLint("Recycle")
    private fun setupSlot() = binding.run {
        image1.setSlotEventEnd(this@SlotActivity)
        image2.setSlotEventEnd(this@SlotActivity)
        image3.setSlotEventEnd(this@SlotActivity)
        image4.setSlotEventEnd(this@SlotActivity)
        image5.setSlotEventEnd(this@SlotActivity)
        image6.setSlotEventEnd(this@SlotActivity)
        binding.btnStart.setOnSingleClickListener{
            // The button's label chooses the mode, so the checkbox listener above decides whether
            // a click saves or spins.
            if (btnStart.text == resources.getString(R.string.save)) {
                saveGeneratedNumber(slotAdapter.getNumberList())
            } else {
                isAnimated = true
                generatedNumber = GeneratedNumber(arrayListOf())
                // The button stays disabled until slotEventEnd sees the final reel finish.
                binding.btnStart.inActivateButton()
                val listData = arrayListOf<Int>()
                listData.clear()
                // Shuffling 1..MEGA_SENA_NUMBERS and taking the first six values gives six
                // distinct numbers. For example, if the shuffled list starts 17, 3, 42, the first
                // three reels get 17, 3 and 42.
                for (i in 1..Constants.MEGA_SENA_NUMBERS) {
                    listData.add(i)
                }
                listData.shuffle()
                // The first argument is 0 to 5, and the second rises by 5 per reel, from 5 to 30.
                // Only the value 30 given to image6 ends the draw in slotEventEnd.
                image1.setValueOrdered(Random.nextInt(6), 5, listData[0])
                image2.setValueOrdered(Random.nextInt(6), 10, listData[1])
                image3.setValueOrdered(Random.nextInt(6), 15, listData[2])
                image4.setValueOrdered(Random.nextInt(6), 20, listData[3])
                image5.setValueOrdered(Random.nextInt(6), 25, listData[4])
                image6.setValueOrdered(Random.nextInt(6), 30, listData[5])
            }
        }
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    internal fun saveGeneratedNumber(generatedNumberList: ArrayList<GeneratedNumber>) {
        val drawResultList = arrayListOf<DrawResultEntity>()
        // Only selected draws are stored, and each one must hold at least six numbers because
        // indices 0 to 5 are read.
        val list = generatedNumberList.filter { item ->
            item.isSelected
        }
        list.forEach {
            val drawResult = DrawResultEntity()
            drawResult.category = Constants.CATEGORY_SLOT
            drawResult.number1 = it.numbers[0]
            drawResult.number2 = it.numbers[1]
            drawResult.number3 = it.numbers[2]
            drawResult.number4 = it.numbers[3]
            drawResult.number5 = it.numbers[4]
            drawResult.number6 = it.numbers[5]
            drawResultList.add(drawResult)
        }
        // With nothing selected there is no toast, insert or reset, and the button keeps its save
        // label.
        if (drawResultList.isEmpty()) {
            return
        }
        toastShort(this, resources.getString(R.string.saved))
        // The insert, list clear, index reset and label change all run 500 ms after the toast.
        runDelayed(500L) {
            localDatabaseViewModel.insertDrawResults(drawResultList)
            slotAdapter.clearData()
            index = 0
            binding.btnStart.text = resources.getString(R.string.start)

        }
    }

    override fun slotEventEnd(result: Int, numRotate: Int, number: Int) {
        // Every reel's result is appended in the order the callbacks arrive, so the list is
        // unordered until the final callback.
        generatedNumber.numbers.add(number)
        // A draw is complete only when the reported rotation count is 30, the value passed to
        // image6.
        if (numRotate == 30) {
            isAnimated = false
            binding.btnStart.activateButton()
            // Sorting stores the draw in ascending order, so 42, 3, 17, 8, 25, 11 becomes 3, 8,
            // 11, 17, 25, 42.
            generatedNumber.numbers.sort()
            slotAdapter.setData(generatedNumber, index)
            index++
        }
    }

    override fun onBackPressed() {
        // Leaving during a spin is blocked so that the pending reel callbacks still find this
        // activity.
        if (isAnimated) {
            return
        }
        // When showADMOB returns true, a waiting dialog covers the interstitial load, and every
        // load or show outcome dismisses it and finishes.
        if (showADMOB()) {
            waitingDialog = showWaitingDialog(this)
            waitingDialog?.show()
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        waitingDialog?.dismiss()
                        mInterstitialAd = null
                        finish()
                    }
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        mInterstitialAd?.show(this@SlotActivity)
                        // The dismiss and failure handlers close the dialog and finish, so the
                        // screen closes only after the ad is gone.
                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    // The dialog dismissal and finish happen 100 ms after the ad
                                    // closes.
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
                                    // Once the ad is on screen the reference is cleared, and the
                                    // callback already set still handles dismissal.
                                    mInterstitialAd = null
                                }
                            }
                    }
                })
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Opens this screen from any context.
         */
        fun start(context: Context) {
            val starter = Intent(context, SlotActivity::class.java)
            context.startActivity(starter)
        }
    }
}
