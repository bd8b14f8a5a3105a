/*
 * Takes a loaded native ad from the a callback and puts it into the nativeBannerTemplateView
 * template of AboutUsActivity. It then makes the template and the activity's nativeBannerContainer
 * visible and fades the container in.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import wesley.parker.scaryteacher.AboutUsActivity;
import wesley.parker.scaryteacher.R;

public class AboutUsTemplateListener implements d.c.b.d.a.c0.b_2.c_2 {
    public final AboutUsActivity activity;

    public AboutUsTemplateListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.c.b.d.a.c0.b_2 unifiedNativeAd) {
        d.c.b.a.a.a styles = new d.c.b.a.a.a();
        styles.a = null;

        TemplateView template = activity.findViewById(R.id.nativeBannerTemplateView);
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);
        activity.nativeBannerContainer.setVisibility(View.VISIBLE);
        template.setVisibility(View.VISIBLE);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        // setAnimation only attaches the fade to the container, and the fade runs when the
        // container is next drawn after the visibility change above.
        activity.nativeBannerContainer.setAnimation(fadeInAnimation);

    }
}
