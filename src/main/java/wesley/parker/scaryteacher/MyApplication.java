/*
 * Initializes the gms Mobile Ads SDK when the app process starts. Only once that initialization
 * reports completion does it create an AppOpenManager bound to this application, and it keeps no
 * reference to that instance.
 */
package wesley.parker.scaryteacher;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                new AppOpenManager(MyApplication.this);
            }
        });
    }
}
