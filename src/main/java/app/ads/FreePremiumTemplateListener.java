/*
 * Binds a loaded native ad into FreePremiumActivity's nativeTemplateView and reveals
 * nativeAdContainer with a fade. This is the same container FreePremiumNativeAdListener uses for a
 * Facebook ad.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import wesley.parker.scaryteacher.FreePremiumActivity;
import wesley.parker.scaryteacher.R;

public class FreePremiumTemplateListener implements d.c.b.d.a.c0.b_2.c_2 {
    /**
     * Read when a() runs, both for the template lookup and for the container.
     */
    public final FreePremiumActivity activity;

    public FreePremiumTemplateListener(FreePremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * Styles are set before the ad is bound. The container is made visible as well as the
     * template, which is looked up by nativeTemplateView.
     */
    @Override
    public void a(d.c.b.d.a.c0.b_2 unifiedNativeAd) {
        d.c.b.a.a.a styles = new d.c.b.a.a.a();
        // Field a of the style object is set to null before setStyles is called.
        styles.a = null;

        TemplateView template = activity.findViewById(R.id.nativeTemplateView);
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        template.setVisibility(View.VISIBLE);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        // The fade is attached to the container, so it covers the whole ad area rather than only
        // the template.
        activity.nativeAdContainer.setAnimation(fadeInAnimation);

    }
}
