/*
 * Shows a screen whose only ad is a native banner. It initialises the Audience Network SDK, shows
 * a transparent spinner with a custom layout, and starts the banner load with a listener that
 * receives this activity. If the device reports no connection, the spinner is closed straight
 * away. The banner is destroyed and the spinner closed in onDestroy.
 */
package wesley.parker.scaryteacher;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.ads.NetworkConnectivityUtil;
import app.ads.WhatsappNativeAdListener;

public class WhatsappActivity extends AppCompatActivity {

    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public LinearLayout nativeBannerContainer;

    /**
     * Static and reassigned on every onCreate, so it refers to the dialog of the latest instance.
     */
    public static ProgressDialog progressDialog;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp);

        AudienceNetworkAds.initialize(this);
        nativeBannerContainer = findViewById(R.id.cv_native_banner_ad);

        //Progress Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        // Set after show so that the custom layout replaces the dialog's default content; the
        // transparent background leaves only that layout visible.
        progressDialog.setContentView(R.layout.progress_dialog);

        progressDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent
        );

        progressDialog.setCanceledOnTouchOutside(false);
        // The Back key cancels the spinner; a tap outside does not.
        progressDialog.setCancelable(true);



        //Native Banner

        nativeBannerAd = new NativeBannerAd(this, SplashScreenActivity.nativeBannerFacebookId);
        WhatsappNativeAdListener nativeAdListener = new WhatsappNativeAdListener(WhatsappActivity.this);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        // The banner request has already been sent when this check runs, so only the spinner is
        // affected.
        if(!NetworkConnectivityUtil.checkInternetConnection(WhatsappActivity.this)){
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The ad is released with the screen, and the spinner is closed so that its window does not
        // leak.
        nativeBannerAd.destroy();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
