// Stand-in for the mobile ads SDK entry point (MobileAds); no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    /** Nothing to set up: this stand-in serves no real ads. */
    public static void initialize(Context context) {
    }
}
