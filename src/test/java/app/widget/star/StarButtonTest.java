/*
 * Checks, on a Robolectric application context, what setFullStarAlpha does. It must return the
 * button itself and set the fullStarImage child's alpha to 0 for false and 1 for true.
 */
package app.widget.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wesley.parker.scaryteacher.R;

@RunWith(RobolectricTestRunner.class)
public class StarButtonTest {
    @Test public void setFullStarAlphaShowsAndHidesTheFullStar() {
        StarButton button = new StarButton(RuntimeEnvironment.getApplication());
        View fullStar = button.findViewById(R.id.fullStarImage);
        // Returning the same instance lets calls be chained.
        assertSame(button, button.setFullStarAlpha(false));
        assertEquals(0f, fullStar.getAlpha(), 0f);
        button.setFullStarAlpha(true);
        assertEquals(1f, fullStar.getAlpha(), 0f);
    }
}
