// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): the mediation adapter creator.
package d.c.b.d.f.a;

public class x10 {
}
