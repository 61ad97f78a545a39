// Stand-in for the mobile ads SDK interstitial ad (InterstitialAd): no real ad, no network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {}

    /**
     * Hands a new ad to the callback on a later main-loop turn, or a network error when the device
     * is offline.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (network == null || !network.isConnected()) {
                callback.onAdFailedToLoad(new LoadAdError(2, "Network error"));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Reports "shown", then "dismissed" on a later main-loop turn. The callback is read when
     * each event is delivered, since callers may set it right after calling show().
     */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            FullScreenContentCallback shown = fullScreenContentCallback;
            if (shown != null) {
                shown.onAdShowedFullScreenContent();
            }
            main.post(() -> {
                FullScreenContentCallback dismissed = fullScreenContentCallback;
                if (dismissed != null) {
                    dismissed.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
