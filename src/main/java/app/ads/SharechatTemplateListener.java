/*
 * Binds a loaded native ad passed to a() into SharechatActivity's nativeBannerTemplateView, then
 * reveals the activity's bannerContainer and fades it in. bannerContainer is read from the held
 * activity at callback time, so that field must be assigned before the ad arrives.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import d.c.b.d.a.c0.b_2;

import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.SharechatActivity;

/**
 * Puts a loaded AdMob native ad into the Sharechat banner template and fades the banner container
 * in.
 */
public class SharechatTemplateListener implements b_2.c_2 {

    public final SharechatActivity activity;

    public SharechatTemplateListener(SharechatActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void a(b_2 nativeAd) {
        d.c.b.a.a.a styles = new d.c.b.a.a.a();
        // Field a of the styles is set to null before they are applied.
        styles.a = null;

        TemplateView template = activity.findViewById(R.id.nativeBannerTemplateView);
        template.setStyles(styles);
        // The ad is bound before the views are made visible.
        template.setNativeAd(nativeAd);

        // The container is shown too, because a visible template inside a hidden container is not
        // drawn.
        activity.bannerContainer.setVisibility(View.VISIBLE);
        template.setVisibility(View.VISIBLE);

        Animation bannerAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        activity.bannerContainer.setAnimation(bannerAnimation);

    }

}
