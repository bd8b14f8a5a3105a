/*
 * Turns a loaded Facebook native banner into views inside LikeeActivity. The listener keeps no
 * state of its own: onAdLoaded writes the activity's nativeAdLayout and adContainer, shows
 * bannerContainer and dismisses the static progressDialog. It acts only when the activity's
 * nativeBannerAd is the very ad being reported. onError builds its Google request in a fixed
 * order: loader builder, listeners, loader, request, then send. The media, click and impression
 * callbacks only log.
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

import wesley.parker.scaryteacher.LikeeActivity;
import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.SplashScreenActivity;

/**
 * Listener for the native banner held in activity.nativeBannerAd. If that ad fails, it requests a
 * fallback native ad that is handled by LikeeTemplateListener and LikeeAdLoadListener.
 */
public class LikeeNativeBannerListener implements NativeAdListener {
    public final LikeeActivity activity;

    public LikeeNativeBannerListener(LikeeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("NATIVE BANNER", "Native ad finished downloading all assets.");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("NATIVE BANNER", "Native ad is loaded and ready to be displayed!");
        // A callback for any ad other than the one the activity holds now, or one that arrives
        // when it holds none, returns before any view is touched.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        activity.bannerContainer.setVisibility(View.VISIBLE);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        activity.bannerContainer.setAnimation(fadeInAnimation);
        // The dialog is dismissed only on this success path, and onError does not dismiss it.
        LikeeActivity.progressDialog.dismiss();

        // Unregister last ad
        activity.nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, activity.nativeAdLayout, false);
        // The unit is inflated with attachToRoot false, so the result is the unit itself and can
        // be cast to LinearLayout. It is added to the container here and kept in adContainer for
        // the lookups below.
        activity.nativeAdLayout.addView(activity.adContainer);
        activity.nativeAdLayout.setVisibility(View.VISIBLE);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container_native_banner);
        // The options view is built against the outer nativeAdLayout but placed in the unit's
        // choices container. That container is emptied first so it holds only one options view.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = activity.adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(
                activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Register the views to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdSocialContext);
        clickableViews.add(sponsoredLabel);
        clickableViews.add(nativeAdIconView);
        // The whole unit is registered as the ad view with nativeAdIconView as its icon, and only
        // the five listed views take clicks.
        activity.nativeBannerAd.registerViewForInteraction(
                activity.adContainer, nativeAdIconView, clickableViews);
    }


    /**
     * The fallback id is read from the static SplashScreenActivity.nativeBannerAdmobId when the
     * error arrives, so that field must already hold a value.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        // Ad error callback
        Log.e("NATIVE BANNER", "Native ad failed to load: " + error.getErrorMessage());

        // Load a Google native ad instead
        String adID = SplashScreenActivity.nativeBannerAdmobId;
        d.c.b.d.a.x.a.h(activity, "context cannot be null");
        on clientFactory = qn.f.b;
        x10 adapterCreator = new x10();
        // The builder comes from ln with the shared client factory and a new x10. It is cast to ho
        // so that N2 and e1 can attach listeners before b() builds the loader.
        ho loaderBuilder = (ho) new ln(clientFactory, activity, adID, adapterCreator).d(activity, false);
        LikeeTemplateListener templateListener = new LikeeTemplateListener(activity);
        try {
            // A RemoteException while attaching a listener is logged and skipped, so the request
            // still goes out without that listener.
            loaderBuilder.N2(new d50(templateListener));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.A2("Failed to add google native ad listener", e);
        }
        LikeeAdLoadListener adListener = new LikeeAdLoadListener(activity);
        try {
            loaderBuilder.e1(new km(adListener));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.A2("Failed to set AdListener.", e);
        }
        d.c.b.d.a.e_2 adLoader;
        try {
            // If b() throws, the catch builds the loader from a new nq over a new oq, so adLoader
            // is assigned on every path before the send.
            adLoader = new d.c.b.d.a.e_2(activity, loaderBuilder.b(), rm.a);
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.s2("Failed to build AdLoader.", e);
            oq emptyLoader = new oq();
            adLoader = new d.c.b.d.a.e_2(activity, new nq(emptyLoader), rm.a);
        }
        aq requestBuilder = new aq();
        // The fixed string is added to the builder's d list before the builder is wrapped in a bq
        // request.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bq request = new bq(requestBuilder);
        try {
            // A failure to send is only logged, and nothing retries.
            adLoader.c.X(adLoader.a_4.a(adLoader.b, request));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.s2("Failed to load ad.", e);
        }

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("NATIVE BANNER", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("NATIVE BANNER", "Native ad impression logged!");
    }
}
