/*
 * Fills FacebookActivity's native banner slot from a Facebook Audience Network NativeBannerAd and
 * falls back to a Google native ad when that ad errors. On load, the ad must be the activity's
 * current nativeBannerAd. The listener then shows nativeBannerContainer with a fade-in, dismisses
 * the static progress dialog, inflates native_banner_ad_unit into native_banner_ad_container and
 * registers its views for clicks. On error it builds a Google loader that reports to
 * FacebookNativeBannerTemplateListener and FacebookAdListener. All state it touches is public
 * fields of the activity.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import d.c.b.d.f.a.aq;
import d.c.b.d.f.a.bq;
import d.c.b.d.f.a.d50;
import d.c.b.d.f.a.ho;
import d.c.b.d.f.a.km;
import d.c.b.d.f.a.ln;
import d.c.b.d.f.a.nq;
import d.c.b.d.f.a.on;
import d.c.b.d.f.a.oq;
import d.c.b.d.f.a.qn;
import d.c.b.d.f.a.rm;
import d.c.b.d.f.a.x10;

import java.util.ArrayList;
import java.util.List;

import wesley.parker.scaryteacher.FacebookActivity;
import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.SplashScreenActivity;

public class FacebookBannerAdListener implements NativeAdListener {

  public final FacebookActivity activity;

  public FacebookBannerAdListener(FacebookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
    Log.e("NATIVE BANNER", "Native ad finished downloading all assets.");
  }

  /**
   * Logs the Facebook error, then requests a Google native ad for the same slot. The unit id is
   * read from SplashScreenActivity.nativeBannerAdmobId at the moment of failure, and each failure
   * builds a fresh loader and fresh listeners.
   */
  @Override
  public void onError(final Ad ad, AdError error) {
    // Native ad failed to load
    Log.e("NATIVE BANNER", "Native ad failed to load: " + error.getErrorMessage());

    // Load a Google native template ad instead
    String adUnitId = SplashScreenActivity.nativeBannerAdmobId;
    d.c.b.d.a.x.a.h(activity, "context cannot be null");
    on clientFactory = qn.f.b;
    x10 adapterCreator = new x10();
    // The builder result is cast to ho, so if d returns another type the cast throws
    // ClassCastException before any listener is attached.
    ho loaderBuilder = (ho) new ln(clientFactory, activity, adUnitId, adapterCreator).d(activity, false);
    FacebookNativeBannerTemplateListener templateListener = new FacebookNativeBannerTemplateListener(activity);
    // Each registration has its own try, so a RemoteException while adding one listener is only
    // logged, and the other listener and the load still go ahead.
    try {
      loaderBuilder.N2(new d50(templateListener));
    } catch (RemoteException e) {
      d.c.b.d.a.x.a.A2("Failed to add google native ad listener", e);
    }
    FacebookAdListener adListener = new FacebookAdListener(activity);
    try {
      loaderBuilder.e1(new km(adListener));
    } catch (RemoteException e) {
      d.c.b.d.a.x.a.A2("Failed to set AdListener.", e);
    }
    d.c.b.d.a.e_2 adLoader;
    // If building throws, adLoader is still assigned, as a new oq wrapped in nq, so the load call
    // below always has a loader and Java's definite-assignment rule is met.
    try {
      adLoader = new d.c.b.d.a.e_2(activity, loaderBuilder.b(), rm.a);
    } catch (RemoteException e) {
      d.c.b.d.a.x.a.s2("Failed to build AdLoader.", e);
      oq failedLoader = new oq();
      adLoader = new d.c.b.d.a.e_2(activity, new nq(failedLoader), rm.a);
    }
    aq requestBuilder = new aq();
    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    bq request = new bq(requestBuilder);
    try {
      adLoader.c.X(adLoader.a_4.a(adLoader.b, request));
    } catch (RemoteException e) {
      d.c.b.d.a.x.a.s2("Failed to load ad.", e);
    }
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // Native ad is loaded and ready to be displayed
    Log.d("NATIVE BANNER", "Native ad is loaded and ready to be displayed!");
    NativeBannerAd nativeBannerAd = activity.nativeBannerAd;
    // Returns when the activity holds no banner or holds a different one than this callback
    // reports. On that path nothing is shown and this method does not dismiss the progress dialog,
    // unlike MainNativeAdListener, which dismisses before its check.
    if (nativeBannerAd == null || nativeBannerAd != ad) {
      return;
    }

    activity.nativeBannerContainer.setVisibility(View.VISIBLE);
    // Fade in animation
    Animation fadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
    activity.nativeBannerContainer.setAnimation(fadeIn);
    FacebookActivity.progressDialog.dismiss();

    // Unregister previously registered views
    nativeBannerAd.unregisterView();

    // Add the Ad view into the ad container.
    activity.nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
    activity.nativeAdLayout.setVisibility(View.VISIBLE);
    LayoutInflater inflater = LayoutInflater.from(activity);

    // Inflate the Ad view.
    activity.adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, activity.nativeAdLayout, false);
    activity.nativeAdLayout.addView(activity.adContainer);

    // Add the AdOptionsView
    RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container_native_banner);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.nativeAdLayout);
    // Clearing first keeps exactly one AdOptionsView, at index 0, even if the container already
    // held one.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    // Create native UI using the ad metadata.
    TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
    TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
    TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
    MediaView nativeAdIconView = activity.adContainer.findViewById(R.id.native_icon_view);
    Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

    // Set the Text.
    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
    // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no call to
    // action.
    nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

    // Register the views that listen for clicks.
    List<View> clickableViews = new ArrayList<>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    clickableViews.add(nativeAdSocialContext);
    clickableViews.add(sponsoredLabel);
    clickableViews.add(nativeAdIconView);

    nativeBannerAd.registerViewForInteraction(activity.adContainer, nativeAdIconView, clickableViews);
  }

  @Override
  public void onAdClicked(Ad ad) {
    // Native ad clicked
    Log.d("NATIVE BANNER", "Native ad clicked!");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    // Native ad impression
    Log.d("NATIVE BANNER", "Native ad impression logged!");
  }
}
