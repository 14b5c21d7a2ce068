/*
 * Shows the album detail list inside the album header: each item's class picks a view type in
 * getItemViewType, H builds the matching row view and F fills it for a position. AlbumDetailItem
 * rows show a header and content text, AlbumDividerItem rows a thin line, and AlbumActionItem rows
 * the like, edit and favourite buttons. The readOnly flag and callbacks are handed in at
 * construction and fixed for the adapter's life.
 */
package app.album.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ViewExtensionsKt;
import b.u.f.a.a.a.a;
import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import h.i.c.ContextCompat;
import q.v.c.Intrinsics;

public final class AlbumDetailAdapter extends a<AlbumItem> {

    public final Context context;

    /**
     * When true, F hides the album action block with GONE.
     */
    public final boolean readOnly;

    public final AlbumMediaAdapter.Callbacks callbacks;

    public AlbumDetailAdapter(Context context, boolean z, AlbumMediaAdapter.Callbacks callbacks) {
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
        if (view instanceof DetailItemHolder) {
            FrameLayout layout = (DetailItemHolder) view;
            // Rows built as DetailItemHolder are expected to hold an AlbumDetailItem at position
            // i.
            AlbumDetailItem item = (AlbumDetailItem) this.items.get(i);
            Intrinsics.e(item, "item");
            ((TextView) layout.findViewById(R.id.textViewAlbumDetailHeader)).setText(item.header);
            ((TextView) layout.findViewById(R.id.textViewAlbumDetailContent)).setText(item.content);
        }
        else {
            if (view instanceof DetailActionHolder) {
                DetailActionHolder holder = (DetailActionHolder) view;
                // The position is kept as the holder's tag; the like and favourite listeners were
                // built with this holder.
                holder.setTag(Integer.valueOf(i));
                AlbumActionItem action = (AlbumActionItem) this.items.get(i);
                Intrinsics.e(action, "albumAction");
                // likeCount is parsed from the album's string; a null album, a null string or text
                // that is not an integer all give 0, e.g. "12" gives 12 and "12a" gives 0.
                int likeCount;
                try {
                    Album album = action.album;
                    if (album != null) {
                        String parseFrom = album.getLikeCount();
                        if (parseFrom != null) {
                            likeCount = Integer.parseInt(parseFrom);
                        } else {
                            likeCount = 0;
                        }
                    } else {
                        likeCount = 0;
                    }
                }
                catch (NumberFormatException e) {
                    likeCount = 0;
                }
                View clAlbumDetailAction = (ConstraintLayout) holder.findViewById(R.id.cl_album_detail_action);
                Intrinsics.d(clAlbumDetailAction, "cl_album_detail_action");
                // Visibility 0 is VISIBLE and 8 is GONE, so read-only lists drop the action block
                // and its space.
                clAlbumDetailAction.setVisibility(!this.readOnly ? 0 : 8);
                ((Button) holder.findViewById(R.id.buttonLike)).setText(holder.getResources().getQuantityString(R.plurals.parent_quantity, likeCount, Integer.valueOf(likeCount)));
                Button buttonLike = (Button) holder.findViewById(R.id.buttonLike);
                Intrinsics.d(buttonLike, "buttonLike");
                // With no likes the button is INVISIBLE (4), so it keeps its space and the row
                // layout does not shift.
                buttonLike.setVisibility(likeCount > 0 ? 0 : 4);
                Album album = action.album;
                // A null album counts as not favourite; otherwise getAllFav is compared with
                // Boolean.TRUE.
                holder.setFavorite(album != null ? Intrinsics.a(album.getAllFav(), Boolean.TRUE) : false);
                ((Button) holder.findViewById(R.id.buttonEditAlbum)).setText(holder.getResources().getText(R.string.edit_album));
            }
        }
    }

    @Override
    public View H(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        // Unknown view types fall back to a detail row.
        return viewType == AlbumItemType.AlbumDetail.getViewType()
                ? new DetailItemHolder(this.context)
                : (viewType == AlbumItemType.AlbumDivider.getViewType()
                ? new DividerView(this.context)
                : (viewType == AlbumItemType.AlbumAction.getViewType()
                ? new DetailActionHolder(this.context)
                : new DetailItemHolder(this.context)));
    }

    @Override
    public int getItemViewType(int i) {
        Object obj = this.items.get(i);
        // Items of any other class get type 0.
        int value = obj instanceof AlbumDetailItem
                ? AlbumItemType.AlbumDetail.getViewType()
                : (obj instanceof AlbumDividerItem
                ? AlbumItemType.AlbumDivider.getViewType()
                : (obj instanceof AlbumActionItem
                ? AlbumItemType.AlbumAction.getViewType()
                : 0));
        return value;
    }

    /**
     * Inflates the header/content row layout into itself and spans the list width with a
     * wrap-content height (-1, -2).
     */
    public static final class DetailItemHolder extends FrameLayout {

        public DetailItemHolder(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_album_detail_item, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    /**
     * Inner class so its listeners can reach the enclosing adapter; it inflates the action row and
     * wires the like, edit and favourite buttons once per view.
     */
    public final class DetailActionHolder extends FrameLayout {

        public DetailActionHolder(Context context) {
            super(context);
            AlbumDetailAdapter adapter = AlbumDetailAdapter.this;
            Intrinsics.e(adapter, "this$0");
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_album_detail_action, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            // Horizontal padding only, taken from the 2x baseline grid dimension.
            int padding = this.getResources().getDimensionPixelSize(R.dimen.material_baseline_grid_2x);
            this.setPadding(padding, 0, padding, 0);
            ((Button) this.findViewById(R.id.buttonLike)).setOnClickListener(new AlbumClickListener(adapter, this));
            ((Button) this.findViewById(R.id.buttonEditAlbum)).setOnClickListener(new AlbumRefreshClickListener(adapter));
            ((Button) this.findViewById(R.id.buttonStartFavorite)).setOnClickListener(new AlbumFavoriteClickListener(adapter, this));
        }

        /**
         * Selects the favourite button and switches its label between the unfave-all and fave-all
         * strings.
         */
        public final void setFavorite(boolean toBoolean) {
            ((Button) this.findViewById(R.id.buttonStartFavorite)).setSelected(toBoolean);
            Button buttonStartFavorite = (Button) this.findViewById(R.id.buttonStartFavorite);
            String text = toBoolean ? this.getResources().getString(R.string.unfave_all) : this.getResources().getString(R.string.fave_all);
            buttonStartFavorite.setText(text);
        }
    }


    /**
     * A 1 dp line, full width minus 16 dp margins at both ends, filled with the background_white
     * colour.
     */
    public static final class DividerView extends View {

        public DividerView(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            ViewGroup.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(-1, ViewExtensionsKt.dpToPixels(1));
            marginLayoutParams.setMarginStart(ViewExtensionsKt.dpToPixels(16));
            marginLayoutParams.setMarginEnd(ViewExtensionsKt.dpToPixels(16));
            setLayoutParams(marginLayoutParams);
            setBackgroundColor(ContextCompat.getColor(context, R.color.background_white));
        }
    }
}
