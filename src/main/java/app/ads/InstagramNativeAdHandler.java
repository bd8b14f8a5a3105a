/*
 * Shows a loaded Google native ad in the Instagram screen's TemplateView, with a style object
 * whose field a is null. It then reveals the banner container with a fade-in.
 */
package app.ads;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import wesley.parker.scaryteacher.InstagramActivity;
import wesley.parker.scaryteacher.R;

public class InstagramNativeAdHandler implements d.c.b.d.a.c0.b_2.c_2 {
    public final InstagramActivity activity;

    @Override
    public void a(final d.c.b.d.a.c0.b_2 nativeAd) {
        final d.c.b.a.a.a style = new d.c.b.a.a.a();
        style.a = null;
        final TemplateView templateView = (TemplateView)activity.findViewById(R.id.nativeBannerTemplateView);
        templateView.setStyles(style);
        // Both the container and the template are set to 0 (View.VISIBLE), and the ad is set
        // before either becomes visible.
        templateView.setNativeAd(nativeAd);
        activity.nativeBannerContainer.setVisibility(0);
        templateView.setVisibility(0);
        final Animation loadAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        activity.nativeBannerContainer.setAnimation(loadAnimation);
    }

    public InstagramNativeAdHandler(final InstagramActivity activity) {
        this.activity = activity;
    }
}
