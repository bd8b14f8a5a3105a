// Stand-in for the custom-toast library's colour helpers (kept under its obfuscated name): readable colour, tinting.
package d.c.b.e;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public class a {

    /** WCAG's minimum contrast ratio for normal text. */
    private static final double MIN_CONTRAST = 4.5;

    /**
     * Returns colour when it reads well on background; otherwise black or white, whichever
     * contrasts more with background.
     */
    public static int o(int colour, int background) {
        double backgroundLuminance = luminance(background);
        if (contrast(luminance(colour), backgroundLuminance) >= MIN_CONTRAST) {
            return colour;
        }
        return contrast(0, backgroundLuminance) >= contrast(1, backgroundLuminance) ? Color.BLACK : Color.WHITE;
    }

    /** Returns the drawable, mutated so the tint stays its own, with colour applied in mode. */
    public static Drawable c(Drawable drawable, int colour, PorterDuff.Mode mode) {
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(new PorterDuffColorFilter(colour, mode));
        return tinted;
    }

    private static double contrast(double luminance1, double luminance2) {
        return (Math.max(luminance1, luminance2) + 0.05) / (Math.min(luminance1, luminance2) + 0.05);
    }

    /** Relative luminance of an sRGB colour, 0 (black) to 1 (white). */
    private static double luminance(int colour) {
        return 0.2126 * linear(Color.red(colour)) + 0.7152 * linear(Color.green(colour)) + 0.0722 * linear(Color.blue(colour));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
