// Stand-in for Google Mobile Ads' ad listener (kept under its obfuscated name): a Google native load's outcome.
package d.c.b.d.a;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {

    /** The load failed. */
    public void c(LoadAdError loadAdError) {
    }

    /** The ad loaded. */
    public void e() {
    }
}
