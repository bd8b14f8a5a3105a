/*
 * Displays a Google native ad in GetStartActivity's nativeBannerTemplateView. Method a applies a
 * style object whose field a is set to null and passes the ad to the template. It then makes
 * nativeBannerContainer and the template visible and attaches a fade-in to the container, leaving
 * GetStartActivity.progressDialog untouched.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import wesley.parker.scaryteacher.GetStartActivity;
import wesley.parker.scaryteacher.R;

public class GetStartTemplateAdListener implements d.c.b.d.a.c0.b_2.c_2 {

    public final GetStartActivity activity;

    public GetStartTemplateAdListener(GetStartActivity activity) {
        this.activity = activity;

    }

    @Override
    public void a(d.c.b.d.a.c0.b_2 nativeAd) {
        d.c.b.a.a.a styles = new d.c.b.a.a.a();
        styles.a = null;

        TemplateView template = activity.findViewById(R.id.nativeBannerTemplateView);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
        activity.nativeBannerContainer.setVisibility(View.VISIBLE);
        template.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(),R.anim.fade_in);
        activity.nativeBannerContainer.setAnimation(animation);
    }
}
