// Stand-in for the native templates' NativeTemplateStyle (kept under its obfuscated name): a is the main background.
package d.c.b.a.a;

import android.graphics.drawable.Drawable;

public class a {

    /** The template's background; null keeps the background the layout gave it. */
    public Drawable a;
}
