// Stands in for KeyboardVisibilityEvent's SimpleUnregistrar (obfuscated name): removes the layout
// listener from the activity's content root.
package t.a.a.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class c implements d {
    private final WeakReference<Activity> activity;
    private final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listener;

    public c(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activity = new WeakReference<>(activity);
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void unregister() {
        Activity host = activity.get();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = listener.get();
        if (host != null && layoutListener != null) {
            View root = ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
            if (root != null) root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        activity.clear();
        listener.clear();
    }
}
