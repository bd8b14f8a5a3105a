/*
 * Fills TwitterActivity's native banner template with the ad handed to callback a and shows it.
 * The callback builds a new style object, sets it and the ad on the template found by id, and
 * makes the container and template visible. The fade_in animation loaded here is set on the
 * container, so the template fades in with it.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.TwitterActivity;

/**
 * Shows a loaded native ad in the activity's template view and fades in its container.
 */
public class TwitterTemplateListener implements d.c.b.d.a.c0.b_2.c_2 {

    public final TwitterActivity activity;

    public TwitterTemplateListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.c.b.d.a.c0.b_2 unifiedNativeAd) {
        d.c.b.a.a.a styles = new d.c.b.a.a.a();
        styles.a = null;
        // The view is found again on each call. A layout without this id yields null, and the next
        // line then throws NullPointerException.
        TemplateView template = activity.findViewById(R.id.nativeBannerTemplateView);
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);
        // The container is made visible as well as the template, and the fade animation runs on
        // the container, not the template.
        activity.nativeBannerContainer.setVisibility(View.VISIBLE);
        template.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        activity.nativeBannerContainer.setAnimation(animation);
    }
}
