// Stand-in for the mobile ads SDK banner view (AdView): shows a plain grey "Ad" area.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private TextView label; // created on the first loadAd

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the banner area with a grey background and an "Ad" label. */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        if (label == null) {
            label = new TextView(getContext());
            label.setText("Ad");
            label.setTextColor(Color.DKGRAY);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
