// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): an ad request built from an aq.
package d.c.b.d.f.a;

public class bq {

    public bq(aq builder) {
    }
}
