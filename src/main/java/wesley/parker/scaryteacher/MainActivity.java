/*
 * Runs the home screen. onCreate inflates the layout, starts the Facebook SDK, finds thirteen tile
 * views and gives each one a click listener. It then creates the spinner dialog, the shared
 * Facebook interstitial and a native ad. A click shows the spinner and calls loadAd on the shared
 * interstitialAd with a listener built for that click, so the load's outcome comes back to that
 * tile's callbacks. A Facebook error hands off to a single AdMob load, whose result is kept in
 * adMobInterstitial. progressDialog is a static field; showProgressDialog, most callbacks and
 * onDestroy all use it, and onDestroy also releases both ads.
 */
package wesley.parker.scaryteacher;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

import app.ads.MainSnackvideoAdCallback;
import app.ads.MainGalleryCallback;
import app.ads.MainAboutUsAdCallback;
import app.ads.MainShareAdListener;
import app.ads.MainRateAdListener;
import app.ads.MainNativeAdListener;
import app.ads.MainSharechatAdCallback;
import app.ads.MainRoposoAdCallback;
import app.ads.MainLikeeAdCallback;
import app.ads.MainInstagramAdCallback;
import app.ads.MainWhatsappAdCallback;
import app.ads.MainTikTokAdCallback;
import app.ads.MainFacebookAdCallback;
import app.ads.MainTwitterAdCallback;
import app.ads.NetworkConnectivityUtil;

/**
 * Home screen with thirteen tiles. Every tile runs the same gate before its action. It shows a
 * progress dialog and loads a Facebook interstitial. If that load fails, it loads an AdMob
 * interstitial instead. The tile's action runs only after the Facebook ad is closed, after the
 * AdMob ad is closed or fails to show, or after the AdMob load fails.
 */
public class MainActivity extends AppCompatActivity
{
    /**
     * Ad unit id passed to every AdMob fallback load below. It is fixed once the class is
     * initialised, so it keeps whatever SplashScreenActivity.interstitialAdmobId held at that
     * moment.
     */
    public static final String admobInterstitialId = SplashScreenActivity.interstitialAdmobId;
    /**
     * The one Facebook interstitial used by all thirteen tiles. onCreate creates it, and every
     * click reloads it, each time attaching that click's listener through the load config. When
     * there is no connection at startup it is replaced with a fresh, unloaded instance, and
     * onDestroy destroys it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Holds the AdMob fallback ad once its load succeeds, so the ad outlives the load callback. It
     * is assigned only inside the fallback callbacks, and set back to null when a fallback load
     * fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    /**
     * Tag used by every Log call in the tile listeners.
     */
    public final String logTag = "NativeAdActivity";
    /**
     * Same value as logTag.
     */
    public final String simpleName = "NativeAdActivity";
    /**
     * The thirteen tappable tiles, looked up by id in onCreate. Each one must exist in
     * activity_main, because findViewById returns null for a missing id and the setOnClickListener
     * call on that tile would then throw a NullPointerException.
     */
    public RelativeLayout snackLayout, shareChatLayout, roposoLayout, likeeLayout, instaLayout, whatsAppLayout, tikTokLayout, facebookLayout, twitterLayout, galleryLayout, aboutLayout, shareAppLayout, rateAppLayout;
    public LinearLayout adContainer;
    /**
     * Looked up from cv_native_ad in onCreate, after all the click listeners are attached.
     */
    public LinearLayout nativeAdContainer;
    /**
     * Created and loaded near the end of onCreate with MainNativeAdListener, and destroyed in
     * onDestroy.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdView;


    /**
     * Order matters here. The layout goes in first so the views can be found. The listeners are
     * attached before progressDialog and interstitialAd are assigned at the bottom of this method.
     * That works because clicks reach the listeners on the main thread only after onCreate has
     * returned, and by then both fields hold values.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before any findViewById call, because the tiles are looked up in this inflated
        // layout.
        setContentView(R.layout.activity_main);


        // Starts the Audience Network SDK before any Facebook ad object is created further down in
        // this method.
        AudienceNetworkAds.initialize(this);

        // Each tile field is bound to its view id. A mismatch here sends a tap to the wrong
        // destination or leaves a field null.
        snackLayout = findViewById(R.id.rvSnack);
        shareChatLayout = findViewById(R.id.rvShareChat);
        roposoLayout = findViewById(R.id.rvRoposo);
        likeeLayout = findViewById(R.id.rvLikee);
        instaLayout = findViewById(R.id.rvInsta);
        whatsAppLayout = findViewById(R.id.rvWhatsApp);
        tikTokLayout = findViewById(R.id.rvTikTok);
        facebookLayout = findViewById(R.id.rvFB);
        twitterLayout = findViewById(R.id.rvTwitter);
        galleryLayout = findViewById(R.id.rvGallery);
        aboutLayout = findViewById(R.id.rvAbout);
        shareAppLayout = findViewById(R.id.rvShareApp);
        rateAppLayout = findViewById(R.id.rvRateApp);


        // First tile. Its gate is the template copied into all the tiles below. There are three
        // ways out: the Facebook ad is dismissed, the AdMob ad loads and its callback class takes
        // over, or the AdMob load fails.
        snackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner goes up first, so the user sees a wait while the load runs in the
                // background. Each exit path below closes it again.
                showProgressDialog();
                // A fresh listener is built on every tap, so its callbacks are tied to this tile's
                // destination and not to one shared handler.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Logged at error level, although nothing has failed.
                        Log.e(logTag, "Interstitial ad displayed.");
                        // onAdLoaded has usually closed the spinner already. Calling dismiss on a
                        // dialog that is not showing does nothing, so this second call is
                        // harmless.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Closing the Facebook ad is the only point on the Facebook path where the
                        // destination is opened.
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        // The anonymous class shadows this, so MainActivity.this supplies the
                        // Context for the Intent.
                        startActivity(new Intent(MainActivity.this, SnackvideoActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        // Reached only for the load started at the bottom of this click handler.
                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        // The spinner is closed before show() so the full-screen ad is not left
                        // with the dialog on top of it.
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Only logs. Moving on still waits for onInterstitialDismissed.
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    // The Facebook load failed, so a second attempt is made through AdMob with
                    // admobInterstitialId as the unit id.
                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        // The message is only logged. No branch depends on the error's kind, so
                        // every Facebook load error leads to the AdMob attempt.
                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // A fresh default request for each fallback attempt, with no extras added.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The load runs asynchronously, and exactly one of the two callbacks below
                        // receives its result. The Facebook listener takes no further part once
                        // the flow reaches this point.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        // Kept in the field so the shown ad is still referenced
                                        // after this callback returns.
                                        adMobInterstitial = loadedAd;
                                        // The activity is passed as the host for the full-screen
                                        // ad.
                                        adMobInterstitial.show(MainActivity.this);
                                        // The spinner is closed once the fallback ad is being
                                        // shown.
                                        progressDialog.dismiss();
                                        // Unlike the other two exits, this branch starts no
                                        // activity itself. Whatever comes next is left to the
                                        // callback class, which is handed this activity.
                                        adMobInterstitial.setFullScreenContentCallback(new MainSnackvideoAdCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // Clears any earlier fallback ad, so no loaded ad from an
                                        // earlier tap is kept.
                                        adMobInterstitial = null;
                                        // Both networks failed. The spinner closes and the
                                        // destination opens at once, with no ad shown.
                                        progressDialog.dismiss();
                                        startActivity(new Intent(MainActivity.this, SnackvideoActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                // The tap handler ends here. loadAd returns at once, and from then on everything
                // happens in the listener above. The spinner is a modal dialog, so it blocks
                // further taps on the tiles. Back can cancel it, and a new tap then starts another
                // load on the same interstitialAd with a new listener.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        // Second tile. It runs the same gate as the first and differs only in the destination
        // activity and the AdMob callback class.
        shareChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        // This destination appears twice in the block: here and in the AdMob
                        // failure branch further down. Both must change together, or the two paths
                        // will lead to different screens.
                        startActivity(new Intent(MainActivity.this, SharechatActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        // A new callback object is made for each successful
                                        // fallback and given this activity, so it holds no state
                                        // from earlier taps.
                                        adMobInterstitial.setFullScreenContentCallback(new MainSharechatAdCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        startActivity(new Intent(MainActivity.this, SharechatActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        // Third tile. It uses the same three exits with its own destination and callback class.
        roposoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        // Trace of a good run: tap, spinner shown, Facebook loads, spinner closed,
                        // ad shown, user closes ad, this line opens the screen. Nothing on that
                        // path touches AdMob.
                        startActivity(new Intent(MainActivity.this, RoposoActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        // Trace of the fallback run: tap, spinner shown, Facebook
                                        // error, AdMob loads, ad shown, spinner closed. Control
                                        // then passes to this callback class, not to the failure
                                        // branch below.
                                        adMobInterstitial.setFullScreenContentCallback(new MainRoposoAdCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        startActivity(new Intent(MainActivity.this, RoposoActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                // Every tile reloads the same interstitialAd object created in onCreate. A single
                // ad instance therefore serves every tile in turn.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        // Fourth tile. Same gate.
        likeeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        startActivity(new Intent(MainActivity.this, LikeeActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        // Logged at debug level, while the displayed and dismissed events above
                        // use error level.
                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        adMobInterstitial.setFullScreenContentCallback(new MainLikeeAdCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // Trace of a run where both networks fail: onError logs,
                                        // AdMob reports failure, the field is cleared, and the
                                        // spinner closes just before this tile's screen opens. No
                                        // ad is shown at any point.
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        startActivity(new Intent(MainActivity.this, LikeeActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        // Fifth tile. Same gate.
        instaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        // This runs after onAdLoaded has already closed the spinner, so it
                        // normally has no visible effect.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        startActivity(new Intent(MainActivity.this, InstagramActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        // The same fallback runs whatever went wrong, whether that was no fill, a
                        // network problem or anything else, because onError does not look at the
                        // error code.
                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        adMobInterstitial.setFullScreenContentCallback(new MainInstagramAdCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        startActivity(new Intent(MainActivity.this, InstagramActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        // Sixth tile. Same gate.
        whatsAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        // The Intent names an explicit activity class, so that class must be
                        // declared in the app manifest for this call to succeed.
                        startActivity(new Intent(MainActivity.this, WhatsappActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        // Each fallback builds its own request object, so no state is shared
                        // between taps on the AdMob side.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        adMobInterstitial.setFullScreenContentCallback(new MainWhatsappAdCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        startActivity(new Intent(MainActivity.this, WhatsappActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });


        // Seventh tile. Same gate.
        tikTokLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        startActivity(new Intent(MainActivity.this, TikTokActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        // The spinner is closed here, just as in every other tile, before the
                        // loaded ad is put on screen.
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // admobInterstitialId is the static value captured when the class was
                        // initialised, not re-read from the splash screen on each tap.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        adMobInterstitial.setFullScreenContentCallback(new MainTikTokAdCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        startActivity(new Intent(MainActivity.this, TikTokActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        // Eighth tile. Same gate.
        facebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        // Opened only after the user closes the Facebook ad. Clicking the ad
                        // itself does not open it.
                        startActivity(new Intent(MainActivity.this, FacebookActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        adMobInterstitial.setFullScreenContentCallback(new MainFacebookAdCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        // The fallback-failure path goes to the same screen as the
                                        // dismissal path above.
                                        startActivity(new Intent(MainActivity.this, FacebookActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        // Twitter tile. Same gate, with TwitterActivity as the destination. This tile uses
        // MainTwitterAdCallback for AdMob rather than a Twitter-named callback.
        twitterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        startActivity(new Intent(MainActivity.this, TwitterActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        // The same close-then-show order as the other tiles.
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        // A new callback instance receives this activity, as in
                                        // every tile.
                                        adMobInterstitial.setFullScreenContentCallback(new MainTwitterAdCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        // When both loads fail, the destination opens directly.
                                        startActivity(new Intent(MainActivity.this, TwitterActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        // Tenth tile. Same gate.
        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        // Reached after the Facebook ad is closed.
                        startActivity(new Intent(MainActivity.this, GalleryActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        // On the fallback-success path this tile relies on
                                        // MainGalleryCallback for what happens next.
                                        adMobInterstitial.setFullScreenContentCallback(new MainGalleryCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        // Reached when the AdMob fallback fails to load.
                                        startActivity(new Intent(MainActivity.this, GalleryActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        // About tile. Same gate, with AboutUsActivity as the destination and MainAboutUsAdCallback
        // for AdMob.
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        // One of two places in this block that open the destination. The other is
                        // in the AdMob failure branch below.
                        startActivity(new Intent(MainActivity.this, AboutUsActivity.class));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        // As in the other tiles, this branch does not open the
                                        // screen itself.
                                        adMobInterstitial.setFullScreenContentCallback(new MainAboutUsAdCallback(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        startActivity(new Intent(MainActivity.this, AboutUsActivity.class));

                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        // Share tile. The gate is the same, but its action is a system share sheet instead of a
        // screen inside the app.
        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        // Builds a plain-text ACTION_SEND intent. The text is a title line, a
                        // blank line, then a store listing address ending in this app's package
                        // name; for a package com.example.app it ends in id=com.example.app.
                        // createChooser makes the system ask which app to share with every time.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, "All in one Status Saver\n\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                        intent.setType("text/plain");
                        startActivity(Intent.createChooser(intent, "Share via"));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        // For the share tile, what follows a successful AdMob load
                                        // is left to MainShareAdListener.
                                        adMobInterstitial.setFullScreenContentCallback(new MainShareAdListener(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        // The same share intent as in onInterstitialDismissed,
                                        // rebuilt here. If the text or the chooser title changes,
                                        // both copies must change together.
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, "All in one Status Saver\n\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                                        intent.setType("text/plain");
                                        startActivity(Intent.createChooser(intent, "Share via"));


                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });


        // Rate tile. The gate is the same, and the action opens the app's store listing.
        rateAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(logTag, "Interstitial ad displayed.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(logTag, "Interstitial ad dismissed.");
                        progressDialog.dismiss();

                        // An ACTION_VIEW intent on the listing address, built from the package
                        // name. The system picks which installed app handles the address.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onError(final Ad ad, AdError adError) {

                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, admobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                                        adMobInterstitial = loadedAd;
                                        adMobInterstitial.show(MainActivity.this);
                                        progressDialog.dismiss();
                                        // For the rate tile, what follows a successful AdMob load
                                        // is left to MainRateAdListener.
                                        adMobInterstitial.setFullScreenContentCallback(new MainRateAdListener(MainActivity.this));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        adMobInterstitial = null;
                                        progressDialog.dismiss();
                                        // The same address as in onInterstitialDismissed. Keep the
                                        // two in step.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));

                                    }
                                });


                        // Ad error callback

                    }

                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });


        // Found after the listeners are set. Nothing above this line uses it.
        nativeAdContainer = findViewById(R.id.cv_native_ad);

        // Assigned to the static field, so each new MainActivity replaces the dialog used by
        // showProgressDialog. That method and every listener need this assignment to have run
        // first.
        progressDialog = new ProgressDialog(this);

        // The unit id is read from a static field of SplashScreenActivity each time onCreate runs.
        interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
        // The spinner is shown at startup while the native ad loads. On the connected path nothing
        // in this method closes it.
        showProgressDialog();
        nativeAd = new NativeAd(this, SplashScreenActivity.nativeFacebookId);
        // The native ad is loaded with MainNativeAdListener, which is handed this activity.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new MainNativeAdListener(this)).build());
        // With no connection, the interstitial is destroyed and replaced by a fresh, unloaded one
        // with the same id, and the startup spinner is closed. The native ad request made above is
        // left as it is.
        if (!NetworkConnectivityUtil.checkInternetConnection(this)) {
            interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, SplashScreenActivity.interstitialFacebookId);
            progressDialog.dismiss();
        }

    }


    /**
     * Static, and it works on the static progressDialog, so it needs onCreate to have assigned
     * that field first. show() comes before setContentView, which swaps the standard spinner
     * content for the custom progress_dialog layout. The transparent window background leaves only
     * that layout visible. A touch outside does not close the dialog, but the back button can
     * cancel it. All of these settings are applied again on every call.
     */
    public static void showProgressDialog() {
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
    }



    /**
     * Static, so it outlives any single MainActivity, and the most recent onCreate decides which
     * dialog it holds.
     */
    public static ProgressDialog progressDialog;


    /**
     * Runs once the screen is finishing. interstitialAd and nativeAd were both assigned in
     * onCreate, so both hold ads here.
     */
    @Override
    protected void onDestroy() {
        // The ads are released with the screen, and the spinner is closed so that its window does
        // not leak.
        interstitialAd.destroy();
        nativeAd.destroy();
        // The field is static, so this closes whichever dialog the most recent onCreate created.
        progressDialog.dismiss();
        // The parent's teardown runs last, after the ads and the dialog are dealt with.
        super.onDestroy();
    }
}
