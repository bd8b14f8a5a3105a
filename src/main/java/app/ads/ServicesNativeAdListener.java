/*
 * Handles the events of a com.facebook.ads native ad on the services screen. Once the ad loads, it
 * fills native_ad_layout with the title, body, social context, sponsored label, icon, media and
 * call-to-action button, then registers them for clicks. A load error starts a Google native ad
 * request instead, using SplashScreenActivity.nativeAdmobId, with ServicesTemplateListener and
 * ServicesAdListener attached. All state lives on the ServicesAvailableActivity passed in (its
 * nativeAd, nativeAdLayout, adContainer and bannerContainer fields) and in its static progress
 * dialog, and all logging uses the activity's simpleLogTag.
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
import com.facebook.ads.NativeAdLayout;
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

import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.ServicesAvailableActivity;
import wesley.parker.scaryteacher.SplashScreenActivity;

public class ServicesNativeAdListener implements NativeAdListener
{
    public final ServicesAvailableActivity activity;

    @Override
    public void onAdClicked(final Ad ad) {
        Log.d(this.activity.simpleLogTag, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        Log.d(this.activity.simpleLogTag, "Native ad is loaded and ready to be displayed!");
        // The dialog is dismissed and both containers are shown before the null and identity
        // checks below, so this happens even for an ad the activity no longer holds.
        ServicesAvailableActivity.progressDialog.dismiss();
        this.activity.nativeAdLayout = (NativeAdLayout)this.activity.findViewById(R.id.native_ad_container_2);
        this.activity.bannerContainer.setVisibility(0);
        this.activity.nativeAdLayout.setVisibility(0);
        final Animation loadAnimation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.fade_in);
        this.activity.bannerContainer.setAnimation(loadAnimation);
        // Only the ad instance the activity currently holds is rendered; a null field or a
        // different ad ends the method here.
        if (this.activity.nativeAd == null) {
            return;
        }
        final NativeAd nativeAd = this.activity.nativeAd;
        if (nativeAd != ad) {
            return;
        }
        // Clears the earlier registration; the views are registered again at the end of this
        // method.
        nativeAd.unregisterView();
        this.activity.nativeAdLayout = (NativeAdLayout)this.activity.findViewById(R.id.native_ad_container_2);
        this.activity.nativeAdLayout.setVisibility(0);
        // Inflated without attaching, so its layout params come from nativeAdLayout, and then
        // added explicitly on the next line.
        this.activity.adContainer = (LinearLayout)LayoutInflater.from(this.activity).inflate(R.layout.native_ad_layout, this.activity.nativeAdLayout, false);
        this.activity.nativeAdLayout.addView(this.activity.adContainer);
        // Looked up on the whole activity rather than on adContainer, after the inflated layout
        // has been added.
        final LinearLayout linearLayout = (LinearLayout)this.activity.findViewById(R.id.ad_choices_container_native);
        final AdOptionsView adOptionsView = new AdOptionsView(this.activity, nativeAd, this.activity.nativeAdLayout);
        // Cleared first, so a reload leaves a single AdOptionsView in the slot.
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        final MediaView mediaView = (MediaView)this.activity.adContainer.findViewById(R.id.native_ad_icon);
        final TextView textView = (TextView)this.activity.adContainer.findViewById(R.id.native_ad_title);
        final MediaView mediaView2 = (MediaView)this.activity.adContainer.findViewById(R.id.native_ad_media);
        final TextView textView2 = (TextView)this.activity.adContainer.findViewById(R.id.native_ad_social_context);
        final TextView textView3 = (TextView)this.activity.adContainer.findViewById(R.id.native_ad_body);
        final TextView textView4 = (TextView)this.activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        final Button button = (Button)this.activity.adContainer.findViewById(R.id.native_ad_call_to_action);
        textView.setText(nativeAd.getAdvertiserName());
        textView3.setText(nativeAd.getAdBodyText());
        textView2.setText(nativeAd.getAdSocialContext());
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a missing call to action hides the button
        // but keeps its space.
        int visibility;
        if (nativeAd.hasCallToAction()) {
            visibility = 0;
        }
        else {
            visibility = 4;
        }
        button.setVisibility(visibility);
        button.setText(nativeAd.getAdCallToAction());
        textView4.setText(nativeAd.getSponsoredTranslation());
        // All seven views are clickable. mediaView2 (native_ad_media) is passed as the media view
        // and mediaView (native_ad_icon) as the icon.
        final ArrayList<View> list = new ArrayList<View>();
        list.add(textView);
        list.add(button);
        list.add(mediaView);
        list.add(mediaView2);
        list.add(textView2);
        list.add(textView3);
        list.add(textView4);
        nativeAd.registerViewForInteraction(this.activity.adContainer, mediaView2, mediaView, list);
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        Log.e(activity.simpleLogTag, "Native ad failed to load: " + adError.getErrorMessage());
        // Fall back to a Google native ad.
        // Read from the static field when the error arrives, so it must be set by then.
        final String nativeAdmobId = SplashScreenActivity.nativeAdmobId;
        d.c.b.d.a.x.a.h(activity, "context cannot be null");
        final on clients = qn.f.b;
        final x10 adapterFactory = new x10();
        final ho adLoaderBuilder = (ho) new ln(clients, activity, nativeAdmobId, adapterFactory).d(activity, false);
        // Both listeners get the activity. Each attachment has its own try, so a RemoteException
        // on one is logged and the other still runs.
        final ServicesTemplateListener servicesTemplateListener = new ServicesTemplateListener(activity);
        try {
            adLoaderBuilder.N2(new d50(servicesTemplateListener));
        }
        catch (RemoteException ex) {
            d.c.b.d.a.x.a.A2("Failed to add google native ad listener", ex);
        }
        final ServicesAdListener servicesAdListener = new ServicesAdListener(activity);
        try {
            adLoaderBuilder.e1(new km(servicesAdListener));
        }
        catch (RemoteException ex2) {
            d.c.b.d.a.x.a.A2("Failed to set AdListener.", ex2);
        }
        d.c.b.d.a.e_2 adLoader;
        try {
            // If b() throws, the loader is built over nq(new oq()) instead, so adLoader always has
            // a value for the request below.
            adLoader = new d.c.b.d.a.e_2(activity, adLoaderBuilder.b(), rm.a);
        }
        catch (RemoteException ex3) {
            d.c.b.d.a.x.a.A2("Failed to build AdLoader.", ex3);
            adLoader = new d.c.b.d.a.e_2(activity, new nq(new oq()), rm.a);
        }
        final aq requestBuilder = new aq();
        // One fixed entry goes into the builder's d list before bq is built from it.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        final bq request = new bq(requestBuilder);
        try {
            // A RemoteException while sending is logged with s2 and nothing is retried.
            adLoader.c.X(adLoader.a_4.a(adLoader.b, request));
        }
        catch (RemoteException ex4) {
            d.c.b.d.a.x.a.s2("Failed to load ad.", ex4);
        }
    }

    /**
     * The remaining callbacks only log; onMediaDownloaded logs at error level even though its
     * message reports success.
     */
    @Override
    public void onLoggingImpression(final Ad ad) {
        Log.d(this.activity.simpleLogTag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {
        Log.e(this.activity.simpleLogTag, "Native ad finished downloading all assets.");
    }

    public ServicesNativeAdListener(ServicesAvailableActivity servicesAvailableActivity) {
        this.activity = servicesAvailableActivity;
    }
}
