// Stand-in for the mobile ads SDK full-screen ad callback (FullScreenContentCallback).
package com.google.android.gms.ads;

/** Override the events you need; the defaults do nothing. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
