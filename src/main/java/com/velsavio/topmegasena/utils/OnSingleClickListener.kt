package com.velsavio.topmegasena.utils

import android.os.SystemClock
import android.view.View

/**
 * OnSingleClickListener for preventing double-clicks *
 * Syntax....
 * someView.setOnClickListener(OnSingleClickListener { view -> "Your code" })
 * @constructor
 * @param[interval] default time interval is 600ms
 * @param[onSingleClick] your code
 */
class OnSingleClickListener(
    private val interval: Int = 600,
    private var onSingleClick: (View) -> Unit
) : View.OnClickListener {

    /**
     * Zero lets the first click through, since elapsedRealtime counts from boot.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        val currentClickTime = SystemClock.elapsedRealtime()
        val elapsedTime = currentClickTime - lastClickTime
        if(elapsedTime < interval){
            return
        }
        // Only accepted clicks reset the window, so repeated rejected taps never extend it.
        lastClickTime = currentClickTime
        onSingleClick(view)
    }

}
