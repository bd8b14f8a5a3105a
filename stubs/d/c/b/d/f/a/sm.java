// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): an ad size; m() is the app-open one.
package d.c.b.d.f.a;

public class sm {

    public static sm m() {
        return new sm();
    }
}
