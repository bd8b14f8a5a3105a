/*
 * Handles the events of a com.facebook.ads native banner ad shown on the About Us screen. When the
 * ad loads and is still the one the activity holds, it inflates the banner layout into the
 * activity's NativeAdLayout, fills the text views, adds the AdChoices view and registers the
 * clickable views. A load error starts a Google native ad request instead, using the AdMob id held
 * on SplashScreenActivity, with AboutUsTemplateListener and AboutUsAdLoadListener attached. The
 * listener keeps no state of its own: it reads and replaces view fields on the activity it was
 * built with, and the remaining callbacks only log.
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
import com.facebook.ads.NativeAdLayout;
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

import wesley.parker.scaryteacher.AboutUsActivity;
import wesley.parker.scaryteacher.R;
import wesley.parker.scaryteacher.SplashScreenActivity;

public class AboutUsNativeBannerAdListener implements NativeAdListener {
    /**
     * The activity whose fields every callback reads and replaces; it is set once, in the
     * constructor.
     */
    public final AboutUsActivity activity;

    @Override
    public void onAdClicked(final Ad ad) {
        Log.d("NATIVE BANNER", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        Log.d("NATIVE BANNER", "Native ad is loaded and ready to be displayed!");
        // A null field or a different ad instance ends here, so a callback for an ad the activity
        // has since replaced renders nothing.
        if (this.activity.nativeBannerAd == null) {
            return;
        }
        final NativeBannerAd nativeBannerAd = this.activity.nativeBannerAd;
        if (nativeBannerAd != ad) {
            return;
        }
        // 0 is View.VISIBLE; the container is shown and faded in before the ad views are built.
        this.activity.nativeBannerContainer.setVisibility(0);
        final Animation loadAnimation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.fade_in);
        this.activity.nativeBannerContainer.setAnimation(loadAnimation);
        // The shared static progress dialog is dismissed only after a matching ad has loaded.
        AboutUsActivity.progressDialog.dismiss();
        // Drops any earlier view registration; the views are registered again at the end of this
        // method.
        nativeBannerAd.unregisterView();
        this.activity.nativeAdLayout = (NativeAdLayout)this.activity.findViewById(R.id.native_banner_ad_container);
        this.activity.nativeAdLayout.setVisibility(0);
        // Inflated without attaching, so its layout params come from nativeAdLayout; the addView
        // on the next line is what puts it on screen.
        this.activity.adContainer = (LinearLayout)LayoutInflater.from(this.activity).inflate(R.layout.native_banner_ad_unit, this.activity.nativeAdLayout, false);
        this.activity.nativeAdLayout.addView(this.activity.adContainer);
        final RelativeLayout relativeLayout = (RelativeLayout)this.activity.adContainer.findViewById(R.id.ad_choices_container_native_banner);
        final AdOptionsView adOptionsView = new AdOptionsView(this.activity, nativeBannerAd, this.activity.nativeAdLayout);
        // The AdChoices slot is cleared first, so a reload leaves a single AdOptionsView in it.
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        final TextView textView = (TextView)this.activity.adContainer.findViewById(R.id.native_ad_title);
        final TextView textView2 = (TextView)this.activity.adContainer.findViewById(R.id.native_ad_social_context);
        final TextView textView3 = (TextView)this.activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        final MediaView mediaView = (MediaView)this.activity.adContainer.findViewById(R.id.native_icon_view);
        final Button button = (Button)this.activity.adContainer.findViewById(R.id.native_ad_call_to_action);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. Without a call to action the button is hidden
        // but keeps its space, and its text is still set below.
        int visibility;
        if (nativeBannerAd.hasCallToAction()) {
            visibility = 0;
        }
        else {
            visibility = 4;
        }
        button.setVisibility(visibility);
        textView.setText(nativeBannerAd.getAdvertiserName());
        textView2.setText(nativeBannerAd.getAdSocialContext());
        button.setText(nativeBannerAd.getAdCallToAction());
        textView3.setText(nativeBannerAd.getSponsoredTranslation());
        // These five views become clickable, and mediaView (native_icon_view) is passed as the
        // icon.
        final ArrayList<View> list = new ArrayList<View>();
        list.add(textView);
        list.add(button);
        list.add(textView2);
        list.add(textView3);
        list.add(mediaView);
        nativeBannerAd.registerViewForInteraction(this.activity.adContainer, mediaView, list);
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        Log.e("NATIVE BANNER", "Native ad failed to load: " + adError.getErrorMessage());
        // Fall back to a Google native ad.
        // Read from the static field at error time.
        final String nativeBannerAdmobId = SplashScreenActivity.nativeBannerAdmobId;
        // Each step below that can throw RemoteException has its own try: the failure is logged
        // and the request carries on.
        d.c.b.d.a.x.a.h(activity, "context cannot be null");
        final on clients = qn.f.b;
        final x10 adapterFactory = new x10();
        final ho adLoaderBuilder = (ho) new ln(clients, activity, nativeBannerAdmobId, adapterFactory).d(activity, false);
        // AboutUsTemplateListener and AboutUsAdLoadListener both get the activity. They are
        // attached separately, so a failure on one doesn't skip the other.
        final AboutUsTemplateListener aboutUsTemplateListener = new AboutUsTemplateListener(activity);
        try {
            adLoaderBuilder.N2(new d50(aboutUsTemplateListener));
        }
        catch (RemoteException ex) {
            d.c.b.d.a.x.a.A2("Failed to add google native ad listener", ex);
        }
        final AboutUsAdLoadListener aboutUsAdLoadListener = new AboutUsAdLoadListener(activity);
        try {
            adLoaderBuilder.e1(new km(aboutUsAdLoadListener));
        }
        catch (RemoteException ex2) {
            d.c.b.d.a.x.a.A2("Failed to set AdListener.", ex2);
        }
        d.c.b.d.a.e_2 adLoader;
        try {
            // If b() throws, the loader is built over nq(new oq()) instead, so adLoader always has
            // a value when the request is sent.
            adLoader = new d.c.b.d.a.e_2(activity, adLoaderBuilder.b(), rm.a);
        }
        catch (RemoteException ex3) {
            d.c.b.d.a.x.a.A2("Failed to build AdLoader.", ex3);
            adLoader = new d.c.b.d.a.e_2(activity, new nq(new oq()), rm.a);
        }
        final aq requestBuilder = new aq();
        // One fixed entry is added to the builder's d list before bq is built from it.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        final bq request = new bq(requestBuilder);
        try {
            // A RemoteException here is logged with s2 and nothing is retried, so the screen keeps
            // no ad.
            adLoader.c.X(adLoader.a_4.a(adLoader.b, request));
        }
        catch (RemoteException ex4) {
            d.c.b.d.a.x.a.s2("Failed to load ad.", ex4);
        }
    }

    /**
     * The remaining callbacks only log; onMediaDownloaded logs at error level.
     */
    @Override
    public void onLoggingImpression(final Ad ad) {
        Log.d("NATIVE BANNER", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {
        Log.e("NATIVE BANNER", "Native ad finished downloading all assets.");
    }

    public AboutUsNativeBannerAdListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }
}
