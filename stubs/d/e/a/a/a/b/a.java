// Stand-in for the custom-toast library's toast wrapper (kept under its obfuscated name): holds the Toast it shows.
package d.e.a.a.a.b;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class a {

    public final Toast a;

    public a(Context context, Toast toast) {
        this.a = toast;
    }

    /** Gives the toast its custom view. */
    public void setView(View view) {
        a.setView(view);
    }
}
