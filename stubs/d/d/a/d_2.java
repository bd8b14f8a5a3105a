// Stand-in for the country picker dialog (kept under its obfuscated name): lists the platform's countries.
package d.d.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class d_2 {

    private final Context context;
    private final c_2 listener;

    public d_2(Context context, c_2 listener, boolean option, int mode) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows every country the platform knows, by display name, sorted. Tapping one hands its name
     * to the listener and closes the dialog.
     */
    public void show() {
        List<String> names = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            names.add(new Locale("", code).getDisplayCountry());
        }
        Collections.sort(names, Collator.getInstance());
        final String[] countries = names.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setItems(countries, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.a(countries[which]);
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
