// Stand-in for the mobile ads SDK interstitial load callback (InterstitialAdLoadCallback).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Override the events you need; the defaults do nothing. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
