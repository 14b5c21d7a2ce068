// Stands in for KeyboardVisibilityEvent's KeyboardVisibilityEventListener (obfuscated name):
// a(isOpen) = onVisibilityChanged.
package t.a.a.a;

public interface b_2 {
    void a(boolean isOpen);
}
