// Stand-in for the Audience Network SDK's AudienceNetworkAds: initialisation, and the switch that makes loads fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * There is no ad network here, so loads report no fill. Tests set this to make every load
     * fill with a blank ad instead.
     */
    public static boolean fill = false;

    public static void initialize(Context context) {
        // Nothing to connect to: initialisation has nothing to wait for and no listener to call.
    }
}
