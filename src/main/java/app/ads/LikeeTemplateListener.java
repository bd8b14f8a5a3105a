/*
 * Shows a Google native ad in LikeeActivity and is created by LikeeNativeBannerListener.onError.
 * The ad goes into the nativeBannerTemplateView template. The template and the activity's
 * bannerContainer, which is the same container the Facebook banner uses, are then made visible
 * with a fade-in.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import wesley.parker.scaryteacher.LikeeActivity;
import wesley.parker.scaryteacher.R;

public class LikeeTemplateListener implements d.c.b.d.a.c0.b_2.c_2 {
    public final LikeeActivity activity;

    public LikeeTemplateListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.c.b.d.a.c0.b_2 unifiedNativeAd) {
        d.c.b.a.a.a styles = new d.c.b.a.a.a();
        styles.a = null;

        TemplateView template = activity.findViewById(R.id.nativeBannerTemplateView);
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);
        activity.bannerContainer.setVisibility(View.VISIBLE);
        template.setVisibility(View.VISIBLE);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        // The fade runs when the container is next drawn. Unlike the banner listener's onAdLoaded,
        // this method does not dismiss progressDialog.
        activity.bannerContainer.setAnimation(fadeInAnimation);

    }
}
