/*
 * Handles Facebook native banner callbacks for TikTokActivity. onAdLoaded does nothing unless the
 * callback's ad is the activity's nativeBannerAd. In that case it reveals nativeBannerContainer,
 * closes the static progressDialog and inflates native_banner_ad_unit into
 * native_banner_ad_container. It then fills the title, social context, sponsored label and button
 * from the ad and registers those views and the icon for clicks. onError builds a Google ad loader
 * from SplashScreenActivity.nativeBannerAdmobId, hands TikTokTemplateListener and
 * TikTokAdLoadListener to the builder and issues one request. The remaining callbacks only log.
 */
package app.ads;

import android.content.Context;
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

import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.SplashScreenActivity;
import wesley.parker.scaryteacher.TikTokActivity;

/**
 * Fills TikTokActivity's native banner when its ad loads. On a load error it starts a second
 * request whose results go to TikTokTemplateListener and TikTokAdLoadListener.
 */
public class TikTokNativeBannerListener implements NativeAdListener {

    /**
     * Fixed tag for every log line in this class, unlike FreePremiumNativeAdListener, which reads
     * the activity's nativeAdTag.
     */
    private static final String TAG = "NATIVE BANNER";

    /**
     * Every callback reads or writes this activity's nativeBannerAd, container and view fields, so
     * they must be set before the ad loads.
     */
    public final TikTokActivity activity;

    public TikTokNativeBannerListener(TikTokActivity activity) {
        this.activity = activity;

    }

    /**
     * Writes the activity's nativeAdLayout and adContainer fields, so each accepted call replaces
     * the views stored there.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Logged before the identity check, so stale callbacks still produce this line.
        Log.d(TAG, "Native ad is loaded and ready to be displayed!");
        // Ignore callbacks for any ad other than the current one
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            // This early return leaves progressDialog open. A stale or cleared ad never touches
            // the views.
            return;
        }
        // Show the banner container
        activity.nativeBannerContainer.setVisibility(View.VISIBLE);

        // The fade is attached to nativeBannerContainer, so the whole banner area fades in.
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(),R.anim.fade_in);
        activity.nativeBannerContainer.setAnimation(animation);

        // Reached only when the callback's ad is the activity's current one.
        TikTokActivity.progressDialog.dismiss();


        // Unregister last ad
        activity.nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        // Inflating with attachToRoot false means the view joins the layout only through the
        // explicit addView below.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, activity.nativeAdLayout, false);
        // Made visible before the new child is added, so any children left from earlier loads are
        // shown as well.
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
        // Each accepted load adds one more adContainer child. Nothing in this method removes
        // earlier ones.
        activity.nativeAdLayout.addView(activity.adContainer);

        // Add the ad options view.
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container_native_banner);
        // Bound to the current nativeBannerAd with nativeAdLayout as its layout argument, though
        // it is placed inside adContainer's choices view.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdLayout);
        // Clearing first keeps exactly one options view at index 0, even if the inflated layout
        // already holds children there.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = activity.adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The label is set whichever visibility was picked above.
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // The sponsored label takes the ad's own translated text.
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Register the views that listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // All five views take clicks. The icon view is also passed on its own as the second
        // argument below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdSocialContext);
        clickableViews.add(sponsoredLabel);
        clickableViews.add(nativeAdIconView);
        // Runs after unregisterView above, so the ad ends up bound only to the newly inflated
        // container.
        activity.nativeBannerAd.registerViewForInteraction(activity.adContainer, nativeAdIconView, clickableViews);


    }

    /**
     * Logs the error, then requests a replacement ad using the ID in
     * SplashScreenActivity.nativeBannerAdmobId. The failed ad and its views are left as they are.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());

        // Fall back to a Google native ad
        String AM_ID = SplashScreenActivity.nativeBannerAdmobId;
        // The activity serves as the Context for the check, the builder and both loader
        // constructions.
        Context context = activity;

        d.c.b.d.a.x.a.h(context, "context cannot be null");
        on client = qn.f.b;
        x10 adapterCreator = new x10();
        // The result of d(context, false) is cast to ho; a different type would throw
        // ClassCastException before any listener is attached.
        ho loaderBuilder = (ho) new ln(client, context, AM_ID, adapterCreator).d(context, false);

        //call back to get nativeAd
        TikTokTemplateListener templateListener = new TikTokTemplateListener(activity);
        try {
            // A RemoteException here is only logged. The request still goes ahead without this
            // listener.
            loaderBuilder.N2(new d50(templateListener));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.A2("Failed to add google native ad listener", e);
        }

        // get and check the error
        TikTokAdLoadListener adListener = new TikTokAdLoadListener(activity);
        try {
            // Also only logged, so loading continues without TikTokAdLoadListener, the only place
            // here that closes progressDialog on that path.
            loaderBuilder.e1(new km(adListener));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.A2("Failed to set AdListener.", e);
        }

        d.c.b.d.a.e_2 adLoader;
        try {
            // If building fails, adLoader is made from new nq(new oq()) instead, so it is never
            // null at the load call.
            adLoader = new d.c.b.d.a.e_2(context, loaderBuilder.b(), rm.a);
        } catch (RemoteException e6) {
            d.c.b.d.a.x.a.s2("Failed to build AdLoader.", e6);
            // The fallback loader uses the same context and rm.a as the normal path.
            adLoader = new d.c.b.d.a.e_2(context, new nq(new oq()), rm.a);
        }

        // A new builder is made on every error, so strings added here do not carry over to later
        // requests.
        aq aqBuilder = new aq();

        // The fixed string must be added to aqBuilder.d before bq is built from aqBuilder on the
        // next line.
        aqBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // bq is built once from the filled builder and used only in the load call below.
        bq build = new bq(aqBuilder);

        try {
            // A failure here is only logged, and no callback in this class runs.
            adLoader.c.X(adLoader.a_4.a(adLoader.b, build));
        } catch (RemoteException e) {
            d.c.b.d.a.x.a.s2("Failed to load ad.", e);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Only logs; a click changes no activity state.
        Log.d(TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Logged at error level, as in FreePremiumNativeAdListener.
        Log.e(TAG, "Native ad finished downloading all assets.");
    }
}
