// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): an ad request built from an aq.
package d.c.b.d.f.a;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class bq {

    public final Set<String> a;

    public bq(aq builder) {
        this.a = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
