/*
 * Screen with a login button whose tap shows an interstitial ad and then a toast saying the
 * request failed; no path here opens another screen. A tap loads an Audience Network interstitial,
 * and if that fails, an AdMob one. The toast follows a closed Audience Network ad or an AdMob load
 * failure, while a shown AdMob ad is left to InstagramInterstitialListener. A native banner ad is
 * requested on creation and handed to InstagramNativeAdListener. The spinner and
 * showProgressDialog belong to the instance, not the class.
 */
package wesley.parker.scaryteacher;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.InstagramInterstitialListener;
import app.ads.InstagramNativeAdListener;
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

public class InstagramActivity extends AppCompatActivity {

    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    public static final String admobInterstitialId = SplashScreenActivity.interstitialAdmobId;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public NativeBannerAd nativeBannerAd;
    public InterstitialAd interstitialAd;
    /**
     * This screen's own spinner, so that a destroyed screen is not kept by a static reference.
     */
    public ProgressDialog progressDialog;


    public LinearLayout nativeBannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);
        AudienceNetworkAds.initialize(this);

        nativeBannerContainer = findViewById(R.id.cv_native_banner_ad);

        // Must be set before showProgressDialog runs below, which would otherwise meet a null
        // field.
        progressDialog = new ProgressDialog(InstagramActivity.this);

        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);

        // Covers the native banner load. In this method, only the offline branch below dismisses
        // it.
        showProgressDialog();

        nativeBannerAd = new NativeBannerAd(this, SplashScreenActivity.nativeBannerFacebookId);

        NativeAdListener nativeAdListener = new InstagramNativeAdListener(this);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        boolean connected = NetworkConnectivityUtil.checkInternetConnection(this);

        // Offline, the interstitial is swapped for a fresh unloaded one and the spinner is closed,
        // so the button stays usable.
        if(!connected)
        {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }

        findViewById(R.id.login_btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Each tap reloads the same interstitialAd object with a new listener.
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
                        progressDialog.dismiss();
                        // After the ad, the user stays on this screen and is told to try again.
                        Toast.makeText(InstagramActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e("NATIVE BANNER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // When the Audience Network ad fails, the screen falls back to a fresh
                        // AdMob request.
                        final AdRequest adRequest = new AdRequest.Builder().build();

                        com.google.android.gms.ads.interstitial.InterstitialAd.load(InstagramActivity.this, admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                admobAd = null;
                                progressDialog.dismiss();

                                // With no ad from either network, the same toast is shown.
                                Toast.makeText(InstagramActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {

                                admobAd = loadedAd;
                                admobAd.show(InstagramActivity.this);
                                progressDialog.dismiss();
                                // Set after show(). The rest of this path, including any message
                                // to the user, is left to InstagramInterstitialListener.
                                admobAd.setFullScreenContentCallback(new InstagramInterstitialListener(InstagramActivity.this));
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
     * An instance method because it uses this screen's own dialog. setContentView comes after
     * show() because the dialog installs its default view on the first show, and that would
     * replace the custom progress_dialog layout.
     */
    public void showProgressDialog()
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
