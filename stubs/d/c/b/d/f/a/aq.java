// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): request builder; d holds test device ids.
package d.c.b.d.f.a;

import java.util.HashSet;
import java.util.Set;

public class aq {

    public final Set<String> d = new HashSet<>();
}
