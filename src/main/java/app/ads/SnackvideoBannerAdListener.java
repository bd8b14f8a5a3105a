/*
 * Handles callbacks for a Facebook native banner ad on the Snackvideo screen. When Facebook
 * reports an error, onError builds an AdMob native request from SplashScreenActivity's banner unit
 * id. A loaded AdMob ad goes to SnackvideoTemplateListener, and load errors go to
 * SnackvideoAdListener. When the Facebook banner loads, onAdLoaded inflates native_banner_ad_unit
 * into native_banner_ad_container and binds the banner's text and icon to it. State is shared
 * through fields of the SnackvideoActivity instance (nativeBannerAd, bannerContainer,
 * nativeAdLayout, adContainer) and its static progressDialog.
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

import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.SnackvideoActivity;
import wesley.parker.scaryteacher.SplashScreenActivity;

/**
 * Facebook native banner for the Snackvideo screen. On error, the same slot is filled from AdMob
 * through SnackvideoTemplateListener and SnackvideoAdListener.
 */
public class SnackvideoBannerAdListener implements NativeAdListener {

    /**
     * The screen that owns the banner views; every callback works on its fields.
     */
    public final SnackvideoActivity activity;

    public SnackvideoBannerAdListener(SnackvideoActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets.
        Log.e("NATIVE BANNER", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("NATIVE BANNER", "Native ad failed to load: " + adError.getErrorMessage());

// Create the request to admob with listeners for the loaded ad and for load errors
        String adUnitId = SplashScreenActivity.nativeBannerAdmobId;
        // Uses nativeBannerAdmobId rather than the native unit id, so that static field must
        // already be set when the Facebook error arrives.
        d.c.b.d.a.x.a.h(activity, "context cannot be null");
        on factory = qn.f.b;
        x10 adapterFactory = new x10();
        ho loaderBuilder = (ho) new ln(factory, activity, adUnitId, adapterFactory).d(activity, false);

        SnackvideoTemplateListener nativeAdListener = new SnackvideoTemplateListener(activity);
        // Each registration catches and logs its own RemoteException, so a failure to attach one
        // listener still lets the loader be built.
        try {
            loaderBuilder.N2(new d50(nativeAdListener));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.A2("Failed to add google native ad listener", e);
        }

        SnackvideoAdListener adListener = new SnackvideoAdListener(activity);
        try {
            loaderBuilder.e1(new km(adListener));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.A2("Failed to set AdListener.", e);
        }

        d.c.b.d.a.e_2 adLoader;
        // If building throws, a loader around a new oq wrapped in nq is used instead, so adLoader
        // is always assigned before the request is sent.
        try {
            adLoader = new d.c.b.d.a.e_2(activity, loaderBuilder.b(), rm.a);
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.s2("Failed to build AdLoader.", e);
            oq fallback = new oq();
            adLoader = new d.c.b.d.a.e_2(activity, new nq(fallback), rm.a);
        }

// Set android device id to request ad from Admob test ads
        aq requestBuilder = new aq();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        bq request = new bq(requestBuilder);

        try {
            // A RemoteException while sending is only logged, and this method never dismisses the
            // progress dialog itself.
            adLoader.c.X(adLoader.a_4.a(adLoader.b, request));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.s2("Failed to load ad.", e);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("NATIVE BANNER", "Native ad is loaded and ready to be displayed!");

        NativeBannerAd nativeBannerAd = activity.nativeBannerAd;
        // The check runs before any UI change. Unlike the country-select listener, a load event
        // for another or a missing ad leaves the dialog open and the container hidden.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            // Only show the ad that this activity requested
            return;
        }

        // Show the banner container
        activity.bannerContainer.setVisibility(View.VISIBLE);

        Animation bannerAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        activity.bannerContainer.setAnimation(bannerAnimation);

        SnackvideoActivity.progressDialog.dismiss();

        // Unregister last ad
        activity.nativeBannerAd.unregisterView();

        activity.nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        // Show the ad container
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflate the Ad view
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, activity.nativeAdLayout, false);
        // Inflated without attaching and then added explicitly. Each accepted load adds another
        // child to nativeAdLayout, and nothing here removes earlier ones.
        activity.nativeAdLayout.addView(activity.adContainer);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container_native_banner);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.nativeAdLayout);
        // Clearing first keeps a single AdOptionsView at index 0 if the banner loads again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView adTitle = ((TextView) activity.adContainer.findViewById(R.id.native_ad_title));
        TextView adSocialContext = ((TextView) activity.adContainer.findViewById(R.id.native_ad_social_context));
        TextView sponsoredLabel = ((TextView) activity.adContainer.findViewById(R.id.native_ad_sponsored_label));
        MediaView adIconView = ((MediaView) activity.adContainer.findViewById(R.id.native_icon_view));
        Button adCallToAction = ((Button) activity.adContainer.findViewById(R.id.native_ad_call_to_action));

        // Set the Text
        adCallToAction.setText(nativeBannerAd.hasCallToAction() ? nativeBannerAd.getAdCallToAction() : "");
        adCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(nativeBannerAd.getAdvertiserName());
        adSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);
        clickableViews.add(adSocialContext);
        clickableViews.add(sponsoredLabel);
        clickableViews.add(adIconView);

        // Registering the Ad view and the clickable views for interaction
        nativeBannerAd.registerViewForInteraction(activity.adContainer, adIconView, clickableViews);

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
