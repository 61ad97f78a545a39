// Stand-in for the mobile ads SDK load failure value (LoadAdError).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
