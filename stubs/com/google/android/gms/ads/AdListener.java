// Stand-in for Google's mobile ads SDK, which no registry here serves: it fetches no ads.
package com.google.android.gms.ads;

/**
 * Hears when an ad has loaded.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
