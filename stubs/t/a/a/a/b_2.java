// KeyboardVisibilityEvent's KeyboardVisibilityEventListener (net.yslibrary.keyboardvisibilityevent
// 3.0.0-RC3) under its obfuscated name: a(isOpen) = onVisibilityChanged.
package t.a.a.a;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public interface b_2 extends KeyboardVisibilityEventListener {
    void a(boolean isOpen);

    @Override
    default void onVisibilityChanged(boolean isOpen) {
        a(isOpen);
    }
}
