/*
 * Drives the album screen list of AlbumListItem rows: getItemViewType maps an AlbumHeaderItem, an
 * ActionItem or a MediaDto to its view type, H builds the matching holder and F binds media rows
 * and header rows. The header row nests its own AlbumDetailAdapter, which receives the same
 * readOnly flag and Callbacks, so one flag hides action controls at both levels. Media holders
 * wire their buttons once at creation and get the current position through their tag at each bind.
 * M supplies the progress view inflated from view_progress.
 */
package app.album.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.u.f.a.b.a.a;
import com.privivio.privivio.R;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.albums.Album;
import kotlin.Lazy;
import q.v.c.Intrinsics;

public final class AlbumMediaAdapter extends a<AlbumListItem> {

    public final Context context;

    /**
     * When true, media rows hide their include_media_action block (GONE), and nested detail
     * adapters hide their action block.
     */
    public final boolean readOnly;

    public final Callbacks callbacks;

    public AlbumMediaAdapter(Context context, boolean z, Callbacks callbacks) {
        super();
        Intrinsics.e(context, "context");
        Intrinsics.e(callbacks, "callbacks");
        this.context = context;
        this.readOnly = z;
        this.callbacks = callbacks;
    }

    @Override
    public void F(View view, int i) {
        Intrinsics.e(view, "view");
        // Action rows need no binding here; their listeners were set when the holder was built.
        if (view instanceof HeaderHolder) {
            ((HeaderHolder) view).bindHeader((AlbumHeaderItem) this.items.get(i));
        } else if (view instanceof MediaHolder) {
            ((MediaHolder) view).setTag(Integer.valueOf(i));
            MediaDto media = (MediaDto) this.items.get(i);
            Intrinsics.e(media, "mediaDTO");
            View include_media_action = ((MediaHolder) view).findViewById(R.id.include_media_action);
            Intrinsics.d(include_media_action, "include_media_action");
            // i2 starts as VISIBLE (0) and is only changed below for thumbnails that are not
            // videos.
            int i2 = 0;
            boolean z = this.readOnly;
            include_media_action.setVisibility(z ? 8 : 0);
            // Notes show their caption as text instead of an image, so the image view is GONE and
            // the note view VISIBLE.
            if (media.media.isNote()) {
                ImageView imageView = (ImageView) ((MediaHolder) view).findViewById(R.id.imageViewMedia);
                Intrinsics.d(imageView, "imageViewMedia");
                imageView.setVisibility(8);
                TextView textView = (TextView) ((MediaHolder) view).findViewById(R.id.textViewNote);
                Intrinsics.d(textView, "textViewNote");
                // After the caption is set, NoteLineLimiter is posted to the note view's queue, so
                // it runs after this bind returns rather than before the text is in place.
                textView.setVisibility(0);
                ((TextView) ((MediaHolder) view).findViewById(R.id.textViewNote)).setText(media.media.getCaption());
                ((TextView) ((MediaHolder) view).findViewById(R.id.textViewNote)).post(new NoteLineLimiter((MediaHolder) view));
            } else {
                // Media other than notes show the thumbnail; the play icon is shown only when
                // isVideo is true.
                ImageView imageView = (ImageView) ((MediaHolder) view).findViewById(R.id.imageViewMedia);
                Intrinsics.d(imageView, "imageViewMedia");
                imageView.setVisibility(0);
                TextView textView = (TextView) ((MediaHolder) view).findViewById(R.id.textViewNote);
                Intrinsics.d(textView, "textViewNote");
                textView.setVisibility(8);
                ImageView imageView2 = (ImageView) ((MediaHolder) view).findViewById(R.id.imageViewMedia);
                Intrinsics.d(imageView2, "imageViewMedia");
                b.b0.a.a.e(imageView2, media.media.getThumbnail());
                imageView2 = (ImageView) ((MediaHolder) view).findViewById(R.id.imageViewVideoPlayIcon);
                Intrinsics.d(imageView2, "imageViewVideoPlayIcon");
                if (!media.media.isVideo()) {
                    i2 = 8;
                }
                imageView2.setVisibility(i2);
            }
            // Parsed like the album count: null or non-numeric text gives 0, e.g. "7" gives 7 and
            // "abc" gives 0 through NumberFormatException.
            int likeCount;
            try {
                String parseFrom = media.media.getLikeCount();
                if (parseFrom != null) {
                    likeCount = Integer.parseInt(parseFrom);
                } else {
                    likeCount = 0;
                }
            } catch (NumberFormatException e) {
                likeCount = 0;
            }
            ((Button) ((MediaHolder) view).findViewById(R.id.buttonLike)).setText(((MediaHolder) view).getResources().getQuantityString(R.plurals.parent_quantity, likeCount, Integer.valueOf(likeCount)));
            Button buttonLike = (Button) ((MediaHolder) view).findViewById(R.id.buttonLike);
            Intrinsics.d(buttonLike, "buttonLike");
            // INVISIBLE (4) for zero likes keeps the button's space, so tiles keep the same
            // layout.
            buttonLike.setVisibility(likeCount > 0 ? 0 : 4);
            ((ImageButton) ((MediaHolder) view).findViewById(R.id.imageButtonStartFavorite)).setSelected(Intrinsics.a(media.media.isFavorite(), Boolean.TRUE));
            // The selection mark is VISIBLE only while the MediaDto's selected flag is true.
            ImageView imageView3 = (ImageView) ((MediaHolder) view).findViewById(R.id.imageViewSelected);
            Intrinsics.d(imageView3, "imageViewSelected");
            imageView3.setVisibility(media.selected ? 0 : 8);
        }
    }

    @Override
    public View H(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        // Unknown view types fall back to a media tile.
        return viewType == ViewTypeIds.Header.getViewType()
                ? new HeaderHolder(this.context)
                : (viewType == ViewTypeIds.Action.getViewType()
                ? new ActionHolder(this.context)
                : (viewType == ViewTypeIds.Media.getViewType()
                ? new MediaHolder(this.context)
                : new MediaHolder(this.context)));
    }

    @Override
    public View M(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        // Inflated against parent with attachToRoot false, so parent supplies layout params but
        // the view is returned unattached.
        View progressView = LayoutInflater.from(this.context).inflate(R.layout.view_progress, parent, false);
        Intrinsics.d(progressView, "from(context).inflate(R.…_progress, parent, false)");
        return progressView;
    }

    @Override
    public int getItemViewType(int i) {
        // Positions at or past the item count have no item; obj is then null and the base class's
        // type is used, e.g. with 5 items position 5 takes super.getItemViewType(5).
        Object obj = this.items.size() > i
                ? this.items.get(i)
                : null;
        int value = obj instanceof AlbumHeaderItem
                ? ViewTypeIds.Header.getViewType()
                : (obj instanceof ActionItem
                ? ViewTypeIds.Action.getViewType()
                : (obj instanceof MediaDto
                ? ViewTypeIds.Media.getViewType()
                : super.getItemViewType(i)));
        return value;
    }

    /**
     * The same instance is handed to every AlbumDetailAdapter that a HeaderHolder creates.
     */
    public static abstract interface Callbacks {
        public abstract void cancel();

        public abstract void delete();

        public abstract void onAlbumLike(Album album);

        public abstract void onEditAlbum();

        public abstract void onEditMedia();

        public abstract void onFavoriteAlbum(boolean z, String str);

        public abstract void onLikeMedia(boolean z, String str);

        public abstract void onMediaClick(Media media);

        public abstract void onFavoriteMedia(Media media);

        public abstract void onTransferMedia();
    }

    /**
     * Inner class so its listeners can reach the enclosing adapter; each listener also gets this
     * holder, whose tag F sets to the bound position.
     */
    public final class MediaHolder extends FrameLayout {

        public MediaHolder(Context context) {
            super(context);
            AlbumMediaAdapter adapter = AlbumMediaAdapter.this;
            Intrinsics.e(adapter, "this$0");
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_album_media, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            ((Button) findViewById(R.id.buttonLike)).setOnClickListener(new MediaShareClickListener(adapter, this));
            ((Button) findViewById(R.id.buttonEditAlbum)).setOnClickListener(new MediaDeleteClickListener(adapter, this));
            ((ImageButton) findViewById(R.id.imageButtonStartFavorite)).setOnClickListener(new MediaFavoriteClickListener(adapter, this));
        }
    }

    /**
     * Holds the cancel, delete, move-to-album and edit controls; none of them depends on position,
     * so F leaves this row unbound.
     */
    public final class ActionHolder extends FrameLayout {

        public ActionHolder(Context context) {
            super(context);
            AlbumMediaAdapter adapter = AlbumMediaAdapter.this;
            Intrinsics.e(adapter, "this$0");
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_album_action, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            ((TextView) findViewById(R.id.textViewCancel)).setOnClickListener(new AlbumCancelClickListener(adapter));
            ((TextView) findViewById(R.id.textViewDelete)).setOnClickListener(new AlbumDeleteClickListener(adapter));
            ((TextView) findViewById(R.id.textViewMoveToAlbum)).setOnClickListener(new AlbumRetryClickListener(adapter));
            ((TextView) findViewById(R.id.textViewEdit)).setOnClickListener(new AlbumActionClickListener(adapter));
        }
    }

    /**
     * Header row that hosts a vertical RecyclerView driven by its own AlbumDetailAdapter.
     */
    public final class HeaderHolder extends FrameLayout {

        public final Lazy detailAdapter$delegate;

        public HeaderHolder(Context context) {
            super(context);
            AlbumMediaAdapter adapter = AlbumMediaAdapter.this;
            Intrinsics.e(adapter, "this$0");
            Intrinsics.e(context, "context");
            // The nested adapter reads readOnly and callbacks from the enclosing AlbumMediaAdapter
            // when the Lazy value is first taken, which happens at the end of this constructor.
            this.detailAdapter$delegate = m.h.c0.a.b0(() -> new AlbumDetailAdapter(context, AlbumMediaAdapter.this.readOnly, AlbumMediaAdapter.this.callbacks));
            LayoutInflater.from(context).inflate(R.layout.item_album_detail, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            // Orientation 1 is vertical, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            recyclerView.setAdapter(this.getAlbumDetailAdapter());
        }

        private final AlbumDetailAdapter getAlbumDetailAdapter() {
            return (AlbumDetailAdapter) this.detailAdapter$delegate.getValue();
        }

        /**
         * Each bind hands the header's item list to the same nested adapter instead of making a
         * new one.
         */
        public final void bindHeader(AlbumHeaderItem header) {
            Intrinsics.e(header, "header");
            this.getAlbumDetailAdapter().f(header.items);
        }
    }
}
