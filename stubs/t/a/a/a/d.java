// KeyboardVisibilityEvent's Unregistrar (net.yslibrary.keyboardvisibilityevent 3.0.0-RC3) under
// its obfuscated name.
package t.a.a.a;

import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public interface d extends Unregistrar {
}
