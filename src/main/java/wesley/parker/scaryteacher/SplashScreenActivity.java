/*
 * Shows a full-screen fading splash, fetches a JSON object of ad placement ids with Volley, and
 * stores them in static fields that the other screens read when they are created. On success it
 * starts an AdMob interstitial load with the fetched id and posts a runnable that runs after 5000
 * ms. If the request fails, or a JSON field cannot be read, it waits 1000 ms and moves on to the
 * next screen instead. The request queue lives as long as the activity and is stopped in
 * onDestroy.
 */
package wesley.parker.scaryteacher;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.SplashAdLoadCallback;
import app.ads.SplashGetStartRunnable;
import app.ads.SplashStartRunnable;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * These defaults stay in force until the JSON response overwrites them. Other activities read
     * these statics directly in their onCreate, so they use whatever value is here at that moment.
     */
    public static String interstitialFacebookId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static String nativeFacebookId = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    public static String nativeBannerFacebookId = "YOUR_FACEBOOK_NATIVE_BANNER_PLACEMENT_ID";

    public static String interstitialAdmobId = "YOUR_AD_MANAGER_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAdmobId = "YOUR_AD_MANAGER_NATIVE_AD_UNIT_ID";
    public static String nativeBannerAdmobId = "YOUR_AD_MANAGER_NATIVE_AD_UNIT_ID";

    public RelativeLayout splashLayout;
    public Animation fadeInAnimation;

    /**
     * Set only after all six ids have been read. It holds the AdMob interstitial id that
     * StartAction loads.
     */
    public static String selectedAdUnitId;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public RequestQueue queue;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, because a window feature
        // cannot be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        // The completion listener is empty, so nothing here waits for initialisation before the id
        // request below is sent.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        //UI
        splashLayout = findViewById(R.id.relative_layout);
        fadeInAnimation =
                AnimationUtils.loadAnimation(SplashScreenActivity.this, R.anim.fade_in);
        splashLayout.setAnimation(fadeInAnimation);

        // Fetch the ad unit ids, then continue to the next screen
        queue = Volley.newRequestQueue(this);
        JsonObjectRequest objectRequest =
                new JsonObjectRequest(
                        Request.Method.GET,
                        "https://ads-config.example/ids.json",
                        null,
                        new StartAction(),
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                                // A network or HTTP error skips the ad load entirely. After 1000
                                // ms GetStartActivity opens with a fade-in/fade-out transition.
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {

                                        //Starting GetStartActivity

                                        Intent intent = new Intent(SplashScreenActivity.this, GetStartActivity.class);
                                        //create an object of ActivityOptionsCompat class, with the help of its method makeCustomAnimation you can apply custom animation to your activity.
                                        Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(SplashScreenActivity.this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                                        startActivity(intent, bundle);
                                        // finish takes the splash off the back stack, so Back from
                                        // the next screen does not return here.
                                        finish();

                                    }
                                }, 1000);

                            }
                        });

        queue.add(objectRequest);


    }

    /**
     * Handles the ad-id JSON. The delayed runnables and the load callback it creates reach the
     * activity through outer.
     */
    public class StartAction implements Response.Listener<JSONObject> {

        /**
         * This is the same instance as SplashScreenActivity.this, kept in a field so that the
         * helper objects handed this listener can reach the activity.
         */
        public final SplashScreenActivity outer = SplashScreenActivity.this;

        @Override
        public void onResponse(JSONObject response) {

            // getString throws JSONException when a key is missing, and the keys are read in
            // order, so a partial update is possible. For example, if "native_admob" is absent,
            // the three Facebook ids and interstitialAdmobId are already replaced, the last two
            // keep their old values, no ad is loaded, and the catch path runs.
            try {
                interstitialFacebookId = response.getString("interstitial_facebook");
                nativeFacebookId = response.getString("native_facebook");
                nativeBannerFacebookId = response.getString("nativebanner_facebook");

                interstitialAdmobId = response.getString("interstitial_admob");
                nativeAdmobId = response.getString("native_admob");
                nativeBannerAdmobId = response.getString("nativebanner_admob");

                selectedAdUnitId = interstitialAdmobId;

                AdRequest adRequest = new AdRequest.Builder().build();
                // The load callback is given this listener rather than the activity, and reaches
                // the activity through outer.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(SplashScreenActivity.this, selectedAdUnitId, adRequest, new SplashAdLoadCallback(this));

                // The ad load and this 5000 ms delay run side by side, so the runnable fires after
                // the delay whether or not the load callback has been called by then.
                new Handler().postDelayed(new SplashStartRunnable(this),5000);



            } catch (JSONException e) {
                e.printStackTrace();
                // This uses the same 1000 ms wait as the network-error path, but continues through
                // SplashGetStartRunnable.
                new Handler().postDelayed(new SplashGetStartRunnable(this),1000);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // The queue's dispatcher threads end with the screen.
        queue.stop();
        super.onDestroy();
    }

}
