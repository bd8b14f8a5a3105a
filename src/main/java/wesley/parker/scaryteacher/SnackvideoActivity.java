/*
 * Presents an ad screen. At startup a com.facebook.ads native banner is loaded, with a
 * SnackvideoBannerAdListener built with this activity as its listener. Pressing login_btn1 loads a
 * com.facebook.ads interstitial and shows it when ready. If that request errors, a gms ads
 * interstitial under admobInterstitialId is loaded instead, shown immediately, and given a
 * SnackvideoInterstitialListener. The static progressDialog appears on startup and on every press,
 * and the displayed, dismissed, error-fallback and loaded paths each dismiss it.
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
import app.ads.SnackvideoBannerAdListener;
import app.ads.SnackvideoInterstitialListener;

/**
 * Opens with a native banner; each button press loads an interstitial and falls back to a request
 * under admobInterstitialId on error.
 */
public class SnackvideoActivity extends AppCompatActivity {
    /**
     * Set up in onCreate and rebuilt there when offline. Each press loads into the current
     * instance, and onDestroy destroys it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Loaded only during onCreate and released in onDestroy; presses do not touch it.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    /**
     * Static, so each new SnackvideoActivity replaces it, and the static showProgressDialog always
     * uses the latest dialog.
     */
    public static ProgressDialog progressDialog;
    /**
     * Read from SplashScreenActivity once, at class initialization, and never refreshed
     * afterwards.
     */
    public static final String admobInterstitialId = SplashScreenActivity.interstitialAdmobId;

    /**
     * Holds the fallback ad once loaded, and is reset to null when the fallback fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd activeAd;
    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snackvideo);

        // Initialization precedes the creation of the com.facebook.ads objects below.
        AudienceNetworkAds.initialize(this);

        bannerContainer = findViewById(R.id.cv_native_banner_ad);

        // Assigned first, because showProgressDialog on the next lines depends on this static
        // field being non-null.
        progressDialog = new ProgressDialog(this);
        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
        showProgressDialog();

        // Load a native banner ad
        nativeBannerAd = new NativeBannerAd(this, SplashScreenActivity.nativeBannerFacebookId);
        SnackvideoBannerAdListener nativeBannerAdListener = new SnackvideoBannerAdListener(this);
        // Asynchronous: the listener, not this call, learns whether the banner loaded.
        nativeBannerAd.loadAd(
                nativeBannerAd
                        .buildLoadAdConfig()
                        .withAdListener(nativeBannerAdListener)
                        .build());




        // Offline at startup: the interstitial is destroyed and rebuilt with the same id, and the
        // spinner is dismissed. The button still triggers loads later.
        if (!NetworkConnectivityUtil.checkInternetConnection(this)) {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }

        // Each press brings the spinner back and loads into the current interstitialAd with a new
        // listener instance.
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
                        // After the interstitial is closed, the spinner is dismissed and the
                        // failure toast is shown; nothing else opens.
                        Toast.makeText(SnackvideoActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        // Ad error callback
                        Log.e("NATIVE BANNER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // The second attempt sends a request from an empty builder under
                        // admobInterstitialId.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Example: the com.facebook.ads load fails, so this request is sent under
                        // admobInterstitialId. On load the ad is shown at once; on failure
                        // activeAd becomes null and the toast appears.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(SnackvideoActivity.this, admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                activeAd = null;
                                progressDialog.dismiss();
                                Toast.makeText(SnackvideoActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                activeAd = ad;
                                activeAd.show(SnackvideoActivity.this);
                                progressDialog.dismiss();
                                // The callback, built with this activity, is set only after show()
                                // has already been called.
                                activeAd.setFullScreenContentCallback(new SnackvideoInterstitialListener(SnackvideoActivity.this));
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial loaded callback
                        Log.d("NATIVE BANNER", "Interstitial ad is loaded and ready to be displayed!");

                        // Dismissing the spinner before show() keeps it off the ad. The repeat
                        // dismiss in onInterstitialDisplayed changes nothing.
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

                // This returns right away. Either onAdLoaded or onError comes next, and both end
                // with the spinner closed.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());

            }
        });


    }

    /**
     * Depends on onCreate having set progressDialog; called any earlier, the static field is null
     * and this throws.
     */
    public static void showProgressDialog() {
        progressDialog.show();
        // Applied after show(), because ProgressDialog installs its own content on first show and
        // would replace a layout set before it.
        progressDialog.setContentView(R.layout.progress_dialog);
        // getWindow() is used after show(). A transparent background leaves only the custom
        // spinner layout visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The spinner ignores outside touches but can still be cancelled with the back key.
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
