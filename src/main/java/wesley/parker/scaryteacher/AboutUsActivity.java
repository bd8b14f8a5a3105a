/*
 * Shows the about-us screen with a native banner ad and two tappable rows, each of which loads a
 * full-screen Facebook interstitial behind a spinner before showing a toast. onCreate builds the
 * shared static ProgressDialog, the interstitial and the banner. It then starts the banner load
 * and, when NetworkConnectivityUtil reports no connection, closes the spinner and swaps in a fresh
 * interstitial. Each row tap builds a new listener and reloads the same interstitialAd field. The
 * company-info row falls back to an AdMob interstitial on a Facebook error, while the email row
 * only logs. showProgressDialog depends on onCreate having assigned progressDialog first.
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

import app.ads.AboutUsAdListener;
import app.ads.AboutUsNativeBannerAdListener;
import app.ads.NetworkConnectivityUtil;

public class AboutUsActivity extends AppCompatActivity
{
    /**
     * Copied when this class is initialized, so later assignments to
     * SplashScreenActivity.interstitialAdmobId do not reach it.
     */
    public static final String adUnitId = SplashScreenActivity.interstitialAdmobId;
    /**
     * Set only by the AdMob fallback: it holds the loaded fallback ad and goes back to null when
     * that load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;

    // --->Facebook Implementation Start<--- //
    public InterstitialAd interstitialAd;
    /**
     * Created in onCreate and destroyed in onDestroy; its load results go to
     * AboutUsNativeBannerAdListener, not to this class.
     */
    public NativeBannerAd nativeBannerAd;
    public LinearLayout nativeBannerContainer;
    // --->Facebook Implementation End<--- //

    public static ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // --->Facebook Implementation Start<--- //
        AudienceNetworkAds.initialize(this);
        nativeBannerContainer = findViewById(R.id.cv_native_banner_ad);

        // The dialog is static and shared with showProgressDialog. Each onCreate replaces it with
        // one bound to the newest instance, so this must run before any showProgressDialog call.
        progressDialog = new ProgressDialog(this);

        // Only created here; it is loaded on each row tap with the listener built for that tap.
        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
        // --->Facebook Implementation End<--- //

        showProgressDialog();

        // --->Facebook Implementation Start<--- //
        nativeBannerAd = new NativeBannerAd(this, SplashScreenActivity.nativeBannerFacebookId);
        // The listener receives this activity, so banner callbacks can reach its views and fields.
        AboutUsNativeBannerAdListener fbNativeBannerAdListener = new AboutUsNativeBannerAdListener(this);

        // The banner load starts before the connectivity check, so it is requested even when
        // offline.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(fbNativeBannerAdListener)
                        .build());

        // Offline: the spinner shown just above is closed at once. The interstitial is replaced by
        // a new, unloaded one under the same placement id, so a later tap starts from a fresh
        // object.
        if (!NetworkConnectivityUtil.checkInternetConnection(this))
        {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }
        // --->Facebook Implementation End<--- //

        findViewById(R.id.RLCompanyInfo).setOnClickListener(new View.OnClickListener()
        {
            // Company-info row: the toast appears only after the user closes the ad, and a
            // Facebook error hands over to AdMob.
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
                        Log.e("NATIVE BANNER", "Interstitial ad displayed.");
                        // The spinner was already closed in onAdLoaded; dismissing a dialog that
                        // is not showing does nothing.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad)
                    {
                        Log.e("NATIVE BANNER", "Interstitial ad dismissed.");
                        progressDialog.dismiss();
                        // Runs only when the user closes the Facebook ad, so the welcome toast
                        // follows the ad rather than the tap.
                        Toast.makeText(AboutUsActivity.this, "Example Studio Welcomes You...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError)
                    {
                        Log.e("NATIVE BANNER", "Interstitial ad failed to load: " + adError.getErrorMessage());

                        // Fall back to an AdMob interstitial when the Facebook ad fails.
                        final AdRequest adRequest = new AdRequest.Builder().build();

                        // The fallback result comes back through onAdFailedToLoad or onAdLoaded,
                        // and both close the dialog.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                AboutUsActivity.this,
                                adUnitId,
                                adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {
                                        // Clears any fallback ad kept from an earlier tap.
                                        admobAd = null;

                                        progressDialog.dismiss();
                                        Toast.makeText(AboutUsActivity.this, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                        admobAd = ad;
                                        ad.show(AboutUsActivity.this);
                                        progressDialog.dismiss();

                                        // AboutUsAdListener receives the activity and handles the
                                        // fallback ad's full-screen events after it is shown.
                                        AboutUsAdListener adListener = new AboutUsAdListener(AboutUsActivity.this);
                                        ad.setFullScreenContentCallback(adListener);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {
                        Log.d("NATIVE BANNER", "Interstitial ad is loaded and ready to be displayed!");
                        // The spinner is closed first, then the ad is shown as soon as it loads;
                        // nothing waits for a later tap.
                        progressDialog.dismiss();
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad)
                    {
                        Log.d("NATIVE BANNER", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad)
                    {
                        Log.d("NATIVE BANNER", "Interstitial ad impression logged!");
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
        

        // Email row: the same load-and-show flow as the company-info row, but with a contact toast
        // and no AdMob fallback.
        findViewById(R.id.RLEmail).setOnClickListener(new View.OnClickListener()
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
                        Log.e("NATIVE BANNER", "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad)
                    {
                        Log.e("NATIVE BANNER", "Interstitial ad dismissed.");
                        progressDialog.dismiss();
                        Toast.makeText(AboutUsActivity.this, "Please Contact Us For Any Query...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError)
                    {
                        // On failure this handler only logs. The spinner can still be closed with
                        // the back key, because showProgressDialog makes it cancelable.
                        Log.e("NATIVE BANNER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {
                        Log.d("NATIVE BANNER", "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad)
                    {
                        Log.d("NATIVE BANNER", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad)
                    {
                        Log.d("NATIVE BANNER", "Interstitial ad impression logged!");
                    }
                };

                InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build();
                interstitialAd.loadAd(loadAdConfig);
                // --->Facebook Implementation End<--- //
            }
        });
    }

    /**
     * Fails if progressDialog has not yet been assigned by onCreate. The dialog is shown first and
     * its content replaced afterwards, because a ProgressDialog installs its own layout when first
     * shown and that would cover a view set earlier.
     */
    public static void showProgressDialog()
    {
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        // A transparent window background leaves only the progress_dialog layout visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside taps do not close the spinner, but the back key does.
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
