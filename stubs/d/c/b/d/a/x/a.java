// Stand-in for Google Mobile Ads' precondition and log helpers (kept under their obfuscated names).
package d.c.b.d.a.x;

import android.util.Log;

public class a {

    private static final String TAG = "Ads";

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T h(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void A2(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void s2(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void D2(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
