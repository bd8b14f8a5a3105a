/*
 * Dismisses the shared static progress dialog of CountrySelectActivity1 from both overridden
 * callbacks, c (given a LoadAdError) and e; the constructor keeps no reference to the activity.
 */
package app.ads;

import wesley.parker.scaryteacher.CountrySelectActivity1;

public class CountrySelectAdListener extends d.c.b.d.a.c_2 {

    public CountrySelectAdListener(final CountrySelectActivity1 activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError loadAdError) {
        CountrySelectActivity1.progressDialog.dismiss();
    }

    @Override
    public void e() {
        CountrySelectActivity1.progressDialog.dismiss();
    }

}
