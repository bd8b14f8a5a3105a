// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): holds the client factory as f.b.
package d.c.b.d.f.a;

public class qn {

    public static final qn f = new qn();

    public final on b = new on();
}
