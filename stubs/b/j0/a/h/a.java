// Stands in for RapidFloatingActionButton's OnRapidFloatingActionListener (obfuscated name):
// a() = onRFABClick (toggle), b() = collapseContent, c() = expandContent.
package b.j0.a.h;

public interface a {
    void a();

    void b();

    void c();
}
