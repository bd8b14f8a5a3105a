/*
 * Receives a loaded native ad in a() and binds it to SnackvideoActivity's
 * nativeBannerTemplateView. It then reveals bannerContainer and the template and fades the
 * container in. The activity's bannerContainer field is read at callback time, so it must be set
 * before the ad loads.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.SnackvideoActivity;

/**
 * Shows a loaded template ad in SnackvideoActivity's banner container.
 */
public class SnackvideoTemplateListener implements d.c.b.d.a.c0.b_2.c_2 {

  public final SnackvideoActivity activity;

  public SnackvideoTemplateListener(SnackvideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(d.c.b.d.a.c0.b_2 ad) {
    // Show the ad
    d.c.b.a.a.a templateStyle = new d.c.b.a.a.a();
    // Field a of the style is cleared before the style is applied.
    templateStyle.a = null;

    // Looked up by id on each call; if the view is absent, the next line throws
    // NullPointerException.
    final TemplateView template = activity.findViewById(R.id.nativeBannerTemplateView);
    template.setStyles(templateStyle);
    // The template is filled before the container and template become visible, so it never appears
    // empty.
    template.setNativeAd(ad);
    activity.bannerContainer.setVisibility(View.VISIBLE);
    template.setVisibility(View.VISIBLE);
    // Fade in animation
    Animation fadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
    activity.bannerContainer.setAnimation(fadeIn);
  }
}
