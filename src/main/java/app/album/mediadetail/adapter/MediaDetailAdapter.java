/*
 * RecyclerView adapter for the comments screen of one media item, built on BaseViewAdapter with
 * CommentListItem entries. getItemViewType maps each item class to a CommentViewType,
 * createItemView builds the matching row view, and bindItemView fills it by checking the view's
 * class and casting the item at the same position. Media rows show a note, photo or video that
 * opens full screen on click; student comment rows attach watchers that save edits to the
 * ComposeViewModel or EditViewModel by editMode, and tagged rows attach their own watcher pair.
 * Callers set editMode and mediaIndex before rows are bound, since each bind captures their
 * values.
 */
package app.album.mediadetail.adapter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.data.album.Tagged;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.compose.Type;
import com.privivio.privivio.data.students.Student;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import app.common.ui.adapter.BaseViewAdapter;
import app.common.util.ViewExtensionsKt;

import q.v.c.Intrinsics;

public final class MediaDetailAdapter extends BaseViewAdapter<CommentListItem> {
    public final Context context;
    /**
     * Passed to each comment watcher at bind time; for student comments false saves into the
     * ComposeViewModel and true into the EditViewModel. Rows already bound keep the value they
     * captured until they are bound again.
     */
    public boolean editMode;
    public final EditViewModel editViewModel;
    /**
     * Index of the media whose comments are shown, handed to every comment watcher when its row is
     * bound; like editMode it is captured per bind, not read live.
     */
    public int mediaIndex;
    public final ComposeViewModel viewModel;

    public MediaDetailAdapter(Context context, ComposeViewModel viewModel, EditViewModel editViewModel) {
        Intrinsics.e(context, "context");
        Intrinsics.e(viewModel, "viewModel");
        Intrinsics.e(editViewModel, "editViewModel");
        this.context = context;
        this.viewModel = viewModel;
        this.editViewModel = editViewModel;
    }

    @Override
    public View createItemView(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        // Must stay in step with getItemViewType and bindItemView: the class built here decides
        // which branch of bindItemView runs and which item cast it performs.
        if (i == CommentViewType.MEDIA.getViewType()) {
            return new MediaItemView(this.context);
        }
        if (i == CommentViewType.EDIT_MEDIA.getViewType()) {
            return new EditMediaItemView(this.context);
        }
        if (i == CommentViewType.SECTION_HEADER.getViewType()) {
            return new SectionHeaderView(this.context);
        }
        if (i == CommentViewType.STUDENT_COMMENT.getViewType()) {
            return new StudentCommentView(this.context);
        }
        if (i == CommentViewType.TAGGED_COMMENT.getViewType()) {
            return new TaggedCommentView(this.context);
        }
        // Any view type not matched above falls back to a media row.
        return new MediaItemView(this.context);
    }

    @Override
    public int getItemViewType(int i) {
        // The view type is decided by the item's runtime class, checked in this order; the first
        // instanceof that holds wins.
        CommentListItem item = items.get(i);
        if (item instanceof MediaItem) {
            return CommentViewType.MEDIA.getViewType();
        }
        if (item instanceof EditMediaItem) {
            return CommentViewType.EDIT_MEDIA.getViewType();
        }
        if (item instanceof SectionHeaderItem) {
            return CommentViewType.SECTION_HEADER.getViewType();
        }
        if (item instanceof StudentCommentItem) {
            return CommentViewType.STUDENT_COMMENT.getViewType();
        }
        if (item instanceof TaggedCommentItem) {
            return CommentViewType.TAGGED_COMMENT.getViewType();
        }
        // Items of any other class get 0, which reaches the fallback in createItemView unless some
        // CommentViewType has the value 0.
        return 0;
    }

    @Override
    public void bindItemView(View view, int i) {
        Intrinsics.e(view, "view");
        // The branch is picked by the row view's class, and the item at position i is cast to the
        // type that view was built for; a mismatch would throw ClassCastException.
        if (view instanceof MediaItemView) {
            MediaItemView mediaItemView = (MediaItemView) view;
            MediaItem mediaItem = (MediaItem) items.get(i);
            Intrinsics.e(mediaItem, "media");
            Media media = mediaItem.media;
            // Starts true and is cleared below for anything other than PHOTO or VIDEO.
            boolean isPhotoOrVideo = true;
            boolean isNote = media.getType() == Type.NOTE;
            TextView textView = (TextView) mediaItemView.findViewById(R.id.textViewNote);
            Intrinsics.d(textView, "textViewNote");
            // Visibility 8 is View.GONE and 0 is View.VISIBLE: the note text shows only for NOTE
            // media.
            textView.setVisibility(isNote ^ true ? 8 : 0);
            if (media.getType() != Type.PHOTO && media.getType() != Type.VIDEO) {
                isPhotoOrVideo = false;
            }
            ImageView imageView = (ImageView) mediaItemView.findViewById(R.id.imageViewMedia);
            Intrinsics.d(imageView, "imageViewMedia");
            // Example: a VIDEO shows the image and the play icon and hides the note; a NOTE shows
            // only the note; a type that is none of the three hides all of them.
            imageView.setVisibility(isPhotoOrVideo ^ true ? 8 : 0);
            ImageView imageView2 = (ImageView) mediaItemView.findViewById(R.id.imageViewVideoPlayIcon);
            Intrinsics.d(imageView2, "imageViewVideoPlayIcon");
            imageView2.setVisibility(media.getType() == Type.VIDEO ? 0 : 8);
            // Only the visible view gets content: the caption for notes, the album file through
            // loadAvatarImage for photos and videos.
            if (media.getType() == Type.NOTE) {
                TextView textView2 = (TextView) mediaItemView.findViewById(R.id.textViewNote);
                textView2.setText(media.getCaption());
            } else if (media.getType() == Type.PHOTO || media.getType() == Type.VIDEO) {
                ImageView imageView3 = (ImageView) mediaItemView.findViewById(R.id.imageViewMedia);
                Intrinsics.d(imageView3, "imageViewMedia");
                ViewExtensionsKt.loadAvatarImage(imageView3, media.getAlbumFile());
            }
            // One listener serves both the note text and the image, so a click on either opens the
            // same media full screen.
            ComposeMediaClickListener composeMediaClickListener = new ComposeMediaClickListener(mediaItemView, media);
            ((TextView) mediaItemView.findViewById(R.id.textViewNote)).setOnClickListener(composeMediaClickListener);
            ((ImageView) mediaItemView.findViewById(R.id.imageViewMedia)).setOnClickListener(composeMediaClickListener);
        } else if (view instanceof EditMediaItemView) {
            EditMediaItemView editMediaItemView = (EditMediaItemView) view;
            EditMediaItem editMediaItem = (EditMediaItem) items.get(i);
            Intrinsics.e(editMediaItem, "editMedia");
            // Notes hide the image and show the caption; other media show the thumbnail, with the
            // play icon only when isVideo is true.
            if (editMediaItem.media.isNote()) {
                ImageView imageView4 = (ImageView) editMediaItemView.findViewById(R.id.imageViewMedia);
                Intrinsics.d(imageView4, "imageViewMedia");
                imageView4.setVisibility(8);
                TextView textView3 = (TextView) editMediaItemView.findViewById(R.id.textViewNote);
                Intrinsics.d(textView3, "textViewNote");
                textView3.setVisibility(0);
                TextView textView4 = (TextView) editMediaItemView.findViewById(R.id.textViewNote);
                // After the caption is set, NoteMaxLinesUpdater is posted to the note view so it
                // runs once the view has a measured height; run directly, getHeight could still
                // return 0.
                textView4.setText(editMediaItem.media.getCaption());
                ((TextView) editMediaItemView.findViewById(R.id.textViewNote)).post(new NoteMaxLinesUpdater(editMediaItemView));
            } else {
                ImageView imageView5 = (ImageView) editMediaItemView.findViewById(R.id.imageViewMedia);
                Intrinsics.d(imageView5, "imageViewMedia");
                imageView5.setVisibility(0);
                TextView textView5 = (TextView) editMediaItemView.findViewById(R.id.textViewNote);
                Intrinsics.d(textView5, "textViewNote");
                textView5.setVisibility(8);
                ImageView imageView6 = (ImageView) editMediaItemView.findViewById(R.id.imageViewVideoPlayIcon);
                Intrinsics.d(imageView6, "imageViewVideoPlayIcon");
                imageView6.setVisibility(editMediaItem.media.isVideo() ? 0 : 8);
                ImageView imageView7 = (ImageView) editMediaItemView.findViewById(R.id.imageViewMedia);
                Intrinsics.d(imageView7, "imageViewMedia");
                // Edit rows load the media thumbnail with loadImage, where media rows load the
                // album file with loadAvatarImage.
                app.ui.extensions.ViewExtensionsKt.loadImage(imageView7, editMediaItem.media.getThumbnail());
            }
            // As in the media branch, one listener is set on both the note text and the image.
            EditMediaClickListener editMediaClickListener = new EditMediaClickListener(editMediaItemView, editMediaItem);
            ((TextView) editMediaItemView.findViewById(R.id.textViewNote)).setOnClickListener(editMediaClickListener);
            ((ImageView) editMediaItemView.findViewById(R.id.imageViewMedia)).setOnClickListener(editMediaClickListener);
        } else if (view instanceof SectionHeaderView) {
            SectionHeaderView sectionHeaderView = (SectionHeaderView) view;
            SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) items.get(i);
            Intrinsics.e(sectionHeaderItem, "sectionHeader");
            TextView textView6 = (TextView) sectionHeaderView.findViewById(R.id.textViewSectionHeader);
            textView6.setText(sectionHeaderItem.title);
            TextView textView7 = (TextView) sectionHeaderView.findViewById(R.id.textViewSectionHeader);
            Intrinsics.d(textView7, "textViewSectionHeader");
            CharSequence charSequence = sectionHeaderItem.title;
            int visibility = 0;
            // An empty title hides the header with GONE, so it takes no space instead of leaving a
            // blank row.
            if (charSequence.length() <= 0) {
                visibility = 8;
            }
            textView7.setVisibility(visibility);
        } else if (view instanceof StudentCommentView) {
            StudentCommentView studentCommentView = (StudentCommentView) view;
            StudentCommentItem studentCommentItem = (StudentCommentItem) items.get(i);
            // These values are snapshots: the watchers built below keep them even if the adapter's
            // fields change later.
            int mediaIndex = this.mediaIndex;
            ComposeViewModel composeViewModel = this.viewModel;
            EditViewModel editViewModel = this.editViewModel;
            boolean editMode = this.editMode;
            Intrinsics.e(studentCommentItem, "studentComment");
            Intrinsics.e(composeViewModel, "viewModel");
            Intrinsics.e(editViewModel, "editMediaDetailViewModel");
            // Recycled rows still carry the previous item's watchers. They are removed before
            // setText, or filling in this student's text would fire them and write it into the
            // earlier student's comment.
            TextWatcher textWatcher = studentCommentView.commentWatcher;
            if (textWatcher != null) {
                ((TextInputEditText) studentCommentView.findViewById(R.id.editTextComment)).removeTextChangedListener(textWatcher);
            }
            TextWatcher textWatcher2 = studentCommentView.nextCommentWatcher;
            if (textWatcher2 != null) {
                ((TextInputEditText) studentCommentView.findViewById(R.id.editTextNextComment)).removeTextChangedListener(textWatcher2);
            }
            Student student = studentCommentItem.student;
            ShapeableImageView shapeableImageView = (ShapeableImageView) studentCommentView.findViewById(R.id.imageViewMediaStudent);
            Intrinsics.d(shapeableImageView, "imageViewMediaStudent");
            app.ui.extensions.ViewExtensionsKt.loadImage(shapeableImageView, student.getPhoto());
            ((TextView) studentCommentView.findViewById(R.id.textViewStudent)).setText(student.getName());
            ((TextInputEditText) studentCommentView.findViewById(R.id.editTextComment)).setText(student.getComment());
            ((TextInputEditText) studentCommentView.findViewById(R.id.editTextNextComment)).setText(student.getNextComment());
            // New watchers are built and attached only after the fields are filled, so loading
            // saved text does not itself trigger a save. The view keeps them so the next bind can
            // detach them.
            studentCommentView.commentWatcher = new CommentTextWatcher(editMode, student, composeViewModel, mediaIndex, studentCommentItem, editViewModel);
            studentCommentView.nextCommentWatcher = new StudentCommentWatcher(editMode, student, composeViewModel, mediaIndex, studentCommentItem, editViewModel);
            // The next-comments flag switches the first field's hint between two strings and
            // decides whether the second field is shown.
            boolean isNextCommentsEnabled = this.editViewModel.isNextCommentsEnabled();
            ((TextInputLayout) studentCommentView.findViewById(R.id.textInputLayoutComment)).setHint(studentCommentView.getContext().getString(isNextCommentsEnabled ? R.string.observation_notes : R.string.comments_here));
            ((TextInputEditText) studentCommentView.findViewById(R.id.editTextComment)).addTextChangedListener(studentCommentView.commentWatcher);
            ((TextInputEditText) studentCommentView.findViewById(R.id.editTextNextComment)).addTextChangedListener(studentCommentView.nextCommentWatcher);
            TextInputLayout textInputLayout = (TextInputLayout) studentCommentView.findViewById(R.id.textInputLayoutNextComment);
            Intrinsics.d(textInputLayout, "textInputLayoutNextComment");
            // GONE when next comments are off, leaving only the first field.
            textInputLayout.setVisibility(isNextCommentsEnabled ? 0 : 8);
        } else if (view instanceof TaggedCommentView) {
            TaggedCommentView taggedCommentView = (TaggedCommentView) view;
            TaggedCommentItem taggedCommentItem = (TaggedCommentItem) items.get(i);
            int mediaIndex = this.mediaIndex;
            EditViewModel editViewModel = this.editViewModel;
            boolean editMode = this.editMode;
            Intrinsics.e(taggedCommentItem, "taggedComment");
            Intrinsics.e(editViewModel, "editMediaDetailViewModel");
            // Tagged rows follow the same detach, fill, reattach order as student rows, using the
            // Tagged entry's comments and next comments.
            TextWatcher textWatcher3 = taggedCommentView.commentWatcher;
            if (textWatcher3 != null) {
                ((TextInputEditText) taggedCommentView.findViewById(R.id.editTextComment)).removeTextChangedListener(textWatcher3);
            }
            TextWatcher textWatcher4 = taggedCommentView.nextCommentWatcher;
            if (textWatcher4 != null) {
                ((TextInputEditText) taggedCommentView.findViewById(R.id.editTextNextComment)).removeTextChangedListener(textWatcher4);
            }
            Tagged tagged = taggedCommentItem.tagged;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) taggedCommentView.findViewById(R.id.imageViewMediaStudent);
            Intrinsics.d(shapeableImageView2, "imageViewMediaStudent");
            app.ui.extensions.ViewExtensionsKt.loadImage(shapeableImageView2, tagged.getHasPhoto());
            ((TextView) taggedCommentView.findViewById(R.id.textViewStudent)).setText(tagged.getName());
            ((TextInputEditText) taggedCommentView.findViewById(R.id.editTextComment)).setText(tagged.getComments());
            ((TextInputEditText) taggedCommentView.findViewById(R.id.editTextNextComment)).setText(tagged.getNextComments());
            // Tagged watchers receive editMode, the Tagged entry, the EditViewModel and
            // mediaIndex, but not the ComposeViewModel.
            taggedCommentView.commentWatcher = new TaggedCommentWatcher(editMode, tagged, editViewModel, mediaIndex);
            taggedCommentView.nextCommentWatcher = new TaggedCommentEditWatcher(editMode, tagged, editViewModel, mediaIndex);
            boolean isNextCommentsEnabled2 = this.editViewModel.isNextCommentsEnabled();
            ((TextInputLayout) taggedCommentView.findViewById(R.id.textInputLayoutComment)).setHint(taggedCommentView.getContext().getString(isNextCommentsEnabled2 ? R.string.observation_notes : R.string.comments_here));
            ((TextInputEditText) taggedCommentView.findViewById(R.id.editTextComment)).addTextChangedListener(taggedCommentView.commentWatcher);
            ((TextInputEditText) taggedCommentView.findViewById(R.id.editTextNextComment)).addTextChangedListener(taggedCommentView.nextCommentWatcher);
            TextInputLayout textInputLayout2 = (TextInputLayout) taggedCommentView.findViewById(R.id.textInputLayoutNextComment);
            Intrinsics.d(textInputLayout2, "textInputLayoutNextComment");
            textInputLayout2.setVisibility(isNextCommentsEnabled2 ? 0 : 8);
        }
    }

    /**
     * Same layout as MediaItemView; the separate class only routes binding to the edit branch,
     * which takes an EditMediaItem.
     */
    public static final class EditMediaItemView extends RelativeLayout {
        public EditMediaItemView(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_album_media_detail_media, this, true);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: rows span the list width and size their
            // height to their content.
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    /**
     * Built for the MEDIA type and as the fallback row; binds a compose Media.
     */
    public static final class MediaItemView extends RelativeLayout {
        public MediaItemView(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_album_media_detail_media, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public static final class SectionHeaderView extends RelativeLayout {
        public SectionHeaderView(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_compose_section_header, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    /**
     * Holds the watchers currently attached to its two edit fields; bindItemView reads them to
     * detach before rebinding, and both are null until the first bind.
     */
    public final class StudentCommentView extends RelativeLayout {
        public TextWatcher commentWatcher;
        public TextWatcher nextCommentWatcher;

        public StudentCommentView(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_media_child_comments_student_comment, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    /**
     * Uses the same layout and watcher bookkeeping as StudentCommentView; the class difference
     * alone picks the tagged branch in bindItemView.
     */
    public final class TaggedCommentView extends RelativeLayout {
        public TextWatcher commentWatcher;
        public TextWatcher nextCommentWatcher;

        public TaggedCommentView(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_media_child_comments_student_comment, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }
}
