// Stands in for KeyboardVisibilityEvent's global layout listener (obfuscated name): after each
// layout pass, tells the listener when the soft keyboard (more than 15% of the screen hidden by
// the window's visible frame) opens or closes.
package t.a.a.a;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class a implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final b_2 listener;
    private final Rect frame = new Rect();
    private boolean wasOpened;

    public a(Activity activity, b_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (root == null) return;
        root.getWindowVisibleDisplayFrame(frame);
        int screenHeight = root.getRootView().getHeight();
        boolean isOpen = screenHeight - frame.height() > screenHeight * 0.15;
        if (isOpen != wasOpened) {
            wasOpened = isOpen;
            listener.a(isOpen);
        }
    }
}
