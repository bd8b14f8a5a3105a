/*
 * Shows a screen with a native banner ad and a button that loads a full-screen ad. On creation it
 * initialises the Audience Network SDK, shows a spinner, and starts the banner load with a
 * listener that is given this activity. If the device reports no connection, the spinner is closed
 * at once. Each tap on the button shows the spinner and loads a Facebook interstitial, which is
 * shown as soon as it loads; a load error falls back to an AdMob interstitial, which either shows
 * or ends in a failure toast. The spinner is a static dialog shared through showProgressDialog.
 */
package wesley.parker.scaryteacher;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import app.ads.TikTokFullScreenCallback;
import app.ads.TikTokNativeBannerListener;

public class TikTokActivity extends AppCompatActivity {

    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public LinearLayout nativeBannerContainer;

    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;

    /**
     * Copied once, when the class is initialised, so it holds the value
     * SplashScreenActivity.interstitialAdmobId had at that moment and does not follow later
     * changes.
     */
    public static final String admobInterstitialId = SplashScreenActivity.interstitialAdmobId;

    /**
     * Static so that showProgressDialog can be static. Each onCreate replaces it, so it refers to
     * the dialog of the most recently created instance.
     */
    public static ProgressDialog progressDialog;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tik_tok);

        //NATIVE BANNER AD INITIALIZATION
        AudienceNetworkAds.initialize(this);
        nativeBannerContainer = findViewById(R.id.cv_native_banner_ad);

        //Progress Dialog
        progressDialog = new ProgressDialog(this);

        //FACEBOOK INTERSTITIAL AD
        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);

        //Native Banner

        showProgressDialog();
        // The banner load starts before the connectivity check, so it is requested even when
        // offline. The listener receives the activity for its callbacks.
        nativeBannerAd = new NativeBannerAd(this, SplashScreenActivity.nativeBannerFacebookId);
        TikTokNativeBannerListener nativeBannerAdListener = new TikTokNativeBannerListener(TikTokActivity.this);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeBannerAdListener)
                        .build());
        // With no connection, the interstitial is destroyed and rebuilt with the same placement
        // id, and the spinner shown for the banner is closed so the screen is not left covered.
        if (!NetworkConnectivityUtil.checkInternetConnection(TikTokActivity.this)) {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }

        // Each tap builds a fresh listener and starts a new load on the current interstitialAd
        // object.
        findViewById(R.id.tvWithMark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //FACEBOOK Interstitial
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                        Log.e("NATIVE BANNER", "Interstitial ad displayed.");

                        // The spinner is also closed in onAdLoaded; dismiss on a dialog that is no
                        // longer showing has no effect, so closing it twice does no harm.
                        progressDialog.dismiss();


                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.e("NATIVE BANNER", "Interstitial ad dismissed.");
                        progressDialog.dismiss();
                        Toast.makeText(TikTokActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e("NATIVE BANNER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // The spinner stays up through the fallback; the AdMob callbacks are what
                        // close it.
                        showAdMobInterstitialAd();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("NATIVE BANNER", "Interstitial ad is loaded and ready to be displayed!");
                        // Order on success: the spinner is closed, then the loaded ad is shown.
                        progressDialog.dismiss();
                        // Show the ad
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
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());


            }
        });


    }

    // Fallback to the AdMob interstitial when the Facebook one fails
    void showAdMobInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The fallback loads with admobInterstitialId; its callbacks run only after the load
        // finishes.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(TikTokActivity.this, admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On failure the reference is cleared, the spinner is closed, and the user sees a
                // long toast. There is no further fallback after this one.
                admobAd = null;
                progressDialog.dismiss();
                Toast.makeText(TikTokActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                admobAd = ad;
                ad.show(TikTokActivity.this);
                progressDialog.dismiss();
                // The full-screen callback object is given the activity.
                ad.setFullScreenContentCallback(new TikTokFullScreenCallback(TikTokActivity.this));
            }
        });
    }

    /**
     * The dialog is shown first and its custom layout is set afterwards, replacing the default
     * content; the transparent background leaves only that layout visible. This must run after
     * onCreate has assigned progressDialog, or it throws a NullPointerException.
     */
    public static void showProgressDialog() {
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);

        progressDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent
        );
        progressDialog.setCanceledOnTouchOutside(false);
        // The Back key cancels the spinner, but a tap outside it does not.
        progressDialog.setCancelable(true);
    }

    @Override
    protected void onDestroy() {
        // The ads are released with the screen, and the spinner is closed so that its window does
        // not leak.
        interstitialAd.destroy();
        // Both ads are created in onCreate, so neither is null by the time the activity is
        // destroyed.
        nativeBannerAd.destroy();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
