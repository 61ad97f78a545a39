package com.velsavio.topmegasena.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velsavio.topmegasena.R
import com.velsavio.topmegasena.databinding.ImageViewScrollingBinding
import com.velsavio.topmegasena.ui.slot.ISlotEventEnd

/**
 * A slot machine reel: each turn slides imgCurrent up and out while imgNext slides in below it.
 */
class ImageViewScrolling @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private const val ANIMATION_DURATION = 100L

        /**
         * Symbol drawables indexed by their Constants id, BOMB 0 to RAT 5.
         */
        private val SYMBOLS = intArrayOf(
            R.drawable.ic_bomb,
            R.drawable.ic_rainbow,
            R.drawable.ic_beer,
            R.drawable.ic_clover,
            R.drawable.ic_triple_clover,
            R.drawable.ic_rat
        )
    }

    private val binding = ImageViewScrollingBinding.inflate(LayoutInflater.from(context), this, true)
    private var eventEnd: ISlotEventEnd? = null
    private var currentSymbol = 0

    fun setSlotEventEnd(listener: ISlotEventEnd) {
        eventEnd = listener
    }

    /**
     * Turns the reel numRotate times, 100 ms a turn, then stops on symbol image, shows number and
     * reports once. More turns therefore stop later.
     */
    fun setValueOrdered(image: Int, numRotate: Int, number: Int) {
        turn(1, image, numRotate, number)
    }

    private fun turn(count: Int, image: Int, numRotate: Int, number: Int) {
        // The last turn brings in the result, the others the next symbol in order.
        val nextSymbol = if (count >= numRotate) image else (currentSymbol + 1) % SYMBOLS.size
        binding.imgNext.setImageResource(SYMBOLS[nextSymbol])
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                val shift = height * (it.animatedValue as Float)
                binding.imgCurrent.translationY = -shift
                binding.imgNext.translationY = height - shift
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.apply {
                        currentSymbol = nextSymbol
                        imgCurrent.setImageResource(SYMBOLS[nextSymbol])
                        imgCurrent.translationY = 0f
                        imgNext.translationY = height.toFloat()
                        if (count < numRotate) {
                            turn(count + 1, image, numRotate, number)
                        } else {
                            textNo.text = number.toString()
                            eventEnd?.slotEventEnd(image, numRotate, number)
                        }
                    }
                }
            })
            start()
        }
    }
}
