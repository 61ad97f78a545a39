/*
 * Runs a 60-sector roulette that picks six distinct numbers one spin at a time and saves the
 * finished set to the local database. Each spin shuffles 1 to 60, drops numbers already taken,
 * takes the first survivor, turns it into a wheel angle and animates the wheel. When the animation
 * ends, the angle is mapped back to a sector label, appended to the result list, and the row of
 * picked balls is rebuilt. The spin button's text doubles as state: after the sixth number it
 * reads Save, and the next tap stores the set and resets the screen. Back navigation is ignored
 * during a spin and may show an interstitial ad before finishing.
 */
package com.velsavio.topmegasena.ui.roulette

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velsavio.topmegasena.R
import com.velsavio.topmegasena.data.model.DrawResultEntity
import com.velsavio.topmegasena.databinding.ActivityRouletteBinding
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
import java.util.ArrayList

@AndroidEntryPoint
class RouletteActivity : Hilt_RouletteActivity<ActivityRouletteBinding>(ActivityRouletteBinding::inflate) {

    /**
     * View model used only to insert the finished draw.
     */
    private val localDatabaseViewModel by viewModels<LocalDatabaseViewModel>()

    /**
     * Numbers of the current set, in spin order; it reaches six at most, because a six-number set
     * switches the button to Save and is emptied on restart or save.
     */
    private val resultNumberList = ArrayList<Int>()
    /**
     * Working pool rebuilt on every spin; its first element becomes the next pick.
     */
    private val randomNumberList = ArrayList<Int>()
    /**
     * Every number picked since the activity was created; clearAll leaves it untouched, so a
     * number is not drawn again, even in a later set.
     */
    private val selectedNumberList = ArrayList<Int>()

    /**
     * Target angle of the current pick, pick × 6 degrees; read by rotateRoulette and
     * calculatePoint.
     */
    private var degree = 0f
    /**
     * Sector labels "1" to "60"; index i covers the angle band checked in calculatePoint.
     */
    private var sectors = Array(Constants.MEGA_SENA_NUMBERS) { "${it + 1}" }
    /**
     * True between animation start and end; onBackPressed does nothing while it is set.
     */
    var isAnimated = false

    /**
     * Holds the interstitial from load until it has been shown.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var waitingDialog: AlertDialog? = null

    override var animationKind = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadAds()
        setupToolbar()
        setupSpinButton()
    }

    private fun loadAds() {
        binding.adView.loadAd(AdRequest.Builder().build())
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        title = resources.getString(R.string.roulette)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * A tap saves when the button reads Save, spins while fewer than six numbers are in, and
     * otherwise shows a toast asking for a restart.
     */
    private fun setupSpinButton() {
        binding.btnSpin.setOnSingleClickListener {
            if (binding.btnSpin.text == SAVE) {
                saveGeneratedNumber(resultNumberList)
            } else if (resultNumberList.size < 6) {
                spinWheel()
            } else {
                toastShort(this@RouletteActivity, "Press Restart Button.")
            }
        }
        binding.txtReStart.setOnSingleClickListener {

            // Restarting after six numbers puts the text back to Spin, so the next tap spins
            // instead of saving.
            if (binding.btnSpin.text == SAVE) {
                binding.btnSpin.text = SPIN
            }

            clearAll()
        }
    }

    /**
     * Reads indexes 0 to 5, so the list must hold six numbers, which the Save text ensures; the
     * row is stored under the roulette category.
     */
    private fun saveGeneratedNumber(numberList: ArrayList<Int>) {
        val drawResultEntity = DrawResultEntity()
        drawResultEntity.category = Constants.CATEGORY_ROULETTE
        drawResultEntity.number1 = numberList[0]
        drawResultEntity.number2 = numberList[1]
        drawResultEntity.number3 = numberList[2]
        drawResultEntity.number4 = numberList[3]
        drawResultEntity.number5 = numberList[4]
        drawResultEntity.number6 = numberList[5]

        toastShort(this@RouletteActivity, "Saving...")

        // The insert and the reset run 500 ms later, while the Saving toast is on screen.
        runDelayed(500) {
            localDatabaseViewModel.insertDrawResult(drawResultEntity)
            binding.btnSpin.text = SPIN
            clearAll()
        }
    }

    /**
     * Resets the result ball and the picked list and removes the ball row; the fireworks shown at
     * six numbers are hidden because the list is empty after clearing.
     */
    private fun clearAll() {
        binding.txtResult.text = "?"
        resultNumberList.clear()

        if (resultNumberList.size < 6) {
            binding.lottieFireworks.visibility = View.GONE
        }

        binding.layoutResultContainer.removeAllViewsInLayout()
    }

    /**
     * The pool must be rebuilt and filtered before its first element is read as the pick.
     */
    private fun spinWheel() {
        generateRandomNumber()
        removeSelectedNumberList()
        setDegreeAndDataToSelectedNumberList()
        // An empty pool means all 60 numbers were taken: the toast shows and the wheel stays.
        if (randomNumberList.isNotEmpty()) rotateRoulette()
    }

    private fun generateRandomNumber() {
        randomNumberList.clear()

        for (i in 1..Constants.MEGA_SENA_NUMBERS) {
            randomNumberList.add(i)
        }

        randomNumberList.shuffle()
    }

    /**
     * Removes by value, not by index; after picks 7 and 42, the pool shrinks to 58 numbers.
     */
    private fun removeSelectedNumberList() {
        for (i in selectedNumberList.indices) {
            randomNumberList.remove(selectedNumberList[i])
        }
    }

    /**
     * Pick 17 gives 17 × 6 = 102 degrees. On an empty pool, reading index 0 throws and the toast
     * shows, degree keeps its earlier value and nothing is added.
     */
    private fun setDegreeAndDataToSelectedNumberList() {
        try {
            degree = (randomNumberList[0] * DEGREE_BY_60).toFloat()
            selectedNumberList.add(randomNumberList[0])
        } catch (e: IndexOutOfBoundsException) {
            toastShort(this@RouletteActivity, "Unknown error occurred. Please try again.")
        } catch (e: Exception) {
            toastShort(this@RouletteActivity, "Unknown error occurred. Please try again.")
        }

    }

    /**
     * Spins from 0 to degree plus two full turns around the wheel's centre; pick 17 ends at 102 +
     * 720 = 822 degrees. Each spin starts from 0 again, not from the previous resting angle.
     */
    private fun rotateRoulette() {
        val rotate = RotateAnimation(
            START_DEGREE,
            degree + END_DEGREE,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        rotate.duration = ROTATE_DURATION
        // Keeps the wheel at its final angle after the animation instead of snapping back.
        rotate.fillAfter = true
        rotate.interpolator = DecelerateInterpolator()

        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                isAnimated = true

                binding.txtResult.text = "?"

                // With Spin and Restart both disabled, neither list can change mid-spin.
                binding.btnSpin.inActivateButton()
                binding.txtReStart.isClickable = false

                binding.txtResult.setBackgroundResource(R.drawable.bg_ball_gray_roulette)
                binding.txtResult.setTextColor(ContextCompat.getColor(this@RouletteActivity,
                    android.R.color.white))
            }

            override fun onAnimationEnd(animation: Animation?) {
                isAnimated = false

                // The result is derived from the angle, not read from the pool, and is then
                // appended to the list.
                calculatePoint(degree)

                binding.btnSpin.activateButton()
                binding.txtReStart.isClickable = true

                // The row is rebuilt from the whole list each time, not extended by one ball.
                binding.layoutResultContainer.removeAllViewsInLayout()
                inflateNumber(resultNumberList, binding.layoutResultContainer)
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // no-op
            }
        })

        binding.wheel.startAnimation(rotate)
    }


    /**
     * Sector i accepts angles from 6i+1 to 6i+7, and angles are multiples of 6, so pick n (angle
     * 6n) first matches sector n−1, whose label is n. For 102 degrees, every band up to i=15 (91
     * to 97) fails and i=16 (97 to 103) matches, giving "17". The loop stops at the first match.
     */
    private fun calculatePoint(degree: Float) {
        var s: String? = null
        var sectorStart = 0f
        var sectorEnd = 6f

        var i = 0
        while (i < sectors.size) {
            if (degree >= sectorStart + 1 && degree <= sectorEnd + 1) {
                s = sectors[i]
            }
            sectorStart += 6
            sectorEnd += 6
            i++

            if (s != null) {
                break
            }
        }

        binding.txtResult.text = "${s!!.toInt()}"
        resultNumberList.add(s.toInt())
        // The sixth number shows the fireworks and switches the button to Save.
        if (resultNumberList.size == 6) {
            binding.lottieFireworks.visibility = View.VISIBLE
            binding.btnSpin.text = SAVE
        }
    }

    /**
     * Builds one row of outlined balls, one per number and each using its value as view id, plus
     * an empty trailing TextView, and adds the row to the container.
     */
    private fun inflateNumber(numberList: ArrayList<Int>, layoutContainer: LinearLayout) {

        val selectedNumberContainer = View.inflate(this,
            R.layout.layout_num_select_list,
            null).findViewById<LinearLayout>(R.id.selectedNumberContainer)
        selectedNumberContainer.gravity = Gravity.CENTER
        val numberContainer = TextView(this)

        numberList.indices.forEach {
            val txtPickedNumber = TextView(this)
            txtPickedNumber.id = numberList[it]
            txtPickedNumber.text = "${numberList[it]}"
            txtPickedNumber.textSize = 20f
            txtPickedNumber.setTypeface(txtPickedNumber.typeface, Typeface.BOLD)
            txtPickedNumber.setTextColor(Color.BLACK)
            txtPickedNumber.gravity = Gravity.CENTER
            txtPickedNumber.paintFlags = 0
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // 45 dp is converted to pixels for the current density and used for both width and
            // height, so each ball is square.
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 45f, txtPickedNumber.resources.displayMetrics
            ).toInt()
            params.width = width
            params.height = width
            params.setMargins(0, 0, 16, 0)
            txtPickedNumber.layoutParams = params
            txtPickedNumber.setBackgroundResource(R.drawable.bg_ball_outline)
            selectedNumberContainer.addView(txtPickedNumber)
        }

        binding.txtResult.setTextColor(ContextCompat.getColor(this, android.R.color.white))

        selectedNumberContainer.addView(numberContainer)
        layoutContainer.addView(selectedNumberContainer)

        val textAnimation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.anim_text)

        // Animate only the most recently added number
        for (k in 0 until selectedNumberContainer.childCount - 1) {
            // The empty trailing TextView is the last child, so index childCount−2 is the newest
            // number; three numbers give four children, and only child 2 animates.
            if (k == selectedNumberContainer.childCount - 2) {
                val row = selectedNumberContainer.getChildAt(k)
                row.startAnimation(textAnimation)
            }
        }
    }

    /**
     * Does nothing while the wheel is spinning. When an ad is due, the activity finishes only
     * after the ad is dismissed, or when the ad fails to load or show.
     */
    override fun onBackPressed() {
        if (!isAnimated) {
            if (showADMOB()) {
                // The waiting dialog stays up while the ad loads and is dismissed on each path
                // that finishes the activity.
                waitingDialog = showWaitingDialog(this)
                waitingDialog?.show()
                InterstitialAd.load(this,
                    INTERSTITIAL_AD_UNIT_ID,
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Handle the error
                            waitingDialog?.dismiss()
                            mInterstitialAd = null
                            finish()
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAd = interstitialAd
                            mInterstitialAd?.show(this@RouletteActivity)

                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        // Dismisses the dialog and finishes 100 ms after the ad
                                        // closes.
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
                                        // Drops the reference once the ad is on screen.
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

    companion object {
        /**
         * 6 degrees per sector.
         */
        private const val DEGREE_BY_60 = 360 / 60f

        private const val START_DEGREE = 0.0f
        /**
         * 720 degrees, two extra full turns added to every spin.
         */
        private const val END_DEGREE = 12 * 60f
        private const val ROTATE_DURATION = 2600L

        /**
         * These are compared with the button's text to decide between saving and spinning.
         */
        private const val SAVE = "Save"
        private const val SPIN = "Spin"

        private const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

        /**
         * Starts the activity with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RouletteActivity::class.java))
        }
    }
}
