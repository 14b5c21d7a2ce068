/*
 * Renders the move-to-album list from four row kinds: a media summary header, a new-album button,
 * classroom headings and album rows. getItemViewType maps each item's class to an AlbumItemType
 * number, and createView builds the view for that number. bindView then dispatches on the view's
 * class and casts the item at the same position to the matching type. Album rows show the cover,
 * title and media counts, plus a check mark taken from the base adapter's selectedItems. Taps on
 * the new-album row go to OnNewAlbumClickListener.
 */
package album.movetoalbum.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFormatter;
import app.image2.GlideRequestManager;
import app.ui.extensions.ViewExtensionsKt;
import com.privivio.common.di.GlideRequest;
import com.privivio.privivio.R;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.albums.Count;
import com.privivio.privivio.data.albums.Cover;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import q.v.c.Intrinsics;

public final class MoveToAlbumAdapter extends b.u.f.a.a.a.RecyclerViewAdapterBase<AlbumListItem> {
    public final Context context;
    /**
     * Attached to the new-album row on each bind.
     */
    public final OnNewAlbumClickListener listener;

    public MoveToAlbumAdapter(Context context, OnNewAlbumClickListener onNewAlbumClickListener) {
        Intrinsics.e(context, "context");
        Intrinsics.e(onNewAlbumClickListener, "listener");
        this.context = context;
        this.listener = onNewAlbumClickListener;
    }

    @Override
    public void bindView(View view, int i2) {
        Intrinsics.e(view, "view");
        if (view instanceof MediasSummaryViewHolder) {
            MediasSummaryViewHolder mediasSummaryViewHolder = (MediasSummaryViewHolder) view;
            MediasSummary mediasSummary = (MediasSummary) items.get(i2);
            Intrinsics.e(mediasSummary, "mediasSummary");
            Media media = mediasSummary.media;
            // Loads the media thumbnail, or a null URL when the summary has no media,
            // center-cropped with all corners rounded by one baseline grid unit and no margin.
            ViewExtensionsKt.getRequestManager(mediasSummaryViewHolder.getContext()).load((String) (media != null ? media.getThumbnail() : null)).transform(new CenterCrop(), new RoundedCornersTransformation((int) mediasSummaryViewHolder.getContext().getResources().getDimension(R.dimen.material_baseline_grid_1x), 0, RoundedCornersTransformation.CornerType.ALL)).into((ImageView) mediasSummaryViewHolder.findViewById(R.id.imageViewMediasSummary));
            ((TextView) mediasSummaryViewHolder.findViewById(R.id.textViewMediasSummary)).setText(mediasSummary.title);
        } else if (view instanceof NewAlbumViewHolder) {
            NewAlbumViewHolder newAlbumViewHolder = (NewAlbumViewHolder) view;
            OnNewAlbumClickListener onNewAlbumClickListener = this.listener;
            Intrinsics.e(onNewAlbumClickListener, "listener");
            ((LinearLayout) newAlbumViewHolder.findViewById(R.id.linearLayoutNewAlbum)).setOnClickListener(new ClickListenerAdapter(onNewAlbumClickListener));
        } else if (view instanceof ClassroomItemView) {
            ClassroomItemView classroomItemView = (ClassroomItemView) view;
            ClassroomItem classroomItem = (ClassroomItem) items.get(i2);
            Intrinsics.e(classroomItem, "classroom");
            ((TextView) classroomItemView.findViewById(R.id.textViewClassroomName)).setText(classroomItem.name);
        } else if (view instanceof AlbumViewHolder) {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) view;
            AlbumSelection albumSelection = (AlbumSelection) items.get(i2);
            // The selection flag for this position comes from the base adapter and defaults to
            // false when no entry exists.
            boolean z2 = selectedItems.get(i2, false);
            Intrinsics.e(albumSelection, "albumDTO");
            // Placeholder built from the empty-album drawable with only the left corners rounded,
            // matching the cover's shape.
            GlideRequest<Drawable> fallbackRequest = ViewExtensionsKt.getRequestManager(albumViewHolder.getContext()).load(R.drawable.background_empty_album).transform(new CenterCrop(), new RoundedCornersTransformation((int) albumViewHolder.getContext().getResources().getDimension(R.dimen.material_baseline_grid_1x), 0, RoundedCornersTransformation.CornerType.LEFT));
            Intrinsics.d(fallbackRequest, "with(context)\n          …rmation.CornerType.LEFT))");
            GlideRequestManager requestManager = ViewExtensionsKt.getRequestManager(albumViewHolder.getContext());
            Cover cover = albumSelection.album.getCover();
            // A null cover gives a null URL.
            GlideRequest coverRequest = requestManager.load((String) (cover != null ? cover.getThumbnail() : null));
            // The placeholder is set as the cover request's thumbnail, so the empty-album
            // background shows while the cover loads.
            coverRequest.thumbnail(fallbackRequest);
            coverRequest.transform(new CenterCrop(), new RoundedCornersTransformation((int) albumViewHolder.getContext().getResources().getDimension(R.dimen.material_baseline_grid_1x), 0, RoundedCornersTransformation.CornerType.LEFT)).into((ImageView) albumViewHolder.findViewById(R.id.imageViewClassroomAlbum));
            ((TextView) albumViewHolder.findViewById(R.id.textViewClassroomAlbumTitle)).setText(albumSelection.album.getTitle());
            Count count = albumSelection.album.getCount();
            String photos;
            // Counts arrive as strings. A null Count or a null field gives 0, and a non-numeric
            // string makes Integer.parseInt throw NumberFormatException.
            int photoCount = count != null && (photos = count.getPhotos()) != null ? Integer.parseInt(photos) : 0;
            Count count2 = albumSelection.album.getCount();
            String videos;
            int videoCount = count2 != null && (videos = count2.getVideos()) != null ? Integer.parseInt(videos) : 0;
            Count count3 = albumSelection.album.getCount();
            String notes;
            int noteCount = count3 != null && (notes = count3.getNotes()) != null ? Integer.parseInt(notes) : 0;
            TextView textView = (TextView) albumViewHolder.findViewById(R.id.textViewClassroomAlbumContent);
            Context context3 = albumViewHolder.getContext();
            Intrinsics.d(context3, "context");
            // For example, photos "3", videos null and notes "1" pass 3, 0 and 1 to the formatter.
            textView.setText(AppFormatter.formatMediaCounts(context3, photoCount, videoCount, noteCount));
            ImageView imageView = (ImageView) albumViewHolder.findViewById(R.id.imageViewAlbumCheck);
            Intrinsics.d(imageView, "imageViewAlbumCheck");
            // The check mark is VISIBLE (0) for a selected position and GONE (8) otherwise.
            imageView.setVisibility(z2 ? 0 : 8);
        }
    }

    @Override
    public View createView(ViewGroup viewGroup, int i2) {
        Intrinsics.e(viewGroup, "parent");
        // Type numbers 1 to 4 map to their views; any other number, including the 0 from
        // getItemViewType, falls back to the summary view.
        if (i2 == AlbumItemType.MEDIAS_SUMMARY.getViewType()) {
            return new MediasSummaryViewHolder(this.context);
        }
        if (i2 == AlbumItemType.NEW_ALBUM.getViewType()) {
            return new NewAlbumViewHolder(this.context);
        }
        if (i2 == AlbumItemType.SCHOOL.getViewType()) {
            return new ClassroomItemView(this.context);
        }
        if (i2 == AlbumItemType.ALBUM.getViewType()) {
            return new AlbumViewHolder(this.context);
        }
        return new MediasSummaryViewHolder(this.context);
    }

    @Override
    public int getItemViewType(int i2) {
        AlbumListItem albumListItem = items.get(i2);
        if (albumListItem instanceof MediasSummary) {
            return AlbumItemType.MEDIAS_SUMMARY.getViewType();
        }
        if (albumListItem instanceof NewAlbumItem) {
            return AlbumItemType.NEW_ALBUM.getViewType();
        }
        if (albumListItem instanceof ClassroomItem) {
            return AlbumItemType.SCHOOL.getViewType();
        }
        if (albumListItem instanceof AlbumSelection) {
            return AlbumItemType.ALBUM.getViewType();
        }
        // Items of any other class get 0, which no AlbumItemType uses.
        return 0;
    }

    public interface OnNewAlbumClickListener {
        void onNewAlbumClick();
    }

    /**
     * Each row view below inflates its own layout into itself and sets full-width, wrap-height
     * list layout params.
     */
    public static final class MediasSummaryViewHolder extends RelativeLayout {
        public MediasSummaryViewHolder(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_add_to_album_medias_summary, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public static final class NewAlbumViewHolder extends RelativeLayout {
        public NewAlbumViewHolder(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_add_to_album_new_album, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public static final class ClassroomItemView extends RelativeLayout {
        public ClassroomItemView(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_transfer_to_album_classroom, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public static final class AlbumViewHolder extends RelativeLayout {
        public AlbumViewHolder(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_add_to_album_classroom_album, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }
}
