/*
 * Relays upload callbacks for one media to the grid cell bound for it; MediasAdapter creates one
 * on each bind. Each callback posts a runnable on the cell's frameLayoutPendingUpload, so the work
 * runs on the UI thread whichever thread reports the event.
 */
package app.compose.handlers;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.compose.broadcast.MediaAttachmentAdapter;
import app.compose.handlers.ComposeAdapter.MediasPreviewView.MediasAdapter.MediaView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;

import java.util.List;

public final class UploadListener implements MediaAttachmentAdapter.UploadProgressListener {
  
  public final MediaView itemView;
  public final Media media;
  public final List<Media> mediaList;
  public final TextView textView;
  public final ComposeAdapter composeAdapter;

  public  UploadListener(
    MediaView itemView,
    Media media,
    List<Media> mediaList,
    TextView textView,
    ComposeAdapter composeAdapter) {
    this.itemView = itemView;
    this.media = media;
    this.mediaList = mediaList;
    this.textView = textView;
    this.composeAdapter = composeAdapter;
  }

  // UploadProgressListener

  @Override
  public void onUploadStarted() {
    ((FrameLayout) itemView.findViewById(R.id.frameLayoutPendingUpload))
        .post(new UpdateProgressRunnable(itemView, media));
  }

  /**
   * Failure hands the runnable only the cell and the error message; the media is not passed on
   * here.
   */
  @Override
  public void onUploadFailed(String errMessage) {
    ((FrameLayout) itemView.findViewById(R.id.frameLayoutPendingUpload))
        .post(new SetProgressTextRunnable(itemView, errMessage));
  }

  /**
   * Completion is the only callback that passes on the whole media list, the uploaded-count label
   * and the adapter, along with the cell and media.
   */
  @Override
  public void onUploadComplete() {
    ((FrameLayout) itemView.findViewById(R.id.frameLayoutPendingUpload))
        .post(new UploadCountRunnable(itemView, media, mediaList, textView, composeAdapter));
  }
}
