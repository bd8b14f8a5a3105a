/*
 * Handles callbacks for a Facebook native ad on the country-select screen and fills that screen's
 * ad slot. When Facebook reports an error, onError builds an AdMob native request from the unit id
 * in SplashScreenActivity. A loaded AdMob ad goes to CountrySelectTemplateListener, and load
 * errors go to CountrySelectAdListener. When the Facebook ad loads, onAdLoaded inflates
 * native_ad_layout into native_ad_container_2 and binds the ad's text and media to it. All state
 * is shared through public fields of the CountrySelectActivity1 instance (nativeAd,
 * nativeAdLayout, nativeAdContainer, adContainer) and its static progressDialog.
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
import java.util.List;

import wesley.parker.scaryteacher.CountrySelectActivity1;
import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.SplashScreenActivity;

/*
 * Facebook native ad class
 * If request to facebook fails, ad request will be sent to admob
 * */

public class CountrySelectFacebookAdListener implements NativeAdListener {

    /**
     * The screen that owns the views; every callback reads and writes UI state only through its
     * fields.
     */
    public final CountrySelectActivity1 activity;

    public CountrySelectFacebookAdListener(CountrySelectActivity1 activityRef) {
        activity = activityRef;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e(activity.activityTag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e(activity.activityTag, "Native ad failed to load: " + adError.getErrorMessage());

// Create the request to admob with listeners for the loaded ad and for load errors
        String adUnitId = SplashScreenActivity.nativeAdmobId;
        // The AdMob unit id is read from a static field of SplashScreenActivity when the error
        // arrives, so that field must already hold a value by then.
        d.c.b.d.a.x.a.h(activity, "context cannot be null");
        on factory = qn.f.b;
        x10 adapterFactory = new x10();
        ho loaderBuilder = (ho) new ln(factory, activity, adUnitId, adapterFactory).d(activity, false);

        // A loaded AdMob ad goes to CountrySelectTemplateListener. Load errors go to
        // CountrySelectAdListener, which only dismisses the progress dialog.
        CountrySelectTemplateListener nativeAdListener = new CountrySelectTemplateListener(activity);
        // Each registration catches its own RemoteException and only logs it, so a failure to
        // attach one listener does not stop the loader from being built.
        try {
            loaderBuilder.N2(new d50(nativeAdListener));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.A2("Failed to add google native ad listener", e);
        }

        CountrySelectAdListener adListener = new CountrySelectAdListener(activity);
        try {
            loaderBuilder.e1(new km(adListener));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.A2("Failed to set AdListener.", e);
        }

        d.c.b.d.a.e_2 adLoader;
        // If building from loaderBuilder throws, a loader is built around a new oq wrapped in nq
        // instead, so adLoader is never null when the request is sent below.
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
            // The request is passed through adLoader.a_4 together with adLoader.b, and the result
            // is handed to adLoader.c.X. A RemoteException here is only logged, and nothing in
            // this method dismisses the progress dialog.
            adLoader.c.X(adLoader.a_4.a(adLoader.b, request));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.s2("Failed to load ad.", e);
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.activityTag, "Native ad is loaded and ready to be displayed!");

        // The dialog is dismissed and both containers are shown before the identity check below,
        // so a load event for any ad ends the dialog and reveals the slot, even if the ad is then
        // rejected.
        CountrySelectActivity1.progressDialog.dismiss();

        activity.nativeAdLayout= activity.findViewById(R.id.native_ad_container_2);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        activity.nativeAdLayout.setVisibility(View.VISIBLE);

        Animation bannerAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        activity.nativeAdContainer.setAnimation(bannerAnimation);

        // Only show the ad that this activity requested
        NativeAd nativeAd = activity.nativeAd;
        // A null nativeAd means the activity has no ad of its own. A different instance is also
        // rejected, so only the activity's own ad is bound.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        nativeAd.unregisterView();
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container_2);
        // The layout is inflated without attaching and then added explicitly. Each accepted load
        // therefore adds one more child to nativeAdLayout, and nothing here removes earlier ones.
        activity.adContainer = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_layout, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.adContainer);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container_native);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdLayout);
        // Clearing the container first keeps exactly one AdOptionsView at index 0, even when
        // onAdLoaded runs more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView adIconView = activity.adContainer.findViewById(R.id.native_ad_icon);
        TextView adTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        MediaView adMediaView = activity.adContainer.findViewById(R.id.native_ad_media);
        TextView adSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView adBody = activity.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button adCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        adTitle.setText(nativeAd.getAdvertiserName());
        adBody.setText(nativeAd.getAdBodyText());
        adSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout. Its text is still set on the next line
        // even when the button is hidden.
        adCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Views that react to clicks on the ad
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);
        clickableViews.add(adIconView);
        clickableViews.add(adMediaView);
        clickableViews.add(adSocialContext);
        clickableViews.add(adBody);
        clickableViews.add(sponsoredLabel);

        // Registers the inflated container with adMediaView as the media view and adIconView as
        // the icon; clicks on any of the seven listed views count as ad clicks.
        nativeAd.registerViewForInteraction(activity.adContainer, adMediaView, adIconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d(activity.activityTag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(activity.activityTag, "Native ad impression logged!");
    }

}
