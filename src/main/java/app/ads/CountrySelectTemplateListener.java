/*
 * Takes the loaded native ad passed to a() and binds it into the nativeTemplateView template of
 * CountrySelectActivity1, then shows that activity's nativeAdContainer and fades it in. The
 * template is found by id on every call, and the container is read from the held activity, so both
 * must exist by the time the ad arrives.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import d.c.b.d.a.c0.b_2;

import wesley.parker.scaryteacher.CountrySelectActivity1;
import wesley.parker.scaryteacher.R;

/**
 * Puts a loaded AdMob native ad into the country screen's template. This is the fallback for a
 * failed Facebook native ad, so it draws into the same nativeAdContainer.
 */
public class CountrySelectTemplateListener implements b_2.c_2 {

    public final CountrySelectActivity1 activity;

    public CountrySelectTemplateListener(CountrySelectActivity1 activityRef) {
        activity = activityRef;
    }

    @Override
    public void a(b_2 nativeAd) {
        d.c.b.a.a.a styles = new d.c.b.a.a.a();
        // Field a of the style object is set to null before the styles are applied to the
        // template.
        styles.a = null;

        TemplateView template = activity.findViewById(R.id.nativeTemplateView);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);

        // The container is shown too, because a visible template inside a hidden container is not
        // drawn.
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        template.setVisibility(View.VISIBLE);

        Animation bannerAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        activity.nativeAdContainer.setAnimation(bannerAnimation);

    }

}
