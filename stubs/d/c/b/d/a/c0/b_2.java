// Stand-in for Google Mobile Ads' native ad (kept under its obfuscated name): a blank ad, and its listener c_2.
package d.c.b.d.a.c0;

public class b_2 {

    /** Hears a loaded native ad. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
