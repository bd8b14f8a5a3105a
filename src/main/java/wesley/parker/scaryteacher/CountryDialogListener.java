package wesley.parker.scaryteacher;

import d.d.a.c_2;

/**
 * Holds the click listener that created it and shows the country picked in the dialog in the
 * activity's countryTextView.
 */
public class CountryDialogListener implements c_2
{
    public final CountryClickListener clickListener;

    public CountryDialogListener(CountryClickListener countryClickListener)
    {
        clickListener = countryClickListener;
    }

    @Override
    public void a(String countryName)
    {
        clickListener.activity.countryTextView.setText(countryName);
    }
}
