/*
 * Fills MainActivity's native ad slot from a Facebook Audience Network NativeAd, falling back to a
 * Google native ad on error. onAdLoaded dismisses the static progress dialog and fades in
 * nativeAdContainer before checking that the callback is for the activity's current nativeAd. It
 * then inflates native_ad_layout into native_ad_container_2 and registers seven clickable views.
 * onError builds a Google loader reporting to MainNativeTemplateListener and MainAdListener. Log
 * tags come from activity.simpleName.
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
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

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

import wesley.parker.scaryteacher.MainActivity;
import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.SplashScreenActivity;

public class MainNativeAdListener implements NativeAdListener {

  public final MainActivity activity;

  public MainNativeAdListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
    Log.e(activity.simpleName, "Native ad finished downloading all assets.");
  }

  /**
   * Logs the Facebook error and requests a Google native ad with
   * SplashScreenActivity.nativeAdmobId as read at this moment; every failure creates a new loader
   * and new listener objects.
   */
  @Override
  public void onError(final Ad ad, AdError error) {
    // Native ad failed to load
    Log.e(activity.simpleName, "Native ad failed to load: " + error.getErrorMessage());

    // Load a Google native template ad instead
    String adUnitId = SplashScreenActivity.nativeAdmobId;
    d.c.b.d.a.x.a.h(activity, "context cannot be null");
    on clientFactory = qn.f.b;
    x10 adapterCreator = new x10();
    // The result is cast to ho, so if d returns another type a ClassCastException is thrown before
    // any listener is attached.
    ho loaderBuilder = (ho) new ln(clientFactory, activity, adUnitId, adapterCreator).d(activity, false);
    MainNativeTemplateListener templateListener = new MainNativeTemplateListener(activity);
    // Separate try blocks let one failed registration be logged while the other registration and
    // the load still run.
    try {
      loaderBuilder.N2(new d50(templateListener));
    } catch (RemoteException e) {
      d.c.b.d.a.x.a.A2("Failed to add google native ad listener", e);
    }
    MainAdListener adListener = new MainAdListener(activity);
    try {
      loaderBuilder.e1(new km(adListener));
    } catch (RemoteException e) {
      d.c.b.d.a.x.a.A2("Failed to set AdListener.", e);
    }
    d.c.b.d.a.e_2 adLoader;
    // On a build failure adLoader is assigned as a new oq wrapped in nq, so the load call below
    // still has an object and Java's definite-assignment rule holds.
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
    Log.d(activity.simpleName, "Native ad is loaded and ready to be displayed!");
    // These steps run before the identity check, so a callback for an unset or different ad still
    // clears the dialog, makes the containers visible and starts the fade-in.
    MainActivity.progressDialog.dismiss();
    activity.nativeAdView = activity.findViewById(R.id.native_ad_container_2);
    activity.nativeAdContainer.setVisibility(View.VISIBLE);
    activity.nativeAdView.setVisibility(View.VISIBLE);
    // Fade in animation
    Animation fadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
    activity.nativeAdContainer.setAnimation(fadeIn);
    NativeAd nativeAd = activity.nativeAd;
    // Returns when activity.nativeAd is null or is a different object from the ad this callback
    // reports; none of the view building below then happens.
    if (nativeAd == null || nativeAd != ad) {
      return;
    }

    // Unregister previously registered views
    nativeAd.unregisterView();

    // Add the Ad view into the ad container.
    activity.nativeAdView = activity.findViewById(R.id.native_ad_container_2);
    activity.nativeAdView.setVisibility(View.VISIBLE);
    // attachToRoot is false so the parent only supplies layout params; addView then attaches it.
    // Earlier children of native_ad_container_2 are not removed here, so each accepted load
    // appends one.
    activity.adContainer = (LinearLayout) LayoutInflater.from(activity)
        .inflate(R.layout.native_ad_layout, activity.nativeAdView, false);
    activity.nativeAdView.addView(activity.adContainer);

    // Add the AdOptionsView
    LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container_native);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdView);
    adChoicesContainer.removeAllViews();
    // Clearing first leaves exactly one AdOptionsView, at index 0.
    adChoicesContainer.addView(adOptionsView, 0);

    // Create native UI using the ad metadata.
    MediaView nativeAdIcon = activity.adContainer.findViewById(R.id.native_ad_icon);
    TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
    MediaView nativeAdMedia = activity.adContainer.findViewById(R.id.native_ad_media);
    TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
    TextView nativeAdBody = activity.adContainer.findViewById(R.id.native_ad_body);
    TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
    Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

    // Set the Text.
    nativeAdTitle.setText(nativeAd.getAdvertiserName());
    nativeAdBody.setText(nativeAd.getAdBodyText());
    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
    // INVISIBLE keeps the button's layout space when the ad has no call to action.
    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

    // Register the views that listen for clicks.
    ArrayList<View> clickableViews = new ArrayList<>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    clickableViews.add(nativeAdIcon);
    clickableViews.add(nativeAdMedia);
    clickableViews.add(nativeAdSocialContext);
    clickableViews.add(nativeAdBody);
    clickableViews.add(sponsoredLabel);

    // adContainer is registered with nativeAdMedia as the media view and nativeAdIcon as the icon,
    // and all seven looked-up views accept clicks.
    nativeAd.registerViewForInteraction(activity.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
  }

  @Override
  public void onAdClicked(Ad ad) {
    // Native ad clicked
    Log.d(activity.simpleName, "Native ad clicked!");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    // Native ad impression
    Log.d(activity.simpleName, "Native ad impression logged!");
  }
}
