/*
 * Creates a Volley RequestQueue from the application context of the Context it is given, and
 * stores that Context in a static field that every instance shares.
 */
package app.ads;

import android.content.Context;

public class AdRequestManager {
    public static Context appContext = null;
    public com.android.volley.RequestQueue requestQueue;
    public static AdRequestManager instance;

    public AdRequestManager(Context appContext) {
        this.appContext = appContext;
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.appContext.getApplicationContext());
        }
    }
}
