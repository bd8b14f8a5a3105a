// Stand-in for the country picker's callback (kept under its obfuscated name): hears the picked country's name.
package d.d.a;

public interface c_2 {

    void a(String countryName);
}
