// Stand-in for Google's mobile ads SDK, which no registry here serves: it fetches no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner that shows, once loaded, a grey strip with the word "Ad" in place of an ad.
 */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
        setText("Ad");
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setBackgroundColor(Color.TRANSPARENT);
        setText("");
    }
}
