/*
 * Starts the app as a launcher would and reports what it shows, without checking any screen's
 * content. start launches the launcher activity and polls the main looper, alternating fake-clock
 * steps with real sleeps so that Volley's threads can answer. It stops once the splash starts its
 * next screen or the polls run out. show builds each screen from its intent, prints the visible
 * texts gathered by collectTexts, and saves a PNG of the screen under target/screens.
 */
package wesley.parker.scaryteacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): does the host's part only. Robolectric has created the application from the
 * manifest; this adds the androidx.startup provider, launches the launcher activity from the
 * launcher intent, runs the main looper until the splash has moved on, and prints and pictures each
 * screen shown. Not run by the plain test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The authority is the package name plus androidx-startup, the form the startup provider's
        // manifest entry uses.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "wesley.parker.scaryteacher.androidx-startup");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Null when the manifest has no launcher activity; show would then fail on getComponent.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(pkg);
        Activity activity = show(intent);
        // The splash moves on through Volley's answer and a delayed post: run the looper and let
        // real time pass until it starts the next screen.
        for (int i = 0; i < 200; i++) {
            // Each round moves the fake clock 100 ms and then sleeps 50 ms of real time. The 200
            // rounds give 20 seconds of fake time, enough to cover the five-second wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // Only the first screen after the splash is shown; the run ends there.
                show(next);
                return;
            }
            Thread.sleep(50);
        }
        System.out.println("The splash did not move on.");
    }

    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // The intent is passed on, so the screen is built with its action and extras.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen: " + type.getSimpleName() + " " + texts);

        File dir = new File("target/screens");
        dir.mkdirs();
        // The bitmap is sized to the decor view as laid out by setup; createBitmap throws if
        // either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Quality 100 has no effect for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(new File(dir, type.getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown also checks the ancestors, so a hidden view and its whole subtree are skipped.
        if (!view.isShown()) {
            return;
        }
        // Views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
