/*
 * Shows a country field, a next button and a Facebook native ad, and sends the user on to
 * MainActivity through an interstitial. onCreate builds the shared static spinner, the
 * interstitial and the native ad, starts the native load, and closes the spinner at once when
 * offline. Tapping the country field opens the country dialog through CountryClickListener.
 * Tapping next loads the Facebook interstitial and falls back to AdMob on a Facebook error.
 * MainActivity opens once the ad is dismissed or the fallback fails. The spinner must be created
 * in onCreate before showProgressDialog runs.
 */
package wesley.parker.scaryteacher;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import app.ads.CountrySelectFacebookAdListener;
import app.ads.CountrySelectInterstitialCallback;
import app.ads.NetworkConnectivityUtil;

public class CountrySelectActivity1 extends AppCompatActivity
{
    public final String activityTag = "NativeAdActivity";

    /**
     * CountryDialogListener writes the picked name here, so this field must be assigned before the
     * country field can be tapped.
     */
    public TextView countryTextView;
    public Button nextButton;

    public LinearLayout nativeAdContainer;

    // --->Facebook Implementation Start<--- //
    public final String logTag = "NativeAdActivity";

    /**
     * Destroyed in onDestroy; its load results go to CountrySelectFacebookAdListener, which
     * receives this activity.
     */
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;
    // --->Facebook Implementation End<--- //

    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    /**
     * Copied when this class is initialized, so later assignments to
     * SplashScreenActivity.interstitialAdmobId do not reach it.
     */
    public final static String adUnitId = SplashScreenActivity.interstitialAdmobId;

    public static ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_select_1);

        // --->Facebook Implementation Start<--- //
        AudienceNetworkAds.initialize(this);
        // --->Facebook Implementation End<--- //

        countryTextView = findViewById(R.id.tv_country);
        nextButton = findViewById(R.id.btn_next);
        nativeAdContainer = findViewById(R.id.cv_native_ad);

        // Static and shared with showProgressDialog. Each onCreate replaces it with one bound to
        // the newest instance.
        progressDialog = new ProgressDialog(this);

        // --->Facebook Implementation Start<--- //
        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
        // --->Facebook Implementation End<--- //

        // --->Facebook Implementation Start<--- //
        showProgressDialog();

        // The native ad is created and loaded before the connectivity check, so it is requested
        // even when offline.
        nativeAd = new NativeAd(this, SplashScreenActivity.nativeFacebookId);
        CountrySelectFacebookAdListener fbNativeAdListener = new CountrySelectFacebookAdListener(this);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(fbNativeAdListener)
                        .build());

        // Offline: the spinner closes at once, and the interstitial is swapped for a new unloaded
        // one under the same placement id.
        if (!NetworkConnectivityUtil.checkInternetConnection(this))
        {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }
        // --->Facebook Implementation End<--- //

        countryTextView.setOnClickListener(new CountryClickListener(this));

        // Next button: MainActivity is only opened from a dismissal or a failed fallback, never
        // directly from the tap.
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Show progress dialog while the ad loads.
                showProgressDialog();

                // --->Facebook Implementation Start<--- //
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener()
                {
                    @Override
                    public void onInterstitialDisplayed(Ad ad)
                    {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad)
                    {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();
                        // Navigation waits for the user to close the ad, and no finish call
                        // follows, so this screen stays in the back stack.
                        CountrySelectActivity1.this.startActivity(new Intent(CountrySelectActivity1.this, MainActivity.class));
                    }

                    @Override
                    public void onError(Ad ad, AdError adError)
                    {
                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());

                        // Fall back to an AdMob interstitial when the Facebook ad fails.
                        final AdRequest adRequest = new AdRequest.Builder().build();

                        // The fallback result comes back through onAdFailedToLoad or onAdLoaded,
                        // and both close the dialog.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                CountrySelectActivity1.this,
                                adUnitId,
                                adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {
                                        // With no ad from either network, the user still moves on
                                        // to MainActivity.
                                        admobAd = null;
                                        progressDialog.dismiss();
                                        CountrySelectActivity1.this.startActivity(new Intent(CountrySelectActivity1.this, MainActivity.class));
                                    }

                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                        admobAd = ad;
                                        ad.show(CountrySelectActivity1.this);
                                        progressDialog.dismiss();

                                        // The callback receives this activity and handles the
                                        // fallback ad's full-screen events. This success path does
                                        // not start MainActivity itself.
                                        CountrySelectInterstitialCallback adListener = new CountrySelectInterstitialCallback(CountrySelectActivity1.this);
                                        ad.setFullScreenContentCallback(adListener);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {
                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        // The spinner is closed first, then the ad is shown as soon as it loads.
                        progressDialog.dismiss();
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad)
                    {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad)
                    {
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }
                };

                InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build();
                // Every tap reloads the one interstitialAd field, passing the listener built just
                // above.
                interstitialAd.loadAd(loadAdConfig);
                // --->Facebook Implementation End<--- //
            }
        });
    }

    /**
     * Fails if progressDialog has not yet been assigned by onCreate. The dialog is shown before
     * its content is replaced, since a ProgressDialog installs its own layout when first shown.
     */
    public static void showProgressDialog()
    {
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.setCanceledOnTouchOutside(false);
        // Outside taps do not close the spinner, but the back key does.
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
