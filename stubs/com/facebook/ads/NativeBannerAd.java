// Stand-in for the Audience Network SDK's NativeBannerAd: a NativeAdBase bound with an icon view only.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        // Nothing to bind: there is no network to report clicks or impressions to.
    }
}
