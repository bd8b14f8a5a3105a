/*
 * Receives the Google native ad loaded as MainNativeAdListener's fallback and shows it in
 * MainActivity's nativeTemplateView, a native-templates TemplateView, using a new style object
 * whose field a is set to null.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import wesley.parker.scaryteacher.MainActivity;
import wesley.parker.scaryteacher.R;

public class MainNativeTemplateListener implements d.c.b.d.a.c0.b_2.c_2 {

  public final MainActivity activity;

  public MainNativeTemplateListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(d.c.b.d.a.c0.b_2 ad) {
    // Show the ad
    d.c.b.a.a.a templateStyle = new d.c.b.a.a.a();
    templateStyle.a = null;

    final TemplateView template = activity.findViewById(R.id.nativeTemplateView);

    template.setStyles(templateStyle);
    template.setNativeAd(ad);

    // nativeAdContainer must be visible as well, because a child of a hidden parent is not drawn;
    // the fade-in is set on the container.
    activity.nativeAdContainer.setVisibility(View.VISIBLE);
    template.setVisibility(View.VISIBLE);

    // Fade in animation
    Animation fadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
    activity.nativeAdContainer.setAnimation(fadeIn);
  }
}
