// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): the listeners a native loader reports to.
package d.c.b.d.f.a;

public class oq {

    /** Hears the loaded native ad; null when none was added. */
    d50 a;
    /** Hears failure or success; null when none was set. */
    km b;
}
