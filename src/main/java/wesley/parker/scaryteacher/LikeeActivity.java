/*
 * Runs an ad-backed screen. On create it loads a com.facebook.ads native banner, handled by a
 * LikeeNativeBannerListener that is given this activity. Each button press loads a
 * com.facebook.ads interstitial and shows it as soon as it loads. If that load errors, a second
 * interstitial is requested through the gms ads SDK under admobInterstitialId, shown at once, and
 * given a LikeeAdListener. The static progressDialog opens on create and on each press, and the
 * displayed, dismissed, error-fallback and loaded paths each dismiss it. onCreate must assign the
 * dialog before showProgressDialog is used.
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

import app.ads.LikeeAdListener;
import app.ads.LikeeNativeBannerListener;
import app.ads.NetworkConnectivityUtil;

/**
 * Screen that loads a native banner on open and, on each button press, an interstitial, with a
 * second request under admobInterstitialId if the first one errors.
 */
public class LikeeActivity extends AppCompatActivity {
    /**
     * Built in onCreate, and rebuilt there when no connection is found. Every press starts a new
     * load on whichever instance this field holds, and onDestroy releases it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Loaded once in onCreate and released in onDestroy; it is never reloaded on a button press.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public LinearLayout bannerContainer;
    /**
     * Static, so it holds the dialog of the most recently created instance of this class.
     * showProgressDialog and every callback act on this one field.
     */
    public static ProgressDialog progressDialog;
    /**
     * Copied from SplashScreenActivity when this class initializes, so a change to that field made
     * after this point is not seen here.
     */
    public static final String admobInterstitialId = SplashScreenActivity.interstitialAdmobId;
    /**
     * Holds the fallback interstitial once it has loaded, and is reset to null when that fallback
     * fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd activeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_likee);

        // The com.facebook.ads SDK is initialized before any of its ad objects are constructed
        // below.
        AudienceNetworkAds.initialize(this);

        bannerContainer = findViewById(R.id.cv_native_banner_ad);

        // The dialog must be assigned before showProgressDialog runs on the lines below, because
        // that static method reads this field.
        progressDialog = new ProgressDialog(this);
        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
        showProgressDialog();

        // Load a native banner ad
        nativeBannerAd = new NativeBannerAd(this, SplashScreenActivity.nativeBannerFacebookId);
        LikeeNativeBannerListener nativeBannerAdListener = new LikeeNativeBannerListener(this);
        // The load is asynchronous, so its outcome reaches the listener rather than this method.
        nativeBannerAd.loadAd(
                nativeBannerAd
                        .buildLoadAdConfig()
                        .withAdListener(nativeBannerAdListener)
                        .build());




        // With no connection, the interstitial is destroyed and rebuilt with the same placement
        // id, and the spinner opened above is closed. The button stays active, so a later press
        // still attempts a load.
        if (!NetworkConnectivityUtil.checkInternetConnection(this)) {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }

        // Each press reopens the spinner and starts a new load on the current interstitialAd, with
        // a freshly built listener.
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
                        // A dismissed interstitial ends the flow here, with the spinner closed and
                        // the same failure toast the fallback shows; no other screen is opened.
                        progressDialog.dismiss();
                        Toast.makeText(LikeeActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        // Ad error callback
                        Log.e("NATIVE BANNER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // The second attempt uses admobInterstitialId and a request built from an empty
                        // builder.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Worked path: the first load errors, so this request goes out under
                        // admobInterstitialId. If it loads, the ad is shown at once; if it fails,
                        // activeAd is cleared and the failure toast appears.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(LikeeActivity.this, admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                activeAd = null;
                                progressDialog.dismiss();
                                Toast.makeText(LikeeActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                activeAd = ad;
                                activeAd.show(LikeeActivity.this);
                                progressDialog.dismiss();
                                // The full-screen callback is attached only after show() has been
                                // called, and it receives this activity.
                                activeAd.setFullScreenContentCallback(new LikeeAdListener(LikeeActivity.this));
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial loaded callback
                        Log.d("NATIVE BANNER", "Interstitial ad is loaded and ready to be displayed!");

                        // The spinner is closed before show() so it does not sit over the ad.
                        // onInterstitialDisplayed closes it again, which has no effect on a dialog
                        // that is already dismissed.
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

                // This call returns at once. Either onAdLoaded or onError follows, and both paths
                // eventually close the spinner.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());

            }
        });


    }

    /**
     * Static, and it reads the static dialog, so it throws a NullPointerException if called before
     * any onCreate of this class has set progressDialog.
     */
    public static void showProgressDialog() {
        progressDialog.show();
        // The layout is set after show(), because ProgressDialog builds its own content when first
        // shown and would replace a layout set earlier.
        progressDialog.setContentView(R.layout.progress_dialog);
        // getWindow() is called after show(). The transparent background leaves only the
        // progress_dialog layout visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Taps outside the spinner are ignored, while setCancelable(true) still lets the back key
        // close it.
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
