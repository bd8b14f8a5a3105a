/*
 * Checks for an active network and, when there is none, shows a short custom toast telling the
 * user to check the connection. The one static method reads ConnectivityManager's active
 * NetworkInfo, and a null result counts as offline. In that case it builds the toast from
 * adt_layout_toast with the ic_no_internet icon and with colours and sizes from static d.e.a.a.a.a
 * fields, then returns false. Any non-null NetworkInfo returns true, whether or not it reports
 * connected.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import wesley.parker.scaryteacher.R;

public class NetworkConnectivityUtil {

    public static final String TAG = "f";

    public static boolean checkInternetConnection(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo is null when no default network exists, and only that case is
        // treated as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            Log.d(TAG, "no internet connection");
            int toastDefault = d.e.a.a.a.a.a;
            Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_no_internet);
            int configColor = d.e.a.a.a.a.f;
            int baseTint = d.c.b.e.a.o(configColor, configColor);
            int backgroundColor = d.e.a.a.a.a.f;
            // Fall back to the application context when the activity is finishing
            if (((Activity) context).isFinishing()) {
                context = context.getApplicationContext();
            }
            // configColor is first combined with itself through o, and that result is then
            // combined with backgroundColor. The final tint colours both the icon and the text.
            int tintColor = d.c.b.e.a.o(baseTint, backgroundColor);
            d.e.a.a.a.b.a toastWrapper = new d.e.a.a.a.b.a(context, new Toast(context));
            View toastView = LayoutInflater.from(context)
                    .inflate(R.layout.adt_layout_toast, new LinearLayout(context), false);
            ImageView iconView = toastView.findViewById(R.id.adt_toast_icon);
            TextView textView = toastView.findViewById(R.id.adt_toast_text);
            if (icon != null) {
                // A size of -1 keeps the layout's icon size, and any other value sets both width
                // and height to it.
                if (d.e.a.a.a.a.g != -1) {
                    iconView.getLayoutParams().width = d.e.a.a.a.a.g;
                    iconView.getLayoutParams().height = d.e.a.a.a.a.g;
                    iconView.requestLayout();
                }
                iconView.setColorFilter(tintColor);
                iconView.setImageDrawable(icon);
            } else {
                // With no drawable the icon view is removed from the layout, leaving only the
                // text.
                iconView.setVisibility(View.GONE);
            }
            int textSize = d.e.a.a.a.a.h;
            // A value of -1 keeps the layout's text size.
            if (textSize != -1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
            textView.setTextColor(tintColor);
            textView.setText("Check internet connection!");
            toastView.setBackground(d.c.b.e.a.c(ContextCompat.getDrawable(context, R.drawable.adt_toast_background),
                    backgroundColor, PorterDuff.Mode.MULTIPLY));
            toastWrapper.a.setDuration(Toast.LENGTH_SHORT);
            toastWrapper.setView(toastView);
            toastWrapper.a.show();
            return false;
        } else {
            // Both branches only log, so a network that is present but not connected still returns
            // true.
            if (networkInfo.isConnected())
                Log.d(TAG, " internet connection available...");
            else
                Log.d(TAG, " internet connection");
            return true;

        }

    }
}
