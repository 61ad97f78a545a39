package com.velsavio.topmegasena.utils.extension

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.velsavio.topmegasena.R
import com.velsavio.topmegasena.databinding.DialogAnalyzingBinding
import com.velsavio.topmegasena.databinding.DialogWaitingBinding
import com.velsavio.topmegasena.utils.OnSingleClickListener

/**
 * Enables the button and gives it the active tint.
 */
fun View.activateButton() {
    isEnabled = true
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.button_active)
}

@JvmName("activateButtonOf")
fun activateButton(button: View) = button.activateButton()

/**
 * Disables the button and gives it the inactive tint.
 */
fun View.inActivateButton() {
    isEnabled = false
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.button_inactive)
}

@JvmName("inActivateButtonOf")
fun inActivateButton(button: View) = button.inActivateButton()

fun Context.toastShort(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

@JvmName("toastShortIn")
fun toastShort(context: Context, msg: String) = context.toastShort(msg)

/**
 * Runs the action on the main thread after the given milliseconds.
 */
fun runDelayed(millis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(action, millis)
}

/**
 * Sets a click listener that ignores taps coming quicker than [OnSingleClickListener] allows.
 */
fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(onSingleClick = onSingleClick))
}

/**
 * Builds, but does not show, a non-cancelable waiting dialog.
 */
fun Activity.showWaitingDialog(): AlertDialog = AlertDialog.Builder(this)
    .setView(DialogWaitingBinding.inflate(layoutInflater).root)
    .setCancelable(false)
    .create()

@JvmName("showWaitingDialogFor")
fun showWaitingDialog(activity: Activity): AlertDialog = activity.showWaitingDialog()

/**
 * Builds, but does not show, a non-cancelable analyzing dialog.
 */
fun Activity.showAnalyzingDialog(): AlertDialog = AlertDialog.Builder(this)
    .setView(DialogAnalyzingBinding.inflate(layoutInflater).root)
    .setCancelable(false)
    .create()

/**
 * Counts each leave of a game and answers true on every second one.
 */
fun Context.showADMOB(): Boolean {
    val prefs = getSharedPreferences("ads", Context.MODE_PRIVATE)
    val count = prefs.getInt("leave_count", 0) + 1
    prefs.edit().putInt("leave_count", count).apply()
    return count % 2 == 0
}
