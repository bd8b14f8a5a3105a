/*
 * Screen with two cards, video call and message chat, and each leads to CountrySelectActivity1
 * behind an interstitial ad. A tap shows the spinner and loads an Audience Network interstitial,
 * and the next screen opens when the user closes that ad. If the ad fails, an AdMob interstitial
 * is tried instead, and if that also fails the next screen opens at once. A native ad is requested
 * on creation and handed to FreePremiumNativeAdListener. The static progressDialog is shared by
 * showProgressDialog and every callback, so onCreate must set it before the first call.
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
import androidx.cardview.widget.CardView;

import app.ads.FreePremiumMessageChatAdCallback;
import app.ads.FreePremiumNativeAdListener;
import app.ads.FreePremiumVideoCallAdCallback;
import app.ads.NetworkConnectivityUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FreePremiumActivity extends AppCompatActivity {

    public final String logTag = "NativeAdActivity";
    public final String nativeAdTag = "NativeAdActivity";
    /**
     * Holds the AdMob fallback interstitial once it loads, and is set back to null when it fails
     * to load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    /**
     * Read once from SplashScreenActivity when this class is initialised.
     */
    public static final String admobInterstitialId = SplashScreenActivity.interstitialAdmobId;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;
    /**
     * Static so that the static showProgressDialog can reach it. Each onCreate replaces it with a
     * dialog bound to the newest instance of this screen, and each callback below dismisses
     * whichever dialog it holds at that moment.
     */
    public static ProgressDialog progressDialog;
    public CardView videoCallCard, messageChatCard;

    public LinearLayout nativeAdContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_premium);
        AudienceNetworkAds.initialize(this);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        videoCallCard = findViewById(R.id.videocall);
        messageChatCard = findViewById(R.id.messagechat);
        nativeAdContainer = findViewById(R.id.cv_native_ad);


        // The dialog must exist before showProgressDialog runs a few lines later, or on the first
        // creation that call would meet a null field.
        progressDialog = new ProgressDialog(FreePremiumActivity.this);

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);

        // The spinner covers the native ad load. In this method, only the offline branch below
        // dismisses it.
        showProgressDialog();
        nativeAd = new NativeAd(this, SplashScreenActivity.nativeFacebookId);
        // Set a listener to get notified on changes or when the user interact with the ad.
        // Request an ad
        NativeAdListener nativeAdListener = new FreePremiumNativeAdListener(this);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        boolean connected = NetworkConnectivityUtil.checkInternetConnection(this);

        // When offline, the interstitial is replaced by a fresh unloaded one and the spinner is
        // closed so the screen stays usable. Taps still start a load.
        if(!connected)
        {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }


        videoCallCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap shows the spinner, builds a new listener and loads the same
                // interstitialAd object again. The ad's callbacks then decide when
                // CountrySelectActivity1 opens.
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.e(logTag, "Interstitial ad dismissed.");
                        // On this path, the next screen waits until the user closes the ad.
                        progressDialog.dismiss();
                        Intent intent = new Intent(FreePremiumActivity.this,CountrySelectActivity1.class);
                        startActivity(intent);
                    }


                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // When the Audience Network ad fails, a fresh AdMob request is made. If it
                        // loads, that ad is shown instead; if it fails, the user goes straight to
                        // the next screen without an ad.
                        final AdRequest adRequest = new AdRequest.Builder().build();

                        com.google.android.gms.ads.interstitial.InterstitialAd.load(FreePremiumActivity.this, admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                // Dropping the reference leaves no stale AdMob ad behind.
                                admobAd = null;
                                progressDialog.dismiss();
                                Intent intent = new Intent(FreePremiumActivity.this,CountrySelectActivity1.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {

                                admobAd = loadedAd;
                                // The full-screen callback is attached after show(). What happens
                                // on dismissal is left to FreePremiumVideoCallAdCallback.
                                admobAd.show(FreePremiumActivity.this);
                                progressDialog.dismiss();
                                admobAd.setFullScreenContentCallback(new FreePremiumVideoCallAdCallback(FreePremiumActivity.this));
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        // The spinner is closed before show(). onInterstitialDisplayed dismisses
                        // it again, which does nothing to a dialog that is already dismissed.
                        progressDialog.dismiss();
                        // Show the ad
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

                // The listener goes in through the load config, so each tap's listener is attached
                // with its own load.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }
        });

        // Same flow as the video call card, except the AdMob path uses FreePremiumMessageChatAdCallback.
        messageChatCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();
                        Intent intent = new Intent(FreePremiumActivity.this,CountrySelectActivity1.class);
                        startActivity(intent);
                    }


                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        final AdRequest adRequest = new AdRequest.Builder().build();

                        com.google.android.gms.ads.interstitial.InterstitialAd.load(FreePremiumActivity.this, admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                admobAd = null;
                                progressDialog.dismiss();
                                // On AdMob failure this card also opens CountrySelectActivity1,
                                // the same target as the video call card.
                                Intent intent = new Intent(FreePremiumActivity.this,CountrySelectActivity1.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {

                                admobAd = loadedAd;
                                admobAd.show(FreePremiumActivity.this);
                                progressDialog.dismiss();
                                admobAd.setFullScreenContentCallback(new FreePremiumMessageChatAdCallback(FreePremiumActivity.this));
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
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

                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }
        });

    }

    /**
     * Static and tied to the static dialog, so it shows the spinner of the most recently created
     * instance. setContentView comes after show() because the dialog installs its default view on
     * the first show, and that would replace the custom progress_dialog layout.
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
        nativeAd.destroy();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
