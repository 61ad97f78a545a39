/*
 * Application entry point that initializes the mobile ads SDK, runs Hilt's generated startup in
 * super.onCreate, then plants a debug Timber tree so later log calls print.
 */
package com.velsavio.topmegasena

import android.app.Application
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class MegaSena : Hilt_MegaSena() {

    override fun onCreate() {
        MobileAds.initialize(this)
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }
}
