/*
 * Opens the tapped media full screen. ActivityUtils.toMediaItem converts the wrapper, and the
 * result goes into an intent for MediaFullscreenActivity, started from the image view's context.
 * Only the image view and the wrapper are held.
 */
package app.classroom.activities;

import android.view.View;
import android.widget.ImageView;

import app.activities.ActivityUtils;

import com.privivio.common.ui.MediaFullscreenActivity;

public final class MediaClickListener implements View.OnClickListener {
  public final ImageView imageView;
  public final MediaWrapper mediaWrapper;

  @Override
  public final void onClick(View v) {
    ImageView imageView = this.imageView;
    MediaWrapper mediaWrapper = this.mediaWrapper;

    imageView.getContext().startActivity(
      MediaFullscreenActivity.Companion.createIntent(imageView.getContext(), ActivityUtils.toMediaItem(mediaWrapper), true));
  }

  public MediaClickListener(ImageView imageView, MediaWrapper mediaWrapper) {
    this.imageView = imageView;
    this.mediaWrapper = mediaWrapper;
  }
}
