/*
 * When run with a context, it injects its MediaFullscreenBaseActivity once, through the callback
 * returned by the activity's k().
 */
package app.media;

import android.content.Context;

import com.privivio.common.ui.MediaFullscreenActivity;

// Injects the activity once, when its context becomes available.
public class MediaActivityInjector implements h.a.f.b_2 {
    public final MediaFullscreenBaseActivity activity;

    public MediaActivityInjector(MediaFullscreenBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeat call with a new context does nothing.
            activity.injected = true;
            ((MediaFullscreenCallback) activity.k()).inject((MediaFullscreenActivity) activity);
        }
    }
}
