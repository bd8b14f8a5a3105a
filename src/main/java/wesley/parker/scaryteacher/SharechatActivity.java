/*
 * Shows a screen built around ads. When it opens, a com.facebook.ads native banner loads and is
 * handled by a SharechatNativeBannerListener built with this activity. Every press of login_btn1
 * loads a com.facebook.ads interstitial and displays it once loaded. On a load error, a gms ads
 * interstitial is requested under admobInterstitialId, shown immediately, and given a
 * SharechatInterstitialCallback. The static progressDialog is opened when the screen starts and on
 * each press, and the displayed, dismissed, error-fallback and loaded paths each close it.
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
import app.ads.SharechatInterstitialCallback;
import app.ads.SharechatNativeBannerListener;

/**
 * Native banner on open; on each button press, an interstitial with a second request under
 * admobInterstitialId when the first errors.
 */
public class SharechatActivity extends AppCompatActivity {
    /**
     * Made in onCreate and remade there if no connection is found. Each press loads into this
     * current instance, and onDestroy releases it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Loaded a single time in onCreate, never again on a press, and released in onDestroy.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public LinearLayout bannerContainer;
    /**
     * Being static, it refers to the dialog of the newest SharechatActivity. All callbacks and
     * showProgressDialog share this one field.
     */
    public static ProgressDialog progressDialog;
    /**
     * Captured from SplashScreenActivity at class initialization, so later changes to the source
     * do not show up here.
     */
    public static final String admobInterstitialId = SplashScreenActivity.interstitialAdmobId;
    /**
     * Receives the fallback interstitial when it loads; it is set back to null if that load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd activeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharechat);

        // The com.facebook.ads SDK is initialized ahead of the ad objects created below.
        AudienceNetworkAds.initialize(this);

        bannerContainer = findViewById(R.id.cv_native_banner_ad);

        // Has to be assigned before showProgressDialog, which reads this static field.
        progressDialog = new ProgressDialog(this);
        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
        showProgressDialog();

        // Load a native banner ad
        nativeBannerAd = new NativeBannerAd(this, SplashScreenActivity.nativeBannerFacebookId);
        SharechatNativeBannerListener nativeBannerAdListener = new SharechatNativeBannerListener(this);
        // This load does not block; the listener is told when the banner loads or fails.
        nativeBannerAd.loadAd(
                nativeBannerAd
                        .buildLoadAdConfig()
                        .withAdListener(nativeBannerAdListener)
                        .build());




        // Without a connection, the interstitial is torn down and recreated under the same id, and
        // the spinner shown above is closed. Later presses still attempt a load.
        if (!NetworkConnectivityUtil.checkInternetConnection(this)) {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }

        // A press reopens the spinner and issues a new load on the current interstitialAd, using a
        // listener created for that press.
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
                        // When the interstitial is closed, the spinner goes away and the failure
                        // toast is shown; the user stays on this screen.
                        Toast.makeText(SharechatActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        // Ad error callback
                        Log.e("NATIVE BANNER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // The fallback request comes from an empty builder and is sent under
                        // admobInterstitialId.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Traced case: the com.facebook.ads load errors, so this request runs
                        // under admobInterstitialId. A loaded ad is shown straight away; a failed
                        // one clears activeAd, closes the spinner and shows the toast.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(SharechatActivity.this, admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                activeAd = null;
                                progressDialog.dismiss();
                                Toast.makeText(SharechatActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                activeAd = ad;
                                activeAd.show(SharechatActivity.this);
                                progressDialog.dismiss();
                                // Attached only after show() has been called; the callback is
                                // created with this activity.
                                activeAd.setFullScreenContentCallback(new SharechatInterstitialCallback(SharechatActivity.this));
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial loaded callback
                        Log.d("NATIVE BANNER", "Interstitial ad is loaded and ready to be displayed!");

                        // The spinner is closed before show() so it does not cover the ad. Closing
                        // it again in onInterstitialDisplayed has no effect.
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

                // Returns immediately. One of onAdLoaded or onError follows, and each path closes
                // the spinner.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());

            }
        });


    }

    /**
     * Throws a NullPointerException if called before onCreate has set the static progressDialog.
     */
    public static void showProgressDialog() {
        progressDialog.show();
        // The layout goes in after show(), because ProgressDialog creates its own content on first
        // show and that would replace an earlier layout.
        progressDialog.setContentView(R.layout.progress_dialog);
        // The window is available after show(). The transparent background leaves just the
        // progress_dialog layout visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside taps do nothing to the spinner, while the back key can still cancel it.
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
