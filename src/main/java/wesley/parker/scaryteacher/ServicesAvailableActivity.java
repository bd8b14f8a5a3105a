/*
 * Runs an ad screen that leads on to FreePremiumActivity. On create it loads a com.facebook.ads
 * native ad, handled by a ServicesNativeAdListener built with this activity. Pressing
 * btn_getstarted loads a com.facebook.ads interstitial and shows it on load. Once that
 * interstitial is dismissed, FreePremiumActivity is started. If the interstitial errors, a gms ads
 * interstitial is tried under admobInterstitialId. When that loads, it is shown with a
 * ServicesFreePremiumAdListener; when it fails, FreePremiumActivity is started directly. The
 * static progressDialog is opened on create and per press, and each outcome path closes it.
 */
package wesley.parker.scaryteacher;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.NetworkConnectivityUtil;
import app.ads.ServicesFreePremiumAdListener;
import app.ads.ServicesNativeAdListener;

/**
 * Unlike the banner screens, every ending path here, other than a loaded fallback, opens
 * FreePremiumActivity instead of showing a toast.
 */
public class ServicesAvailableActivity extends AppCompatActivity {

    /**
     * A full native ad rather than a native banner. It is loaded once in onCreate and destroyed in
     * onDestroy.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    /**
     * Created in onCreate and replaced there when offline. Each press loads into this field's
     * current instance.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static, so the last created instance of this screen owns it, and the static
     * showProgressDialog uses it.
     */
    public static ProgressDialog progressDialog;
    /**
     * Taken from SplashScreenActivity when this class initializes, and not updated afterwards.
     */
    public static final String admobInterstitialId = SplashScreenActivity.interstitialAdmobId;
    /**
     * Holds the fallback ad after it loads; it is set to null when the fallback fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd activeAd;

    /**
     * The tag used by every log call in the interstitial listener below.
     */
    public final String logTag = "NativeAdActivity";
    public final String simpleLogTag = "NativeAdActivity";
    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_available);

        AudienceNetworkAds.initialize(this);

        // Looks up cv_native_ad, not the cv_native_banner_ad id the banner screens use.
        bannerContainer = findViewById(R.id.cv_native_ad);

        // Assigned before showProgressDialog, which would otherwise dereference a null static
        // field.
        progressDialog = new ProgressDialog(this);
        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
        showProgressDialog();

        nativeAd = new NativeAd(this, SplashScreenActivity.nativeFacebookId);
        ServicesNativeAdListener adListener = new ServicesNativeAdListener(this);
        // The native ad loads asynchronously; its listener receives the result.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());


        // Offline at start: the interstitial is destroyed and rebuilt with the same id, and the
        // spinner is closed. The button stays active afterwards.
        if (!NetworkConnectivityUtil.checkInternetConnection(this)) {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }

        // Each press reopens the spinner and starts a fresh load with a new listener. The next
        // screen opens only from a callback, never directly here.
        findViewById(R.id.btn_getstarted).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showProgressDialog();

                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();
                        // The user reaches FreePremiumActivity only after closing the
                        // interstitial. This screen is not finished, so it stays on the back
                        // stack.
                        startActivity(new Intent(ServicesAvailableActivity.this, FreePremiumActivity.class));
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        // Ad error callback
                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // The fallback uses admobInterstitialId and a request from an empty
                        // builder.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Worked path: the com.facebook.ads load errors, so this request goes to
                        // admobInterstitialId. Success shows that ad at once; failure clears
                        // activeAd and still moves on to FreePremiumActivity.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(ServicesAvailableActivity.this, admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                activeAd = null;
                                progressDialog.dismiss();
                                startActivity(new Intent(ServicesAvailableActivity.this, FreePremiumActivity.class));
                            }

                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                activeAd = ad;
                                activeAd.show(ServicesAvailableActivity.this);
                                progressDialog.dismiss();
                                // Navigation after this fallback ad is left to
                                // ServicesFreePremiumAdListener, which is attached after show()
                                // has been called.
                                activeAd.setFullScreenContentCallback(new ServicesFreePremiumAdListener(ServicesAvailableActivity.this));
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial loaded callback
                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");

                        // Closing the spinner before show() keeps it off the ad. The later dismiss
                        // in onInterstitialDisplayed is then a no-op.
                        progressDialog.dismiss();
                        interstitialAd.show();

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }
                };

                // Returns at once; onAdLoaded or onError follows, and both lead to the spinner
                // closing.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());

            }
        });
    }

    /**
     * Must run after onCreate has assigned progressDialog; otherwise the static field is null and
     * this throws.
     */
    public static void showProgressDialog() {
        progressDialog.show();
        // Set after show(), because ProgressDialog fills in its own content on first show and
        // would replace anything set before.
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touching outside does not close the spinner, but the back key does, since the dialog
        // remains cancelable.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

    }

    @Override
    protected void onDestroy() {
        // The ads are released with the screen, and the spinner is closed so that its window does
        // not leak.
        interstitialAd.destroy();
        nativeAd.destroy();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
