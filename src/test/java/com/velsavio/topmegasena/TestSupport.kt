package com.velsavio.topmegasena

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velsavio.topmegasena.ui.main.LocalDatabaseViewModel
import org.robolectric.Robolectric
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the main looper, letting background threads (Room, Jsoup) work, until the condition holds. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The view model of [owner], once its first load is in, so that load cannot land after an insert. */
fun loaded(owner: ViewModelStoreOwner) = ViewModelProvider(owner)[LocalDatabaseViewModel::class.java]
    .also { vm -> waitFor { vm.getDrawResultLiveData().value != null } }

/** Moves the main looper's clock on, running what falls due (animations, delayed posts). */
fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Starts an activity with the crawler pointed at a closed loopback port unless a test set it. */
fun <T : Activity> launch(type: Class<T>): T {
    if (System.getProperty("megasena.url") == null) System.setProperty("megasena.url", "http://127.0.0.1:9/")
    // OnSingleClickListener ignores taps in its first 600 ms after boot.
    advance(1_000)
    return Robolectric.buildActivity(type).setup().get()
}

/** Leaves [activity] offline on a leave that is due an ad: the ad cannot load, and the screen still closes. */
fun leaveOfflineWithAdDue(activity: Activity) {
    activity.getSharedPreferences("ads", Context.MODE_PRIVATE).edit().putInt("leave_count", 1).commit()
    shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    activity.onBackPressed()
    val dialog = ShadowDialog.getLatestDialog()
    assertTrue(dialog.isShowing)
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(dialog.isShowing)
    assertTrue(activity.isFinishing)
}
