/*
 * Creates GetStart twice, once with Robolectric's default active network and once with none, and
 * checks what the connectivity branch of its create does. Online, no toast shows and the dialog
 * stays open, left for the ad callbacks to close. Offline, the custom toast with its own text view
 * appears, and the screen's static progress dialog is already closed.
 */
package wesley.parker.scaryteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import app.ads.NetworkConnectivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Offline, the custom toast, and the screen's progress dialog closed. */
@RunWith(RobolectricTestRunner.class)
public class NetworkConnectivityUtilTest {

    /** create() alone runs none of the ad callbacks it posts, so only the connectivity branch can close the dialog. */
    static GetStartActivity create() {
        return Robolectric.buildActivity(GetStartActivity.class).create().get();
    }

    @Test public void offlineToastsAndClosesTheDialogOnlineLeavesItToTheAds() {
        GetStartActivity online = create();
        assertTrue(GetStartActivity.progressDialog.isShowing());
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(NetworkConnectivityUtil.checkInternetConnection(online));

        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network cleared, checkInternetConnection reports false for the rest of
        // this test, as the last assertion confirms.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GetStartActivity offline = create();
        assertTrue(ShadowToast.showedCustomToast("Check internet connection!", R.id.adt_toast_text));
        // The field is static, so it must now hold the dialog the offline screen created, which is
        // the latest dialog shown.
        assertSame(GetStartActivity.progressDialog, ShadowDialog.getLatestDialog());
        assertFalse(GetStartActivity.progressDialog.isShowing());
        assertFalse(NetworkConnectivityUtil.checkInternetConnection(offline));
    }
}
