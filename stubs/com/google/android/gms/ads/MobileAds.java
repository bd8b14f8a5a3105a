// Stand-in for Google Mobile Ads' MobileAds: initialisation, and the switch that makes every Google ad load fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * There is no ad network here, so loads report no fill. Tests set this to make every load
     * fill with a blank ad instead.
     */
    public static boolean fill = false;

    /**
     * Nothing to connect to: initialisation completes at once and the listener hears so on the
     * main looper, after this call returns.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The status here is empty, while the SDK's reports each adapter's status.
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
