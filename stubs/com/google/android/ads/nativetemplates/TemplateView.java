// Stand-in for the native templates' TemplateView: a FrameLayout that takes a style and keeps the Google native ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {

    private d.c.b.d.a.c0.b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies the style's background when it sets one. */
    public void setStyles(d.c.b.a.a.a styles) {
        if (styles.a != null) {
            setBackground(styles.a);
        }
    }

    /** Keeps the ad: a blank ad has nothing to show. */
    public void setNativeAd(d.c.b.d.a.c0.b_2 nativeAd) {
        // The native templates' TemplateView fills its headline, icon and other views from the ad;
        // this one only stores it.
        this.nativeAd = nativeAd;
    }

    public d.c.b.d.a.c0.b_2 getNativeAd() {
        return nativeAd;
    }
}
