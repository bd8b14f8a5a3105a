// Stand-in for the custom-toast library's settings (kept under its obfuscated name): colours and sizes of its toasts.
package d.e.a.a.a;

import android.graphics.Color;

public class a {

    /** Default text colour. */
    public static int a = Color.WHITE;
    /** Background colour. */
    public static int f = Color.parseColor("#353A3E");
    /** Icon size in pixels; -1 keeps the size the layout gives. */
    public static int g = -1;
    /** Text size in sp; -1 keeps the size the layout gives. */
    public static int h = -1;
}
