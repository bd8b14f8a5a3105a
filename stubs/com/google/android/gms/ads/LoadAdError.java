// Stand-in for Google Mobile Ads' LoadAdError: the AdError a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The error every load reports here, where there is no ad network. */
    public static LoadAdError noFill() {
        return new LoadAdError();
    }
}
