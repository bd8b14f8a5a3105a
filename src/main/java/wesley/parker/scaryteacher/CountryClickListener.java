/*
 * On click, opens a d_2 dialog wired to a CountryDialogListener, which writes any name it receives
 * into the activity's countryTextView.
 */
package wesley.parker.scaryteacher;

import android.view.View;

import d.d.a.d_2;

public class CountryClickListener implements View.OnClickListener
{
    /**
     * Public so that CountryDialogListener can reach the activity's text view.
     */
    public final CountrySelectActivity1 activity;

    public CountryClickListener(CountrySelectActivity1 countrySelectActivity1)
    {
        activity = countrySelectActivity1;
    }

    @Override
    public void onClick(View view)
    {
        activity.getResources().getIdentifier("country_avail",
                "raw", activity.getApplicationContext().getPackageName());
        d_2 alertDialog = new d_2(activity, new CountryDialogListener(this), false, 0);
        alertDialog.show();
    }
}
