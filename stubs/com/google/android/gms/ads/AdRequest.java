// Stand-in for Google's mobile ads SDK, which no registry here serves: it fetches no ads.
package com.google.android.gms.ads;

/**
 * An ad request; the stand-in needs nothing from it.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
