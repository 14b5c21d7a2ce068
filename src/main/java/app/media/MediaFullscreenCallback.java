/*
 * One-method contract that MediaActivityInjector calls once to inject a MediaFullscreenActivity.
 */
package app.media;

import com.privivio.common.ui.MediaFullscreenActivity;

public interface MediaFullscreenCallback {
    void inject(MediaFullscreenActivity activity);
}
