// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): an app-open ad's orientation.
package d.c.b.d.f.a;

public class an {

    public an(int orientation) {
    }
}
