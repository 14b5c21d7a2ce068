/*
 * Adapter for the attachment strip. H creates one row view per item, and F binds the Media at a
 * position from e_3 into it. Binding picks either a loaded image or a file name from the type's
 * ordinal. It shows a pending overlay with a percentage until the item is uploaded, and it
 * installs a MediaUploadCallback so later upload events update that row. Delete taps go to the
 * MediaRemoveListener given at construction.
 */
package app.compose.broadcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;

import app.common.util.ViewExtensionsKt;
import q.v.c.j_2;

import java.io.File;

public final class MediaAttachmentAdapter extends b.u.f.a.a.a.a<Media> {
    /**
     * Passed to each row's delete listener along with that row's Media.
     */
    public final MediaRemoveListener callbacks;
    public final Context context;

    public interface MediaRemoveListener {
        void removeMedia(Media media);
    }

    /**
     * Implemented by MediaUploadCallback; F installs one on each Media it binds.
     */
    public interface UploadProgressListener {
        void onUploadComplete();

        void onUploadFailed(String str);

        void onUploadStarted();
    }

    /**
     * Inflates the row layout into itself, so every child lookup in F runs against this view.
     */
    public static final class MediaItemView extends RelativeLayout {
        public MediaItemView(Context context) {
            super(context);
            j_2.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_compose_broadcast_attachment, this, true);
        }
    }

    public MediaAttachmentAdapter(Context context, MediaRemoveListener mediaRemoveListener) {
        j_2.e(context, "context");
        j_2.e(mediaRemoveListener, "callbacks");
        this.context = context;
        this.callbacks = mediaRemoveListener;
    }

    @Override
    public View H(ViewGroup parent, int i) {
        j_2.e(parent, "parent");
        // Every row is built the same way; the view type i is not consulted.
        return new MediaItemView(this.context);
    }

    @Override
    public void F(View view, int i) {
        j_2.e(view, "view");
        // A view of any other class is left unbound.
        if (view instanceof MediaItemView) {
            MediaItemView mediaItemView = (MediaItemView) view;
            Media media = this.e_3.get(i);
            MediaRemoveListener mediaRemoveListener = this.callbacks;
            j_2.e(media, "item");
            j_2.e(mediaRemoveListener, "callbacks");
            y.a.a.d.d(j_2.j("bind() called() with position = ", Integer.valueOf(i)), new Object[0]);
            // The position is written to the Media on every bind, so it tracks the row where the
            // item currently shows.
            media.setPosition(i);
            int ordinal = media.getType().ordinal();
            // Ordinals 0 and 1 load an image and hide the name, and ordinal 3 clears the image and
            // shows the file name. Any other ordinal changes neither, so a reused row keeps what
            // an earlier bind left.
            if (ordinal == 0 || ordinal == 1) {
                ImageView imageView = (ImageView) mediaItemView.findViewById(R.id.imageView);
                j_2.d(imageView, "imageView");
                ViewExtensionsKt.loadAvatarImage(imageView, media.getAlbumFile());
                TextView fileNameView = (TextView) mediaItemView.findViewById(R.id.textViewFileName);
                j_2.d(fileNameView, "textViewFileName");
                fileNameView.setVisibility(8);
            } else if (ordinal == 3) {
                ImageView documentImageView = (ImageView) mediaItemView.findViewById(R.id.imageView);
                // Clearing through Glide also cancels a photo load still pending for this tile.
                b.b0.a.a.j(documentImageView).clear(documentImageView);
                TextView fileNameView = (TextView) mediaItemView.findViewById(R.id.textViewFileName);
                j_2.d(fileNameView, "textViewFileName");
                fileNameView.setVisibility(0);
                TextView fileNameText = (TextView) mediaItemView.findViewById(R.id.textViewFileName);
                File file = media.getFile();
                // A Media without a file shows an empty name.
                fileNameText.setText(file == null ? null : file.getName());
            }
            ((ImageView) mediaItemView.findViewById(R.id.imageViewDelete)).setOnClickListener(new MediaItemClickListener(mediaRemoveListener, media));
            FrameLayout frameLayout = (FrameLayout) mediaItemView.findViewById(R.id.frameLayoutPendingUpload);
            j_2.d(frameLayout, "frameLayoutPendingUpload");
            // The overlay stays visible until isUploaded is true. The text is the progress plus a
            // sign, so a progress of 40 shows "40%".
            frameLayout.setVisibility(media.isUploaded() ? 8 : 0);
            ((TextView) mediaItemView.findViewById(R.id.textViewProgress)).setText(media.getUploadProgress() + "%");
            // Each bind replaces the Media's listener, so upload events reach the row most
            // recently bound to that item.
            media.setProgressListener(new MediaUploadCallback(mediaItemView, media));
        }
    }
}
