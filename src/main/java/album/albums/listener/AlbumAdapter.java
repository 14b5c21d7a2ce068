/*
 * Binds albums to list rows: H creates one AlbumItemView per row, and F fills a row for the album
 * at a given position. F sets the title. It loads the cover thumbnail through Glide with a center
 * crop and rounded top corners, using a rounded empty-album drawable as the thumbnail request. It
 * wires the root and the like text to click listeners that carry the listener and the album. It
 * then shows the parsed photo, video and note counts and a like count. The separator is set last
 * because it reads the visibility that the earlier steps gave the like and favorite views.
 */
package album.albums.listener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.image2.GlideRequestManager;
import app.common.AppFormatter;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import android.graphics.Bitmap;

import com.privivio.common.di.GlideRequest;
import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.albums.Count;
import com.privivio.privivio.data.albums.Cover;

public final class AlbumAdapter extends b.u.f.a.a.a.a<Album> {
    /**
     * Context used to construct every new row in H.
     */
    public final Context context;
    /**
     * Passed into each row's click listeners together with that row's album.
     */
    public final ClassroomAlbumsAdapter.AlbumActionListener listener;

    public AlbumAdapter(Context context, ClassroomAlbumsAdapter.AlbumActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void F(View view, int position) {
        // Views that are not an AlbumItemView are skipped, and nothing on them is bound.
        final AlbumItemView albumItemView = view instanceof AlbumItemView ? (AlbumItemView) view : null;
        if (albumItemView != null) {
            // The album is read from the inherited e_3 by position, and the cast assumes each
            // element there is an Album.
            Album album = (Album) e_3.get(position);
            ClassroomAlbumsAdapter.AlbumActionListener listener = this.listener;
            ((TextView) albumItemView.findViewById(R.id.textViewAlbumName)).setText(album.getTitle());

            // Rounded, center-cropped placeholder shown when the cover cannot be loaded
            GlideRequest<Drawable> emptyAlbumRequest = ImageLoader.with(albumItemView.getContext())
                    .load(R.drawable.background_empty_album);
            // Center crop is listed before rounding, so the corners are cut from the already
            // cropped image.
            Transformation<Bitmap>[] transformations = new Transformation[2];
            transformations[0] = new CenterCrop();
            RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.TOP;
            // The radius is the grid dimension in pixels truncated to int, the margin is zero, and
            // cornerType TOP limits rounding to the top corners.
            transformations[1] = new RoundedCornersTransformation((int) albumItemView.getContext().getResources()
                    .getDimension(R.dimen.material_baseline_grid_1x), 0, cornerType);
            GlideRequest<Drawable> emptyAlbumPlaceholder = emptyAlbumRequest.transform(transformations);

            GlideRequestManager requests = ImageLoader.with(albumItemView.getContext());
            Cover cover = album.getCover();
            // A missing cover, or a cover with no thumbnail, passes null as the load model.
            GlideRequest coverRequest = requests.load(cover != null ? cover.getThumbnail() : null);
            // The rounded empty-album request is attached as the thumbnail, so it is what the view
            // shows while the cover request is pending.
            coverRequest.thumbnail(emptyAlbumPlaceholder);
            // Uses the same crop and corner settings as the placeholder, so both images have the
            // same shape.
            coverRequest.transform(new CenterCrop(),
                    new RoundedCornersTransformation((int) albumItemView.getContext().getResources()
                    .getDimension(R.dimen.material_baseline_grid_1x), 0, cornerType))
                    .into((ImageView) albumItemView.findViewById(R.id.imageViewAlbumCover));

            ((ConstraintLayout) albumItemView.findViewById(R.id.constraintLayoutRoot))
                    .setOnClickListener(new AlbumSelectClickListener(listener, album));

            Count photoCount = album.getCount();
            String photos;
            int photoTotal;
            // A missing count object or photo field counts as zero; otherwise the string is parsed
            // with Integer.parseInt, which needs a decimal integer.
            if (photoCount != null && (photos = photoCount.getPhotos()) != null) {
                photoTotal = Integer.parseInt(photos);
            } else {
                photoTotal = 0;
            }
            // getCount is read again for each field, and a null count or a null video field gives
            // zero.
            Count videoCount = album.getCount();
            String videos;
            int videoTotal;
            if (videoCount != null && (videos = videoCount.getVideos()) != null) {
                videoTotal = Integer.parseInt(videos);
            } else {
                videoTotal = 0;
            }
            Count noteCount = album.getCount();
            String notes;
            int noteTotal;
            if (noteCount != null && (notes = noteCount.getNotes()) != null) {
                noteTotal = Integer.parseInt(notes);
            } else {
                noteTotal = 0;
            }
            TextView textViewContentCount = (TextView) albumItemView.findViewById(R.id.textViewAlbumContentCount);
            Context itemContext = albumItemView.getContext();
            // The three totals go to the formatter in the order photos, videos, notes, so an album
            // with 3 photos and 1 note passes 3, 0, 1.
            textViewContentCount.setText(AppFormatter.formatMediaCounts(itemContext, photoTotal, videoTotal, noteTotal));

            int likeTotal;
            // Unlike the media counts, the like count is inside a try, so text that does not
            // parse, such as an empty string, becomes zero likes.
            try {
                String likeCount = album.getLikeCount();
                if (likeCount != null) {
                    likeTotal = Integer.parseInt(likeCount);
                } else {
                    likeTotal = 0;
                }
            } catch (NumberFormatException e) {
                likeTotal = 0;
            }
            ((TextView) albumItemView.findViewById(R.id.textViewLike))
                    .setText(albumItemView.getResources()
                    .getQuantityString(R.plurals.parent_quantity, likeTotal, Integer.valueOf(likeTotal)));
            // The like text is hidden when the total is zero, so a total of 0 shows nothing even
            // though the plural text was still set.
            View textViewLike = (TextView) albumItemView.findViewById(R.id.textViewLike);
            textViewLike.setVisibility(likeTotal > 0 ? View.VISIBLE : View.GONE);
            ((TextView) albumItemView.findViewById(R.id.textViewLike))
                    .setOnClickListener(new AlbumAddClickListener(listener, album));

            View imageViewFavorite = (ImageView) albumItemView.findViewById(R.id.imageViewFavorite);
            // The favorite icon is always hidden here, so the separator check below effectively
            // follows the like text alone.
            imageViewFavorite.setVisibility(View.GONE);

            // The separator is only shown while the favorite icon or the like text is visible
            View viewSeparator = albumItemView.findViewById(R.id.viewSeparator);
            View favoriteView = (ImageView) albumItemView.findViewById(R.id.imageViewFavorite);
            // With the favorite icon hidden, a likeTotal of 2 keeps showSeparator true, and a
            // likeTotal of 0 turns it false.
            boolean showSeparator = true;
            if (favoriteView.getVisibility() != View.VISIBLE) {
                View likeView = (TextView) albumItemView.findViewById(R.id.textViewLike);
                if (likeView.getVisibility() != View.VISIBLE) {
                    showSeparator = false;
                }
            }
            viewSeparator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View H(ViewGroup parent, int viewType) {
        // Each row gets a new view built on the stored context; parent and viewType are not used.
        return new AlbumItemView(context);
    }

    /**
     * Row view that inflates the album item layout into itself and sizes itself to full width and
     * content height.
     */
    public static final class AlbumItemView extends RelativeLayout {
        public AlbumItemView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_classroom_album, this, true);
            // Layout params are set here because the view is built without being given a parent.
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
