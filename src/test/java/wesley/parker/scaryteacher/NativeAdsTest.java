/*
 * Checks where the two native ad screens put their ad in three cases: Audience Network fills, only
 * Google fills, or neither does. Each test sets the static fill switches of the ad stubs before
 * opening a screen. open drives the lifecycle by hand, so the progress dialog can be seen showing
 * before the looper runs the posted load results and seen closed after. assertBound and
 * assertTemplate then read the card, layout and template visibilities to tell which ad won.
 */
package wesley.parker.scaryteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The native banner (GetStart) and the native ad (ServicesAvailable): the Audience Network
 * ad bound into its layout, else the Google native ad in the TemplateView; the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    /**
     * Both switches are static and would carry fill into later tests, so each is reset to no fill
     * after every test.
     */
    @After public void noFill() {
        AudienceNetworkAds.fill = false;
        MobileAds.fill = false;
    }

    /** Creates the screen, checks the dialog covers the ad load, then lets the load end. */
    static <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        // Checked right after create, before any posted ad result can run: the dialog must already
        // cover the pending load.
        assertTrue(dialog(type).isShowing());
        controller.start().resume().visible();
        // Runs the posted load results, and whatever they post in turn, so the ad is bound or the
        // fallback is shown and the dialog is dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog(type).isShowing());
        return controller.get();
    }

    static ProgressDialog dialog(Class<?> type) {
        // Both screens keep their dialog in a static field; any class other than GetStart reads
        // ServicesAvailable's field.
        return type == GetStartActivity.class ? GetStartActivity.progressDialog : ServicesAvailableActivity.progressDialog;
    }

    /** The Audience Network ad: its unit inflated into the NativeAdLayout, its views bound. */
    static ViewGroup assertBound(Activity activity, int containerId, int layoutId, int choicesId, int templateId) {
        assertEquals(View.VISIBLE, activity.findViewById(containerId).getVisibility());
        NativeAdLayout layout = activity.findViewById(layoutId);
        assertEquals(View.VISIBLE, layout.getVisibility());
        // The inflated unit is the layout's only child.
        assertEquals(1, layout.getChildCount());
        ViewGroup unit = (ViewGroup) layout.getChildAt(0);
        // The first child of the choices container must be the options view that was added for the
        // loaded ad.
        assertTrue(((ViewGroup) unit.findViewById(choicesId)).getChildAt(0) instanceof AdOptionsView);
        // The blank ad has no call to action: the button keeps its place but is hidden.
        assertEquals(View.INVISIBLE, unit.findViewById(R.id.native_ad_call_to_action).getVisibility());
        // When Audience Network wins, the Google template is hidden, so only one ad shows.
        assertEquals(View.GONE, activity.findViewById(templateId).getVisibility());
        return unit;
    }

    /** The Google fallback: the TemplateView holds the ad and shows; the NativeAdLayout stays empty. */
    static void assertTemplate(Activity activity, int containerId, int layoutId, int templateId) {
        assertEquals(View.VISIBLE, activity.findViewById(containerId).getVisibility());
        TemplateView template = activity.findViewById(templateId);
        assertEquals(View.VISIBLE, template.getVisibility());
        // The template must actually hold an ad, not merely be visible.
        assertNotNull(template.getNativeAd());
        // On this path no Audience Network unit was inflated into the layout.
        assertEquals(0, ((ViewGroup) activity.findViewById(layoutId)).getChildCount());
    }

    @Test public void audienceNetworkAdsAreBoundIntoTheirLayouts() {
        // Only Audience Network fills; the Google switch stays off from the reset.
        AudienceNetworkAds.fill = true;
        GetStartActivity getStart = open(GetStartActivity.class);
        ViewGroup banner = assertBound(getStart, R.id.cv_native_banner_ad, R.id.native_banner_ad_container,
                R.id.ad_choices_container_native_banner, R.id.nativeBannerTemplateView);
        // The activity keeps the inflated unit in adContainer, and it must be the very view found
        // inside the layout.
        assertSame(getStart.adContainer, banner);
        assertTrue(banner.findViewById(R.id.native_icon_view) instanceof MediaView);

        ServicesAvailableActivity services = open(ServicesAvailableActivity.class);
        ViewGroup ad = assertBound(services, R.id.cv_native_ad, R.id.native_ad_container_2,
                R.id.ad_choices_container_native, R.id.nativeTemplateView);
        assertSame(services.adContainer, ad);
        assertTrue(ad.findViewById(R.id.native_ad_media) instanceof MediaView);
        assertNotNull(ad.findViewById(R.id.native_ad_body));
    }

    @Test public void onAudienceNetworkErrorTheGoogleNativeAdShowsInTheTemplate() {
        // Audience Network reports no fill, so each screen falls back to Google, which now fills.
        MobileAds.fill = true;
        GetStartActivity getStart = open(GetStartActivity.class);
        assertTemplate(getStart, R.id.cv_native_banner_ad, R.id.native_banner_ad_container, R.id.nativeBannerTemplateView);
        // On the fallback path no Audience Network unit is kept.
        assertNull(getStart.adContainer);
        ServicesAvailableActivity services = open(ServicesAvailableActivity.class);
        assertTemplate(services, R.id.cv_native_ad, R.id.native_ad_container_2, R.id.nativeTemplateView);
    }

    @Test public void whenBothFailTheDialogStillCloses() {
        // Neither switch is set: open has already checked that the dialog closed, and here the ad
        // card must be hidden.
        assertEquals(View.GONE, open(GetStartActivity.class).findViewById(R.id.cv_native_banner_ad).getVisibility());
        assertEquals(View.GONE, open(ServicesAvailableActivity.class).findViewById(R.id.cv_native_ad).getVisibility());
    }
}
