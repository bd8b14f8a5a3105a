// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): the client factory, qn.f.b.
package d.c.b.d.f.a;

public class on {
}
