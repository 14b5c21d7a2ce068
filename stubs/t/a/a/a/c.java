// KeyboardVisibilityEvent's SimpleUnregistrar (net.yslibrary.keyboardvisibilityevent 3.0.0-RC3,
// a final class) under its obfuscated name: hands unregister() on to one.
package t.a.a.a;

import android.app.Activity;
import android.view.ViewTreeObserver;

import net.yslibrary.android.keyboardvisibilityevent.SimpleUnregistrar;

public class c implements d {
    private final SimpleUnregistrar unregistrar;

    public c(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        unregistrar = new SimpleUnregistrar(activity, listener);
    }

    @Override
    public void unregister() {
        unregistrar.unregister();
    }
}
