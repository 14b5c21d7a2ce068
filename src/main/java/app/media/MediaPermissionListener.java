/*
 * Handles a permission result for a MediaFullscreenActivity. When permission is granted, it passes
 * to m.h.c0.a.Z a block that calls download with the view model and the current media's download
 * URL. When it is denied, nothing happens.
 */
package app.media;

import app.data.CommonMedia;

import com.privivio.common.download.DownloadViewModel;
import com.privivio.common.ui.MediaFullscreenActivity;


import java.util.Objects;

import q.v.c.j_2;

// Starts the download once the storage permission is granted.
public final class MediaPermissionListener implements m.h.z.c {

    public final MediaFullscreenActivity activity;

    @Override
    public final void accept(Object v) {
        MediaFullscreenActivity activity = this.activity;
        Boolean granted = (Boolean) v;
        MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
        j_2.e(activity, "this$0");
        j_2.d(granted, "granted");
        if (granted) {
            DownloadViewModel model = activity.getViewModel();
            CommonMedia media = activity.media;
            String url = null;
            if (media != null) {
                // With no media the URL stays null and is passed to download as it is.
                url = media.getDownloadUrl();
            }
            Objects.requireNonNull(model);
            // url is reassigned above, so it is not effectively final; this final copy lets the
            // lambda capture it.
            final String downloadUrl = url;
            m.h.c0.a.Z(h.n.a.g(model), null, null, (launchScope, launchContinuation) -> common.download.DownloadContinuationKt.download(model, downloadUrl, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
        }
    }

    public MediaPermissionListener(MediaFullscreenActivity activity) {
        this.activity = activity;
    }
}
