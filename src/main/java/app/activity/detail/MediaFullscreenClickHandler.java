/*
 * Click handler that opens the tapped media in MediaFullscreenActivity. The held MediaWrapper is
 * converted by ActivityUtils.toMediaItem, and the intent is started from the image view's context;
 * the body matches MediaFullscreenClickListener.
 */
package app.activity.detail;

import android.view.View;
import android.widget.ImageView;

import app.activities.ActivityUtils;
import app.classroom.activities.MediaWrapper;

import com.privivio.common.ui.MediaFullscreenActivity;

public final class MediaFullscreenClickHandler implements View.OnClickListener {

    /**
     * Used only as the context source; the clicked view passed to onClick is ignored.
     */
    public final ImageView imageView;
    public final MediaWrapper mediaWrapper;

    public MediaFullscreenClickHandler(ImageView imageView, MediaWrapper mediaWrapper) {
        this.imageView = imageView;
        this.mediaWrapper = mediaWrapper;
    }

    @Override
    public final void onClick(View it) {
        imageView.getContext().startActivity(MediaFullscreenActivity.Companion.createIntent(imageView.getContext(),
                ActivityUtils.toMediaItem(mediaWrapper), true));
    }
}
