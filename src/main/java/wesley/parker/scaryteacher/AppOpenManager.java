/*
 * Loads an app-open ad and shows it over the current activity whenever the whole app returns to
 * the foreground. The constructor registers for per-activity callbacks, which keep currentActivity
 * on the latest started or resumed activity, and with ProcessLifecycleOwner, whose ON_START runs
 * onStart. onStart shows the cached ad when one is available and none is showing; otherwise it
 * starts a new load. The load callback stores the ad and its load time, which isAdAvailable checks
 * against a four-hour limit.
 */
package wesley.parker.scaryteacher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.LoadAdError;

import d.c.b.d.a.u.a;
import d.c.b.d.f.a.ah;
import d.c.b.d.f.a.an;
import d.c.b.d.f.a.aq;
import d.c.b.d.f.a.bq;
import d.c.b.d.f.a.in;
import d.c.b.d.f.a.lo;
import d.c.b.d.f.a.on;
import d.c.b.d.f.a.qn;
import d.c.b.d.f.a.rm;
import d.c.b.d.f.a.sm;
import d.c.b.d.f.a.x10;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppOpenAdCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{
    /**
     * When this is "0", loadAd fetches a replacement id from a remote JSON config.
     */
    public static String appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    /**
     * Static and read in onStart before showing; this class only reads it.
     */
    public static boolean isShowingAd = false;
    public a appOpenAd = null;

    public a.a_2 loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch at which appOpenAd was stored; 0 until the first successful
     * load.
     */
    public long loadTime = 0;

    public void loadAd() {
        // Returns at once while a fresh ad is cached, so repeated foreground starts do not pile up
        // loads.
        if (isAdAvailable()) {
            return;
        }

        // The success callback keeps the ad and stamps loadTime. The failure callback is empty, so
        // a failed load leaves the old state and the next onStart simply tries again.
        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(Object o) {
                        appOpenAd = (a) o;
                        loadTime = (new Date()).getTime();
                        Log.d("AppOpenManager", "App-Open Ad Loaded");
                    }

                    @Override
                    public void a(LoadAdError loadAdError) {

                    }
                };
        aq request = new aq();
        request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bq bq = new bq(request);
        // The id lookup runs asynchronously, while the load further down reads appOpenAdUnitId
        // right away. The fetched id therefore only takes effect on a later loadAd call.
        if(appOpenAdUnitId.equals("0")) {
            String url = "https://config.example/ids.json";

            // Fetch the ad unit id remotely and add the request to the request queue.
            Volley.newRequestQueue(application).add(new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // A missing key only prints the stack trace and leaves the id
                                // unchanged.
                                appOpenAdUnitId = response.getString("admob_app_open");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }, new Response.ErrorListener() {

                // Network errors are ignored, so the current id stays.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }));
        }

        MyApplication context = application;
        String adUnitId = appOpenAdUnitId;
        a.a_2 callback = loadCallback;
        d.c.b.d.a.x.a.h(context, "Context cannot be null.");
        d.c.b.d.a.x.a.h(adUnitId, "adUnitId cannot be null.");
        x10 adapter = new x10();
        rm requestMapper = rm.a;
        try {
            sm adSize = sm.m();
            on clientFactory = qn.f.b;
            lo adLoader = (lo) new in(clientFactory, context, adSize, adUnitId, adapter).d(context, false);
            // Portrait orientation.
            an orientation = new an(1);
            // The request is issued only when the returned object is non-null; otherwise loadAd
            // ends without loading.
            if (adLoader != null) {
                adLoader.c2(orientation);
                adLoader.v0(new ah(callback, adUnitId));
                adLoader.X(requestMapper.a(context, bq));
            }
        } catch (RemoteException e) {
            // The RemoteException is caught here, so loadAd never passes it on to onStart.
            d.c.b.d.a.x.a.D2("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // 3600000 ms times 4 is 14,400,000 ms, or four hours. An ad stored 3 hours ago passes, one
        // stored 5 hours ago fails, and onStart then reloads.
        return (appOpenAd != null) && (new Date().getTime() - loadTime < 3600000 * 4);
    }

    /**
     * onStart shows the ad over currentActivity, so it relies on the activity callbacks registered
     * here having set that field.
     */
    public AppOpenManager(MyApplication myApplication)
    {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Fires on the process-wide ON_START, that is when the app as a whole comes to the foreground,
     * not for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        if(!isShowingAd && isAdAvailable())
        {
            Log.d("AppOpenManager", "Will show ad.");
            // The callback receives this manager.
            AppOpenAdCallback fullScreenContentCallback =
            new AppOpenAdCallback(this);

            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);
        }
        else
        {
            Log.d("AppOpenManager", "Can not show ad.");

            // No usable ad, or one already on screen: start a load so that a later foreground
            // start can show it.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updated on both start and resume, so onStart shows the ad over the visible activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current one.
        currentActivity = null;
    }
}
