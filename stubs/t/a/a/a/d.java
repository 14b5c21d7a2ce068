// Stands in for KeyboardVisibilityEvent's Unregistrar (obfuscated name).
package t.a.a.a;

public interface d {
    void unregister();
}
