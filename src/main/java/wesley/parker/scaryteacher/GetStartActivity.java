/*
 * Start screen with one button that leads to ServicesAvailableActivity behind an interstitial ad.
 * A tap shows the spinner and loads an Audience Network interstitial, and the next screen opens
 * when the user closes that ad. If the ad fails, an AdMob interstitial is tried, and if that also
 * fails the next screen opens at once. A native banner ad is requested on creation and handed to
 * GetStartNativeAdListener. The static progressDialog is shared by showProgressDialog and every
 * callback, so onCreate sets it before the first call.
 */
package wesley.parker.scaryteacher;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.GetStartAdCallback;
import app.ads.GetStartNativeAdListener;
import app.ads.NetworkConnectivityUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GetStartActivity extends AppCompatActivity {

    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    public static final String admobInterstitialId = SplashScreenActivity.interstitialAdmobId;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public NativeBannerAd nativeBannerAd;
    public InterstitialAd interstitialAd;
    /**
     * Static so that the static showProgressDialog can use it. Each onCreate replaces it with a
     * dialog bound to the newest instance.
     */
    public static ProgressDialog progressDialog;

    public LinearLayout nativeBannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start);
        // The Audience Network SDK is initialised before any of its ads is created.
        AudienceNetworkAds.initialize(this);

        nativeBannerContainer = findViewById(R.id.cv_native_banner_ad);

        // Must be set before showProgressDialog runs below, or on the first creation that call
        // would meet a null field.
        progressDialog = new ProgressDialog(GetStartActivity.this);

        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);

        // Covers the native banner load. In this method, only the offline branch below dismisses
        // it.
        showProgressDialog();

        nativeBannerAd = new NativeBannerAd(this, SplashScreenActivity.nativeBannerFacebookId);

        NativeAdListener nativeAdListener = new GetStartNativeAdListener(this);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        boolean connected = NetworkConnectivityUtil.checkInternetConnection(this);

        // Without a connection, the interstitial is swapped for a fresh unloaded one and the
        // spinner is closed, so the button stays usable.
        if(!connected)
        {
           interstitialAd.destroy();
           interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }

        findViewById(R.id.btn_getstarted).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Every tap loads the same interstitialAd object again with a new listener.
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e("NATIVE BANNER", "Interstitial ad displayed.");
                        progressDialog.dismiss();



                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.e("NATIVE BANNER", "Interstitial ad dismissed.");
                        // The next screen opens only after the user closes the ad.
                        progressDialog.dismiss();

                        {
                            Intent intent = new Intent(GetStartActivity.this, ServicesAvailableActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e("NATIVE BANNER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // When the Audience Network ad fails, the screen falls back to AdMob with
                        // a fresh request.
                        final AdRequest adRequest = new AdRequest.Builder().build();

                        com.google.android.gms.ads.interstitial.InterstitialAd.load(GetStartActivity.this, admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                // With no ad from either network, the user goes straight on to
                                // ServicesAvailableActivity.
                                admobAd = null;
                                progressDialog.dismiss();

                                Intent intent = new Intent(GetStartActivity.this,ServicesAvailableActivity.class);
                                startActivity(intent);

                            }

                            @Override
                            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {

                                admobAd = loadedAd;
                                admobAd.show(GetStartActivity.this);
                                progressDialog.dismiss();
                                // The callback is attached after show(). What happens when this ad
                                // closes is left to GetStartAdCallback.
                                admobAd.setFullScreenContentCallback(new GetStartAdCallback(GetStartActivity.this));
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("NATIVE BANNER", "Interstitial ad is loaded and ready to be displayed!");
                        // Closed before show(). onInterstitialDisplayed dismisses it again, which
                        // does nothing to a dialog that is already dismissed.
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

                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }
        });

    }

    /**
     * setContentView follows show() because the dialog installs its default view on the first
     * show, and that would replace the custom progress_dialog layout.
     */
    public static void showProgressDialog()
    {
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.setCanceledOnTouchOutside(false);
        // Back can cancel the spinner, but a touch outside it cannot.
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
