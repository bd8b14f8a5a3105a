/*
 * Opens the home screen once and taps every tile in turn through ScreensTest's tap, which idles
 * the main looper so the ad gate's callbacks and the gated action run before the started intent is
 * read. The Audience Network switch is never set here, so both ads fail on every tap. The loop
 * checks each navigation tile, and the share and rate tiles are then checked for intents that
 * carry the store link.
 */
package wesley.parker.scaryteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static wesley.parker.scaryteacher.ScreensTest.assertStarts;
import static wesley.parker.scaryteacher.ScreensTest.open;
import static wesley.parker.scaryteacher.ScreensTest.tap;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each tile of the home screen, through the ad gate with both ads failing. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=wesley.parker.scaryteacher";

    @Test public void everyTileReachesItsScreenOrAction() {
        MainActivity main = open(MainActivity.class);
        // Each row pairs a view id with the activity class its tile must start; plain Objects let
        // both share one table and are cast back at the call.
        Object[][] tiles = {
                {R.id.rvSnack, SnackvideoActivity.class}, {R.id.rvShareChat, SharechatActivity.class},
                {R.id.rvRoposo, RoposoActivity.class}, {R.id.rvLikee, LikeeActivity.class},
                {R.id.rvInsta, InstagramActivity.class}, {R.id.rvWhatsApp, WhatsappActivity.class},
                {R.id.rvTikTok, TikTokActivity.class}, {R.id.rvFB, FacebookActivity.class},
                {R.id.rvTwitter, TwitterActivity.class}, {R.id.rvGallery, GalleryActivity.class},
                {R.id.rvAbout, AboutUsActivity.class}};
        for (Object[] tile : tiles) {
            assertStarts((Class<?>) tile[1], tap(main, (Integer) tile[0]));
        }

        Intent chooser = tap(main, R.id.rvShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT; its text must end with a
        // newline and then the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE_LINK));

        // Rate opens the store page itself, as a VIEW intent whose data is the same link.
        Intent rate = tap(main, R.id.rvRateApp);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE_LINK), rate.getData());
    }
}
