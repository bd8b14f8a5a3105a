/*
 * Opens the country screen and picks the sixth list entry in its dialog. It then checks that the
 * entry's text lands in countryTextView, that the dialog closes, and that Next starts
 * MainActivity.
 */
package wesley.parker.scaryteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wesley.parker.scaryteacher.ScreensTest.assertStarts;
import static wesley.parker.scaryteacher.ScreensTest.open;
import static wesley.parker.scaryteacher.ScreensTest.tap;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The country dialog shows the picked country; Next opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectActivity1Test {
    @Test public void pickedCountryIsShownAndNextOpensMain() {
        CountrySelectActivity1 activity = open(CountrySelectActivity1.class);
        activity.countryTextView.performClick();
        // Idled so the dialog posted by the click is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ListView list = dialog.getListView();
        // Read from the adapter first, so the check does not depend on the list's contents.
        String country = (String) list.getAdapter().getItem(5);
        // Clicks position 5 with id 5 and no row view; the dialog's item listener does the rest.
        list.performItemClick(null, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(country, activity.countryTextView.getText().toString());
        assertFalse(dialog.isShowing());

        assertStarts(MainActivity.class, tap(activity, R.id.btn_next));
    }
}
