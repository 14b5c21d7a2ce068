/*
 * Selectable adapter whose rows each show one album with its classroom data: a rounded cover, a
 * title and a check mark. Items and selection state come from SelectableAdapter, and bindView
 * reads both by position. An item flagged as newly created is clicked once programmatically after
 * binding, so the row's click handling runs for it. The flag is then cleared so later binds do not
 * click again.
 */
package app.album.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.privivio.common.di.GlideRequest;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.albums.Cover;

import app.image2.GlideRequestManager;
import app.image.ImageLoader;
import app.ui.adapter.SelectableAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ClassroomAlbumAdapter extends SelectableAdapter<ClassroomAlbumAdapter.ClassroomAlbumItem> {
    public final Context context;
    public ClassroomAlbumAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void bindView(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Views of any other type are left untouched.
        ClassroomAlbumItemView classroomAlbumItemView = view instanceof ClassroomAlbumItemView ? (ClassroomAlbumItemView) view : null;
        if (classroomAlbumItemView != null) {
            ClassroomAlbumItem classroomAlbumItem = this.items.get(position);
            // Positions with no selection entry read as unselected.
            boolean selected = this.selectedPositions.get(position, false);
            Intrinsics.checkNotNullParameter(classroomAlbumItem, "album");
            RoundedCornersTransformation.CornerType cornerType;
            // The placeholder is the empty-album drawable, center-cropped with only the left
            // corners rounded by the grid-unit dimension. cornerType is assigned here and reused
            // for the cover, so both images have the same corner shape.
            GlideRequest<Drawable> placeholderRequest = ImageLoader.with(classroomAlbumItemView.getContext()).loadResourceId(R.drawable.background_empty_album).transform(new CenterCrop(), new RoundedCornersTransformation((int) classroomAlbumItemView.getContext().getResources().getDimension(R.dimen.material_baseline_grid_1x), 0, cornerType = RoundedCornersTransformation.CornerType.LEFT));
            Intrinsics.checkNotNullExpressionValue(placeholderRequest, "with(context)\n          \u2026rmation.CornerType.LEFT))");
            GlideRequestManager requestManager = ImageLoader.with(classroomAlbumItemView.getContext());
            Cover cover = classroomAlbumItem.album.getCover();
            // An album without a cover passes null as the URL.
            GlideRequest coverRequest = requestManager.loadUrl(cover != null ? cover.getThumbnail() : null);
            // The placeholder request is attached as the thumbnail and shows until the cover has
            // loaded.
            coverRequest.thumbnail(placeholderRequest);
            coverRequest.transform(new CenterCrop(), new RoundedCornersTransformation((int) classroomAlbumItemView.getContext().getResources().getDimension(R.dimen.material_baseline_grid_1x), 0, cornerType)).into((ImageView) classroomAlbumItemView.findViewById(R.id.imageViewClassroomAlbum));
            ((TextView) classroomAlbumItemView.findViewById(R.id.textViewClassroomAlbumTitle)).setText(classroomAlbumItem.album.getTitle());
            View checkView = (ImageView) classroomAlbumItemView.findViewById(R.id.imageViewAlbumCheck);
            Intrinsics.checkNotNullExpressionValue(checkView, "imageViewAlbumCheck");
            // 0 is View.VISIBLE and 8 is View.GONE, so unselected rows give no space to the check
            // mark.
            checkView.setVisibility(selected ? 0 : 8);
            // A freshly created album is selected once by simulating a click
            if (classroomAlbumItem.newlyCreatedAlbum) {
                // The flag is cleared before posting, so a re-bind that comes before the click
                // runs does not post a second click.
                classroomAlbumItem.newlyCreatedAlbum = false;
                // Posting defers the click until after this bind, on the view's thread.
                classroomAlbumItemView.post(new PerformClickRunnable(classroomAlbumItemView));
            }
        }
    }

    @Override
    public View createView(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ClassroomAlbumItemView(this.context);
    }

    public static final class ClassroomAlbumItemView extends RelativeLayout {
        public ClassroomAlbumItemView(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            // Inflates the row layout straight into this RelativeLayout, with full width (-1,
            // MATCH_PARENT) and content height (-2, WRAP_CONTENT) as RecyclerView params.
            LayoutInflater.from(context).inflate(R.layout.item_add_to_album_classroom_album, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    /**
     * One row's data, where classroomId and classroomName may be null but album may not.
     * newlyCreatedAlbum is mutable and part of equals and hashCode, so clearing it in bindView
     * changes the item's equality and hash.
     */
    public static final class ClassroomAlbumItem {
        public final Integer classroomId;
        public final String classroomName;
        public final Album album;
        public boolean newlyCreatedAlbum;

        public ClassroomAlbumItem(Integer classroomId, String classroomName, Album album, boolean newlyCreatedAlbum) {
            Intrinsics.checkNotNullParameter(album, "album");
            this.classroomId = classroomId;
            this.classroomName = classroomName;
            this.album = album;
            this.newlyCreatedAlbum = newlyCreatedAlbum;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClassroomAlbumItem)) {
                return false;
            }
            ClassroomAlbumItem classroomAlbumItem = (ClassroomAlbumItem) obj;
            if (!Intrinsics.areEqual(this.classroomId, classroomAlbumItem.classroomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.classroomName, classroomAlbumItem.classroomName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.album, classroomAlbumItem.album)) {
                return false;
            }
            if (this.newlyCreatedAlbum != classroomAlbumItem.newlyCreatedAlbum) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Nulls count as 0 and the flag as 1 or 0. For example, classroomId 5, null name,
            // album hash 0 and flag true give ((5 * 31 + 0) * 31 + 0) * 31 + 1 = 148956.
            Integer num = this.classroomId;
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            String str = this.classroomName;
            int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            int hashCode3 = (this.album.hashCode() + hashCode2) * 31;
            int flag = this.newlyCreatedAlbum ? 1 : 0;
            return hashCode3 + (flag != 0 ? 1 : flag);
        }

        @Override
        public String toString() {
            return "Album(classroomId=" + this.classroomId + ", classroomName=" + ((Object) this.classroomName) + ", album=" + this.album + ", newlyCreatedAlbum=" + this.newlyCreatedAlbum + ')';
        }
    }
}
