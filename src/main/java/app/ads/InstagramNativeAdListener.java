/*
 * Handles callbacks for the Facebook native banner ad shown by InstagramActivity, reading and
 * writing the activity's public fields nativeBannerAd, nativeBannerContainer, nativeAdLayout,
 * adContainer and progressDialog. When the Facebook ad fails, onError logs the message and starts
 * a Google ads native request for SplashScreenActivity.nativeBannerAdmobId, with
 * InstagramNativeAdHandler and InstagramAdListener attached. When it loads, onAdLoaded checks that
 * the ad is still the activity's current one. It then fades in the banner, closes the progress
 * dialog, inflates native_banner_ad_unit, fills its text and registers its views for clicks; the
 * other callbacks only log.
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

import wesley.parker.scaryteacher.InstagramActivity;
import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.SplashScreenActivity;

public class InstagramNativeAdListener implements NativeAdListener {
    public final InstagramActivity activity;

    public InstagramNativeAdListener(InstagramActivity advertActivity) {
        this.activity = advertActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("NATIVE BANNER", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("NATIVE BANNER", "Native ad failed to load: " + adError.getErrorMessage());

        // Falls back to an AdMob native ad
        String adUnitId = SplashScreenActivity.nativeBannerAdmobId;
        d.c.b.d.a.x.a.h(activity, "context cannot be null");
        on clientFactory = qn.f.b;
        x10 adapterCreator = new x10();
        // Each step below catches its own RemoteException and only logs it, so a failed listener
        // registration still lets the loader be built and the request be sent.
        ho builder = (ho) new ln(clientFactory, activity, adUnitId, adapterCreator).d(activity, false);
        InstagramNativeAdHandler nativeAdHandler = new InstagramNativeAdHandler(activity);
        try {
            builder.N2(new d50(nativeAdHandler));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.A2("Failed to add google native ad listener", e);
        }
        // InstagramAdListener dismisses the activity's progress dialog in both of its callbacks,
        // and it is attached to the fallback request here.
        InstagramAdListener adListener = new InstagramAdListener(activity);
        try {
            builder.e1(new km(adListener));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.A2("Failed to set AdListener.", e);
        }
        d.c.b.d.a.e_2 adLoader;
        try {
            adLoader = new d.c.b.d.a.e_2(activity, builder.b(), rm.a);
        } catch (RemoteException e) {
            // If building fails, a loader is made from nq(new oq()) instead, so adLoader is never
            // null when the request is sent below.
            d.c.b.d.a.x.a.s2("Failed to build AdLoader.", e);
            adLoader = new d.c.b.d.a.e_2(activity, new nq(new oq()), rm.a);
        }
        // The request builder gets one fixed string in its d list before bq is built from it; a
        // failed send is only logged.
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
        Log.d("NATIVE BANNER", "Native ad is loaded and ready to be displayed!");
        // Renders only when the loaded ad is the same object the activity holds, so a callback for
        // a replaced ad returns early. If both are null, the identity test alone would pass, so
        // the null test is what stops that case.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }

        activity.nativeBannerContainer.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        activity.nativeBannerContainer.setAnimation(animation);

        activity.progressDialog.dismiss();

        // Clears any earlier view registration on the ad before the registerViewForInteraction
        // call at the end of this method binds the new layout.
        activity.nativeBannerAd.unregisterView();

        activity.nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        activity.nativeAdLayout.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false, so it has to be added to nativeAdLayout explicitly;
        // each call that reaches here appends one more adContainer.
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.adContainer);

        RelativeLayout choices = activity.adContainer.findViewById(R.id.ad_choices_container_native_banner);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdLayout);
        // Emptying the choices container first means only the newly built AdOptionsView sits in
        // it.
        choices.removeAllViews();
        choices.addView(adOptionsView, 0);

        TextView adTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        TextView adSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView adSponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);

        MediaView adIconView = activity.adContainer.findViewById(R.id.native_icon_view);
        Button callToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        callToAction.setVisibility(activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        adTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        adSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        adSponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());
        callToAction.setText(activity.nativeBannerAd.getAdCallToAction());

        // The icon view is both the icon passed to registerViewForInteraction and one of the five
        // clickable views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(callToAction);
        clickableViews.add(adSocialContext);
        clickableViews.add(adSponsoredLabel);
        clickableViews.add(adIconView);

        activity.nativeBannerAd.registerViewForInteraction(activity.adContainer, adIconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("NATIVE BANNER", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("NATIVE BANNER", "Native ad impression logged!");
    }
}
