/*
 * Epoxy view-binding model for one timeline post. bindView fills in the author, date, album title,
 * description and like count from its TimelineDTO, then lays out the post's files. A single note
 * file is shown as a caption. Any other set of files is de-duplicated by id and spread over four
 * FrameLayout slots, with thumbnails for images and styled text views for notes. Slot widths come
 * from setViewBias, which edits constraint weights on the media container, and clicks go to
 * listener objects that receive this model.
 */
package app.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.common.DateFormatting;
import app.databinding.MediaItemBinding;
import app.ui.extensions.ViewExtensionsKt;
import app.viewbinding.EpoxyViewBindingModel;

import com.privivio.privivio.R;
import com.privivio.privivio.data.media.File;
import com.privivio.privivio.data.media.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimelineModel extends EpoxyViewBindingModel<MediaItemBinding> {
    /**
     * Source data for the row; media is always present, album may be null.
     */
    public final TimelineDTO timelineDTO;
    public final TimelineListener listener;
    /**
     * Used to build note and image views, fetch resources and format the date; it is also part of
     * equality.
     */
    public final Context context;

    public TimelineModel(TimelineDTO timelineDTO, TimelineListener listener, Context context) {
        super(R.layout.item_timeline);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timelineDTO, "timelineDTO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.timelineDTO = timelineDTO;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void bindView(MediaItemBinding viewBinding) {
        MediaItemBinding mediaItemBinding = (MediaItemBinding) viewBinding;

        CircleImageView circleImageView = mediaItemBinding.imageViewMediaUser;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circleImageView, "imageViewMediaUser");
        User user = timelineDTO.media.getUser();
        // A missing user still calls loadImage, passing null instead of a photo.
        ViewExtensionsKt.loadImage(circleImageView, user == null ? null : user.getPhoto());

        mediaItemBinding.textViewMediaUser.setText((timelineDTO.media.getUser() == null) ? null : timelineDTO.media.getUser().getName());

        TextView textView = mediaItemBinding.textViewMediaDate;
        String date = timelineDTO.media.getDate();
        Date parsedDate;
        // The date text is null when the media has no date or parseDate returns null; otherwise it
        // is formatted as date and year for this context.
        String format = (date == null || (parsedDate = DateFormatting.parseDate(date)) == null) ? null : DateFormatting.formatDateAndYear(parsedDate, context);
        textView.setText(format);

        mediaItemBinding.textViewAlbumName.setText(timelineDTO.album == null ? null : timelineDTO.album.getTitle());

        // Starts true and flips only for a non-null, non-blank description, so the description
        // view shows only when it has real text.
        boolean isBlank = true;

        TextView textView1 = mediaItemBinding.textViewAlbumDescription;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView1, "textViewAlbumDescription");
        String description = (timelineDTO.album == null) ? null : timelineDTO.album.getDescription();
        if (!(description == null || StringsKt.isBlank(description))) {
            isBlank = false;
        }

        // isBlank ^ true inverts the flag; 0 and 8 are View.VISIBLE and View.GONE.
        textView1.setVisibility(isBlank ^ true ? 0 : 8);
        mediaItemBinding.textViewAlbumDescription.setText((timelineDTO.album == null) ? null : timelineDTO.album.getDescription());

        // The like count arrives as a string; a missing album, a null count or non-numeric text
        // such as "abc" all end as 0.
        int numberOfLike = 0;

        try {
            if (timelineDTO.album != null) {
                String likeCount = timelineDTO.album.getLikeCount();
                if (likeCount != null) {
                    numberOfLike = Integer.parseInt(likeCount);
                }
            }
        } catch (NumberFormatException e) {
            numberOfLike = 0;
        }

        // The same number picks the plural form and fills it in; for example, 3 gives the quantity
        // string for 3 with 3 substituted.
        mediaItemBinding.textViewLike.setText(context.getResources().getQuantityString(R.plurals.parent_quantity, numberOfLike, numberOfLike));

        TextView textView3 = mediaItemBinding.textViewLike;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "textViewLike");
        // The like label is hidden for a count of 0 or less, which includes every parse failure.
        textView3.setVisibility((numberOfLike > 0) ? 0 : 8);

        mediaItemBinding.textViewLike.setOnClickListener(new AlbumClickListener(this));

        mediaItemBinding.imageViewFavorite.setVisibility(android.view.View.GONE);

        // Only the first file decides note mode; isNote stays null when there are no files.
        File file = (timelineDTO.media.getFiles() == null) ? null : (File) CollectionsKt.firstOrNull(timelineDTO.media.getFiles());
        Boolean isNote = (file == null) ? null : file.isNote();

        // Holds the file count (the list size), not an index, or null when the list is missing;
        // three files give 3.
        Integer lastIndex = (timelineDTO.media.getFiles() == null) ? null : timelineDTO.media.getFiles().size();

        // The four slots in a fixed order; their positions in this list serve as slot indices
        // below.
        List<FrameLayout> layoutList = CollectionsKt.listOf(mediaItemBinding.view0, mediaItemBinding.view1, mediaItemBinding.view2, mediaItemBinding.view3);

        // All slots are hidden first, so slots left visible by an earlier bind of the same view
        // are cleared.
        for (FrameLayout frameLayout : layoutList) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "it");
            frameLayout.setVisibility(8);
        }

        // Caption mode needs exactly one file, and that file must be a note. isNote is unboxed
        // only when the count is 1, so the first file exists at that point.
        if ((lastIndex == null || lastIndex != 1) || !isNote) {
            mediaItemBinding.textViewMediaFileCaption.setVisibility(8);

            // i is 3, the index of the last slot.
            int i = layoutList.size() - 1;

            // Exactly three files (counted before de-duplication) weight the first two slots 2 and
            // 1; any other count sets both to -1.
            if (lastIndex != null && lastIndex == i) {
                setViewBias(R.id.view0, 2.0f, mediaItemBinding.mediaContainer);
                setViewBias(R.id.view1, 1.0f, mediaItemBinding.mediaContainer);
            } else {
                setViewBias(R.id.view0, -1.0f, mediaItemBinding.mediaContainer);
                setViewBias(R.id.view1, -1.0f, mediaItemBinding.mediaContainer);
            }

            // Keep only the first file for each id
            List<File> files = timelineDTO.media.getFiles();
            if (files == null) {
                files = new ArrayList<>();
            }
            Intrinsics.checkNotNull(files);
            // HashSet.add returns false for an id already seen, so later duplicates drop out while
            // first occurrences keep their order.
            HashSet<Object> seenIds = new HashSet<>();
            ArrayList<File> distinctFiles = new ArrayList<>();
            for (File candidate : files) {
                if (seenIds.add(candidate.getId())) {
                    distinctFiles.add(candidate);
                }
            }

            // count is the slot index for the next file; it also advances past the fourth file,
            // and files from there on are not shown.
            int count = 0;

            for (File it : distinctFiles) {
                if (count < layoutList.size()) {
                    // With a raw count of three, the third file skips slot 2: files A, B and C
                    // land in view0, view1 and view3. The check uses the count from before
                    // duplicates were removed.
                    if (lastIndex != null && lastIndex == layoutList.size() - 1 && count == lastIndex - 1) {
                        count++;
                    }
                    layoutList.get(count).setVisibility(View.VISIBLE);

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    // Removes views added by a previous bind before the new child goes in.
                    layoutList.get(count).removeAllViews();
                    if (it.isNote()) {
                        FrameLayout layout = layoutList.get(count);
                        // A note file becomes a padded text view with the note background colour
                        // and its caption as text.
                        TextView noteView = new TextView(context);
                        noteView.setBackgroundColor(ContextCompat.getColor(context, R.color.background_note));
                        int padding = context.getResources().getDimensionPixelSize(R.dimen.material_content_edge_margin_horizontal);
                        noteView.setPadding(padding, padding, padding, padding);
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value
                        // getDimension returns.
                        noteView.setTextSize(0, context.getResources().getDimension(R.dimen.material_typography_tall_body_1_text_size));
                        noteView.setText(it.getCaption());
                        // Posted rather than run now, so it runs later on the UI thread, after the
                        // addView below.
                        noteView.post(new EllipsizeRunnable(noteView));
                        layout.addView(noteView, layoutParams);
                    } else {
                        FrameLayout layout = layoutList.get(count);
                        // Other files show their thumbnail, center-cropped to fill the slot, with
                        // a shared content description.
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setContentDescription(context.getResources().getString(R.string.portfolio_item));
                        ViewExtensionsKt.loadImage(imageView, it.getThumbnail());
                        layout.addView(imageView, layoutParams);
                    }
                }
                count++;
            }
        } else {
            // Caption mode: the single note's caption is shown as text, and every slot stays
            // hidden.
            mediaItemBinding.textViewMediaFileCaption.setVisibility(View.VISIBLE);
            List<File> captionFiles = timelineDTO.media.getFiles();
            File captionFile = (captionFiles == null) ? null : (File) CollectionsKt.firstOrNull(captionFiles);
            mediaItemBinding.textViewMediaFileCaption.setText(captionFile == null ? null : captionFile.getCaption());
        }

        // The whole media area reports clicks through a listener that receives this model.
        mediaItemBinding.mediaContainer.setOnClickListener(new TimelineActionClickListener(this));
    }

    /**
     * Clones the layout's current constraints, changes one view's horizontal weight and applies the result back
     * to the same layout.
     */
    public final void setViewBias(int viewId, float bias, ConstraintLayout constraintLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraintLayout, "layout");

        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(constraintLayout);
        // getConstraint looks up viewId in the cloned set, so viewId must be a child of this
        // layout.
        constraintSet.getConstraint(viewId).layout.horizontalWeight = bias;
        constraintSet.applyTo(constraintLayout);

        // After applying, the layout's stored constraint set is cleared and a new layout pass is
        // requested, so the weight change takes effect.
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimelineModel)) return false;

        TimelineModel that = (TimelineModel) other;
        // Equality includes listener and context, so the same data bound with a different listener
        // or context counts as a different model.
        if (!Intrinsics.areEqual(timelineDTO, that.timelineDTO)) return false;
        if (!Intrinsics.areEqual(listener, that.listener)) return false;
        if (!Intrinsics.areEqual(context, that.context)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = timelineDTO.hashCode();
        result = 31 * result + listener.hashCode();
        result = 31 * result + context.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TimelineModel(timelineDTO=" + timelineDTO + ", listener=" + listener + ", context=" + context + ')';
    }
}
