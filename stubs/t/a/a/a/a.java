// KeyboardVisibilityEvent's layout listener (net.yslibrary.keyboardvisibilityevent 3.0.0-RC3, the
// object registerEventListener makes, whose constructor is not public) under its obfuscated name:
// after each layout pass it asks the library's isKeyboardVisible and tells the listener of a change.
package t.a.a.a;

import android.app.Activity;
import android.view.ViewTreeObserver;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class a implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final b_2 listener;
    private boolean wasOpened;

    public a(Activity activity, b_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        boolean isOpen = KeyboardVisibilityEvent.INSTANCE.isKeyboardVisible(activity);
        if (isOpen != wasOpened) {
            wasOpened = isOpen;
            listener.onVisibilityChanged(isOpen);
        }
    }
}
