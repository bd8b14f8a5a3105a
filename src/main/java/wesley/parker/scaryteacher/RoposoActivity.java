/*
 * Drives an ad screen with three steps. On create, a com.facebook.ads native banner is loaded and
 * handled by a RoposoNativeAdListener built with this activity. Each tap on login_btn1 loads a
 * com.facebook.ads interstitial and shows it on load. When that load errors, a gms ads
 * interstitial is requested instead, shown immediately, and given a RoposoInterstitialListener.
 * The static progressDialog is opened on create and per tap; the displayed, dismissed,
 * error-fallback and loaded paths each dismiss it.
 */
package wesley.parker.scaryteacher;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.NetworkConnectivityUtil;
import app.ads.RoposoInterstitialListener;
import app.ads.RoposoNativeAdListener;

/**
 * Same flow as the other ad screens: a native banner on open, and an interstitial per tap with a
 * fallback request under admobInterstitialId.
 */
public class RoposoActivity extends AppCompatActivity {
    /**
     * Constructed in onCreate and swapped for a fresh instance there when there is no connection.
     * Every tap loads into the current instance, and onDestroy destroys it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Loaded only once, in onCreate; taps never reload it. onDestroy releases it.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public LinearLayout bannerContainer;
    /**
     * A static field, so each new RoposoActivity overwrites it, and the static showProgressDialog
     * always works on the latest one.
     */
    public static ProgressDialog progressDialog;
    /**
     * Read from SplashScreenActivity once, when this class initializes; later changes to that
     * source field do not reach it.
     */
    public static final String admobInterstitialId = SplashScreenActivity.interstitialAdmobId;
    /**
     * Set when the fallback interstitial loads, and cleared to null when that fallback fails to
     * load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd activeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roposo);

        // Initialization comes first so the com.facebook.ads objects created below are backed by
        // an initialized SDK.
        AudienceNetworkAds.initialize(this);

        bannerContainer = findViewById(R.id.cv_native_banner_ad);

        // Must come before showProgressDialog, which dereferences this static field.
        progressDialog = new ProgressDialog(this);
        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
        showProgressDialog();

        // Load a native banner ad
        nativeBannerAd = new NativeBannerAd(this, SplashScreenActivity.nativeBannerFacebookId);
        RoposoNativeAdListener nativeBannerAdListener = new RoposoNativeAdListener(this);
        // Asynchronous: success or failure of the banner is reported to the listener later, not
        // returned here.
        nativeBannerAd.loadAd(
                nativeBannerAd
                        .buildLoadAdConfig()
                        .withAdListener(nativeBannerAdListener)
                        .build());




        // When there is no connection, the interstitial is destroyed and recreated with the same
        // id, and the startup spinner is closed. Taps are still accepted afterwards and each one
        // attempts a load.
        if (!NetworkConnectivityUtil.checkInternetConnection(this)) {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }

        // Every tap shows the spinner again and loads into the current interstitialAd with a new
        // listener object.
        findViewById(R.id.login_btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showProgressDialog();

                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                        Log.e("NATIVE BANNER", "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.e("NATIVE BANNER", "Interstitial ad dismissed.");
                        progressDialog.dismiss();
                        // Closing the interstitial shows the failure toast after dismissing the
                        // spinner, and this screen stays open.
                        Toast.makeText(RoposoActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        // Ad error callback
                        Log.e("NATIVE BANNER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // The fallback request is built from an empty builder and sent under
                        // admobInterstitialId.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Example flow: the com.facebook.ads load fails, so this request goes out
                        // under admobInterstitialId. A load shows the ad right away; a failure
                        // nulls activeAd, closes the spinner and shows the toast.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(RoposoActivity.this, admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                activeAd = null;
                                progressDialog.dismiss();
                                Toast.makeText(RoposoActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                activeAd = ad;
                                activeAd.show(RoposoActivity.this);
                                progressDialog.dismiss();
                                // The callback is attached after show() has already been called,
                                // and it is built with this activity.
                                activeAd.setFullScreenContentCallback(new RoposoInterstitialListener(RoposoActivity.this));
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial loaded callback
                        Log.d("NATIVE BANNER", "Interstitial ad is loaded and ready to be displayed!");

                        // The spinner is dismissed before show() so it is not drawn over the ad.
                        // The second dismiss in onInterstitialDisplayed does nothing on an already
                        // closed dialog.
                        progressDialog.dismiss();
                        interstitialAd.show();

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d("NATIVE BANNER", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d("NATIVE BANNER", "Interstitial ad impression logged!");
                    }
                };

                // Returns immediately. Exactly one of onAdLoaded or onError is expected next, and
                // both paths close the spinner.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());

            }
        });


    }

    /**
     * Relies on the static progressDialog having been set by onCreate; if it has not, this throws
     * a NullPointerException.
     */
    public static void showProgressDialog() {
        progressDialog.show();
        // Called after show() because ProgressDialog creates its own content on first show, which
        // would overwrite a layout set beforehand.
        progressDialog.setContentView(R.layout.progress_dialog);
        // The window exists once show() has run. A transparent background makes only the custom
        // layout visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside touches cannot close the spinner, but the back key can, because the dialog stays
        // cancelable.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

    }

    @Override
    protected void onDestroy() {
        // The ads are released with the screen, and the spinner is closed so that its window does
        // not leak.
        interstitialAd.destroy();
        nativeBannerAd.destroy();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
