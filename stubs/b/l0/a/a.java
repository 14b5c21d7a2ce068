// Stands in for the media picker library's result callback (obfuscated name): a() receives the
// picked files as an ArrayList of b.l0.a.c.
package b.l0.a;

public interface a {
    void a(Object result);
}
