package wesley.parker.scaryteacher;

import d.d.a.c_2;

/**
 * Holds the click listener that created it and declares no methods of its own.
 */
public class CountryDialogListener implements c_2
{
    public final CountryClickListener clickListener;

    public CountryDialogListener(CountryClickListener countryClickListener)
    {
        clickListener = countryClickListener;
    }
}
