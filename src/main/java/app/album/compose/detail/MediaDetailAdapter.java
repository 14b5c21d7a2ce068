/*
 * Shows the edit rows for a single media entry. j maps each EditSectionItem subclass to a
 * MediaViewType value, H builds the row view for that value, and F fills a row by testing the
 * view's class and casting the item at that position to the paired event class. Rows capture
 * viewModel and the current mediaIndex in watchers and click listeners, which is how edits reach
 * EditViewModel. Albums, learning areas and tagged students each render a nested list through a
 * small adapter that their row holds.
 */
package app.album.compose.detail;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatting;
import app.album.mediadetail.MediaViewType;
import app.ui.extensions.ViewExtensionsKt;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;
import com.privivio.privivio.data.album.Tagged;
import com.privivio.privivio.data.elnolor.LearningArea;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import kotlin.Lazy;

/**
 * Each item must be one of the nine EditSectionItem subclasses that j checks. Otherwise j yields
 * 0, and the view H builds for it may not match any cast in F.
 */
public final class MediaDetailAdapter extends b.u.f.a.a.a.a<EditSectionItem> {
    public final androidx.fragment.app.FragmentActivity activity;

    public final EditViewModel viewModel;

    /**
     * This is the same object as activity, held as a Context. H hands it to every row view it
     * creates.
     */
    public final Context context;

    /**
     * Shared by every row bound from now on. It must hold the edited media's position before
     * binding. Watchers and listeners copy the value when they are made, so rows bound earlier
     * keep their old index.
     */
    public int mediaIndex;

    public MediaDetailAdapter(androidx.fragment.app.FragmentActivity activity, EditViewModel viewModel) {
        super();
        this.activity = activity;
        this.viewModel = viewModel;
        this.context = activity;
    }

    /**
     * The view's class decides the branch, and each branch casts the item at position to the event
     * type that j paired with that view. DeleteMediaView has no branch, so F binds nothing for it.
     */
    @Override
    public void F(View view, int position) {
        if (view instanceof MediaItemView) {
            MediaItemView mediaItemView = (MediaItemView) view;
            EditMediaEvent editMediaEvent = (EditMediaEvent) e_3.get(position);
            ImageView imageViewMedia = mediaItemView.findViewById(R.id.imageViewMedia);
            // The thumbnail is loaded for every kind of media. For photos and videos, the source
            // is loaded over it further down, so the thumbnail shows until the full image arrives.
            ViewExtensionsKt.loadImage(imageViewMedia, editMediaEvent.media.getThumbnail());

            TextView textViewNote = mediaItemView.findViewById(R.id.textViewNote);
            // A note shows its caption text in place of an image. For example, a note gets
            // textViewNote visible and the image hidden, while a video gets the image and the play
            // icon.
            textViewNote.setVisibility(editMediaEvent.media.isNote() ? View.VISIBLE : View.GONE);
            ImageView imageViewMedia2 = mediaItemView.findViewById(R.id.imageViewMedia);
            boolean isPhotoOrVideo = editMediaEvent.media.isPhoto() || editMediaEvent.media.isVideo();
            imageViewMedia2.setVisibility(isPhotoOrVideo ? View.VISIBLE : View.GONE);
            // The remove button is hidden in every case on this screen.
            mediaItemView.findViewById(R.id.imageButtonRemove).setVisibility(View.GONE);
            ImageView imageViewVideoPlayIcon = mediaItemView.findViewById(R.id.imageViewVideoPlayIcon);
            imageViewVideoPlayIcon.setVisibility(editMediaEvent.media.isVideo() ? View.VISIBLE : View.GONE);
            if (editMediaEvent.media.isNote()) {
                ((TextView) mediaItemView.findViewById(R.id.textViewNote)).setText(editMediaEvent.media.getCaption());
            } else if (editMediaEvent.media.isPhoto() || editMediaEvent.media.isVideo()) {
                ImageView imageViewMedia3 = mediaItemView.findViewById(R.id.imageViewMedia);
                ViewExtensionsKt.loadImage(imageViewMedia3, editMediaEvent.media.getSource());
            }

            // One listener instance serves both the image and the note text, so tapping either one
            // runs the same handler with this event.
            MediaFullscreenClickListener clickListener = new MediaFullscreenClickListener(mediaItemView, editMediaEvent);
            mediaItemView.findViewById(R.id.imageViewMedia).setOnClickListener(clickListener);
            mediaItemView.findViewById(R.id.textViewNote).setOnClickListener(clickListener);
        } else if (view instanceof SectionHeaderView) {
            SectionHeaderView sectionHeaderView = (SectionHeaderView) view;
            EditSectionHeader editSectionHeader = (EditSectionHeader) e_3.get(position);
            TextView textViewSectionHeader = sectionHeaderView.findViewById(R.id.textViewSectionHeader);
            textViewSectionHeader.setText(editSectionHeader.title);
            TextView textViewSectionHeader2 = sectionHeaderView.findViewById(R.id.textViewSectionHeader);
            // An empty title hides the header. For example, "" gives GONE, while "Details" is
            // shown.
            textViewSectionHeader2.setVisibility(editSectionHeader.title.length() > 0 ? View.VISIBLE : View.GONE);
        } else if (view instanceof CaptionItemView) {
            CaptionItemView captionItemView = (CaptionItemView) view;
            EditCaptionsEvent editCaptionsEvent = (EditCaptionsEvent) e_3.get(position);
            // The index is read now and fixed into the new watcher. Changing mediaIndex later does
            // not retarget this row.
            int mediaIndex = this.mediaIndex;
            EditViewModel editViewModel = this.viewModel;
            TextWatcher textWatcher = captionItemView.captionWatcher;
            // Recycled rows still carry the watcher from their last bind. Removing it first stops
            // the setText below from writing this event's caption into the old index, and stops
            // watchers from piling up.
            if (textWatcher != null) {
                ((TextInputEditText) captionItemView.findViewById(R.id.editTextCaption)).removeTextChangedListener(textWatcher);
            }
            TextInputEditText editTextCaption = captionItemView.findViewById(R.id.editTextCaption);
            // The text is set before the new watcher is attached, so filling the field does not
            // immediately write the caption back into the model.
            editTextCaption.setText(editCaptionsEvent.caption);
            // A new watcher is made on each bind so it carries the current mediaIndex. The row
            // keeps it so the next bind can remove it.
            captionItemView.captionWatcher = new CaptionWatcher(editViewModel, mediaIndex);
            TextInputEditText textInputEditText = captionItemView.findViewById(R.id.editTextCaption);
            textInputEditText.addTextChangedListener(captionItemView.captionWatcher);
        } else if (view instanceof AlbumsView) {
            ((AlbumsView) view).bindAlbums((EditAlbumsEvent) e_3.get(position));
        } else if (view instanceof MediaDateView) {
            MediaDateView mediaDateView = (MediaDateView) view;
            EditMediaDateEvent editMediaDateEvent = (EditMediaDateEvent) e_3.get(position);
            int mediaIndex = this.mediaIndex;
            EditViewModel editViewModel2 = this.viewModel;
            String dateString = editMediaDateEvent.date;
            ((SwipeRevealLayout) mediaDateView.findViewById(R.id.swipeRevealLayout)).setLockDrag(true);
            TextView textViewSetDate = (TextView) mediaDateView.findViewById(R.id.textViewSetDate);
            String mediaDateText = null;
            // A null or unparsable string gives a null Date, which triggers the fallback below.
            Date parseSearchDeadline = dateString == null ? null : DateFormatting.parseSearchDeadline(dateString);
            if (parseSearchDeadline != null) {
                Context context = mediaDateView.getContext();
                mediaDateText = DateFormatting.formatDateYearAndTime(parseSearchDeadline, context);
            }
            // With no usable date, the label shows the current date and time. For example, a null
            // date string displays now, not a blank.
            if (mediaDateText == null) {
                Date date = new Date();
                Context context2 = mediaDateView.getContext();
                mediaDateText = DateFormatting.formatDateYearAndTime(date, context2);
            }
            textViewSetDate.setText(mediaDateText);
            // The calendar seeds the picker with the stored date, or with now when that is
            // missing. The date is parsed again here rather than reusing the earlier result.
            Calendar calendar = Calendar.getInstance();
            Date parseSearchDeadline2 = dateString == null ? null : DateFormatting.parseSearchDeadline(dateString);
            if (parseSearchDeadline2 == null) {
                parseSearchDeadline2 = new Date();
            }
            // The calendar, viewModel and index go to DateTimePickerClickListener, which is set on
            // the label so tapping it opens the picker.
            calendar.setTime(parseSearchDeadline2);
            ((TextView) mediaDateView.findViewById(R.id.textViewSetDate)).setOnClickListener(new DateTimePickerClickListener(mediaDateView, MediaDetailAdapter.this, calendar, editViewModel2, mediaIndex));
            SwitchCompat switchCompat = (SwitchCompat) mediaDateView.findViewById(R.id.switchUseOriginalPhotoDate);
            // The original-photo-date switch from the shared layout is hidden on this row.
            switchCompat.setVisibility(View.GONE);
        } else if (view instanceof ContentDateView) {
            ContentDateView contentDateView = (ContentDateView) view;
            EditContentDateEvent editContentDateEvent = (EditContentDateEvent) e_3.get(position);
            int mediaIndex2 = this.mediaIndex;
            EditViewModel editViewModel3 = this.viewModel;
            String contentDateString = editContentDateEvent.date;
            // Same parsing steps as the media date row, but the fallback text differs.
            TextView textViewSetDate2 = (TextView) contentDateView.findViewById(R.id.textViewSetDate);
            String contentDateText = null;
            Date parseSearchDeadline3 = contentDateString == null ? null : DateFormatting.parseSearchDeadline(contentDateString);
            if (parseSearchDeadline3 != null) {
                Context context3 = contentDateView.getContext();
                contentDateText = DateFormatting.formatDateYearAndTime(parseSearchDeadline3, context3);
            }
            // With no usable content date, the label shows the no_activity_date string instead of
            // the current time. For example, a null date displays that message.
            if (contentDateText == null) {
                contentDateText = contentDateView.getContext().getString(R.string.no_activity_date);
            }
            // After the label is set, ClearDateClickListener on the delete text receives the
            // model, the index and this row, so it can clear the date.
            textViewSetDate2.setText(contentDateText);
            ((TextView) contentDateView.findViewById(R.id.textViewDeleteDate)).setOnClickListener(new ClearDateClickListener(editViewModel3, mediaIndex2, contentDateView));
            Calendar calendar2 = Calendar.getInstance();
            Date parseSearchDeadline4 = contentDateString == null ? null : DateFormatting.parseSearchDeadline(contentDateString);
            // Even when the label says there is no date, the picker still opens on the current
            // date.
            if (parseSearchDeadline4 == null) {
                parseSearchDeadline4 = new Date();
            }
            // This row uses DatePickerClickListener, while the media date row uses
            // DateTimePickerClickListener.
            calendar2.setTime(parseSearchDeadline4);
            ((TextView) contentDateView.findViewById(R.id.textViewSetDate)).setOnClickListener(new DatePickerClickListener(contentDateView, MediaDetailAdapter.this, calendar2, editViewModel3, mediaIndex2));
            // The switch is hidden here as well, so neither date row ever shows it.
            SwitchCompat switchCompat2 = (SwitchCompat) contentDateView.findViewById(R.id.switchUseOriginalPhotoDate);
            switchCompat2.setVisibility(View.GONE);
        } else if (view instanceof ElnoLorView) {
            ((ElnoLorView) view).bindElnoLor((EditElnoLorEvent) e_3.get(position), this.mediaIndex);
        } else if (view instanceof TaggedStudentsView) {
            ((TaggedStudentsView) view).bindTaggedStudents((EditTaggedStudents) e_3.get(position), this.mediaIndex);
        }
    }

    /**
     * parent is not used. Each known view type builds a fresh row from the stored context.
     */
    @Override
    public View H(ViewGroup parent, int viewType) {
        if (viewType == MediaViewType.MEDIA.getViewType()) {
            return new MediaItemView(context);
        } else if (viewType == MediaViewType.SECTION_HEADER.getViewType()) {
            return new SectionHeaderView(context);
        } else if (viewType == MediaViewType.CAPTIONS.getViewType()) {
            return new CaptionItemView(context);
        } else if (viewType == MediaViewType.ALBUMS.getViewType()) {
            return new AlbumsView(context);
        } else if (viewType == MediaViewType.MEDIA_DATE.getViewType()) {
            return new MediaDateView(context);
        } else if (viewType == MediaViewType.CONTENT_DATE.getViewType()) {
            return new ContentDateView(context);
        } else if (viewType == MediaViewType.LEARNING_AREAS.getViewType()) {
            return new ElnoLorView(context);
        } else if (viewType == MediaViewType.TAGGED_STUDENTS.getViewType()) {
            return new TaggedStudentsView(context);
        } else if (viewType == MediaViewType.DELETE_MEDIA.getViewType()) {
            return new DeleteMediaView(context);
        } else {
            // Any value not matched above, including the 0 that j returns for unknown items, falls
            // back to a media row.
            return new MediaItemView(context);
        }
    }

    /**
     * The value returned here must map, through H, to the view class that F pairs with this item's
     * class.
     */
    @Override
    public int j(int position) {
        EditSectionItem editSectionItem = e_3.get(position);

        if (editSectionItem instanceof EditMediaEvent) {
            return MediaViewType.MEDIA.getViewType();
        } else if (editSectionItem instanceof EditSectionHeader) {
            return MediaViewType.SECTION_HEADER.getViewType();
        } else if (editSectionItem instanceof EditCaptionsEvent) {
            return MediaViewType.CAPTIONS.getViewType();
        } else if (editSectionItem instanceof EditAlbumsEvent) {
            return MediaViewType.ALBUMS.getViewType();
        } else if (editSectionItem instanceof EditMediaDateEvent) {
            return MediaViewType.MEDIA_DATE.getViewType();
        } else if (editSectionItem instanceof EditContentDateEvent) {
            return MediaViewType.CONTENT_DATE.getViewType();
        } else if (editSectionItem instanceof EditElnoLorEvent) {
            return MediaViewType.LEARNING_AREAS.getViewType();
        } else if (editSectionItem instanceof EditTaggedStudents) {
            return MediaViewType.TAGGED_STUDENTS.getViewType();
        } else if (editSectionItem instanceof DeleteMediaEvent) {
            return MediaViewType.DELETE_MEDIA.getViewType();
        }
        // Only reached for items outside the nine handled classes.
        return 0;
    }

    /**
     * Declared non-static, unlike the other rows, so only an adapter instance can create it, as H
     * does.
     */
    public final class ContentDateView extends RelativeLayout {
        public ContentDateView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_compose_set_date, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Inflates the same layout as ContentDateView. The two rows differ only in how F binds them.
     */
    public final class MediaDateView extends RelativeLayout {
        public MediaDateView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_compose_set_date, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Shows album names in a vertical nested list, through an adapter reached through the Lazy
     * field.
     */
    public static final class AlbumsView extends RelativeLayout {
        public final Lazy adapter$delegate;

        public AlbumsView(Context context) {
            super(context);
            // The delegate is assigned before getAdapter is called further down. Calling
            // getAdapter before this assignment would hit a null field.
            this.adapter$delegate = m.h.c0.a.b0(new AlbumsAdapterFactory(context));
            LayoutInflater.from(context).inflate(R.layout.item_compose_albums, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView recyclerView = this.findViewById(R.id.recyclerViewAlbums);
            // Orientation 1 is vertical, and false means items are not laid out in reverse.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getAdapter());
            // The item decoration gets the same orientation as the layout manager.
            recyclerView.addItemDecoration(new h.v.b.l_2(context, layoutManager.getOrientation()));
        }

        /**
         * The Lazy's value is cast to the concrete adapter type so its rows can be filled.
         */
        private final AlbumsAdapter getAdapter() {
            return (AlbumsAdapter) this.adapter$delegate.getValue();
        }

        public final void bindAlbums(EditAlbumsEvent editAlbumsEvent) {
            getAdapter().f(q.q.f.S(null));
        }

        /**
         * Nested adapter that renders each String item as an album name in a single-line row.
         */
        public static final class AlbumsAdapter extends b.u.f.a.a.a.a<String> {
            public final Context context;

            public AlbumsAdapter(Context context) {
                super();
                this.context = context;
            }

            @Override
            public void F(View view, int position) {
                // Any view other than AlbumItemView is left untouched. H only ever builds that
                // type.
                RelativeLayout relativeLayout2 = view instanceof AlbumItemView ? (AlbumItemView) view : null;
                if (relativeLayout2 == null) {
                    return;
                }
                String album = e_3.get(position);
                TextView textView = relativeLayout2.findViewById(R.id.textViewAlbum);
                textView.setText(album);
            }

            /**
             * viewType is ignored, since this list has only one kind of row.
             */
            @Override
            public View H(ViewGroup parent, int viewType) {
                return new AlbumItemView(this.context);
            }

            public static final class AlbumItemView extends RelativeLayout {
                public AlbumItemView(Context context) {
                    super(context);
                    LayoutInflater.from(context).inflate(R.layout.item_compose_albums_album, this, true);
                    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    /**
     * Caption row with a text field. The watcher field lets F swap watchers safely when the view
     * is recycled.
     */
    public static final class CaptionItemView extends RelativeLayout {
        /**
         * Holds the watcher added by the last bind. It is null until the first bind, which is why
         * F checks for null before removing it.
         */
        public TextWatcher captionWatcher;

        public CaptionItemView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_album_media_detail_caption, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public static final class SectionHeaderView extends RelativeLayout {
        public SectionHeaderView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_compose_section_header, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Learning-area row. It lists area names through its own adapter and offers an add button for
     * the current media.
     */
    public static final class ElnoLorView extends RelativeLayout {
        public final Lazy adapter$delegate;

        public ElnoLorView(Context context) {
            super(context);
            // The delegate is set before setAdapter asks for the adapter below, and it must stay
            // in that order.
            this.adapter$delegate = m.h.c0.a.b0(new ElnoLorAdapterFactory(context));
            LayoutInflater.from(context).inflate(R.layout.item_compose_learning_areas, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView recyclerView = this.findViewById(R.id.recyclerViewElnoLor);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getAdapter());
            recyclerView.addItemDecoration(new h.v.b.l_2(context, layoutManager.getOrientation()));
        }

        private final ElnoLorAdapter getAdapter() {
            return (ElnoLorAdapter) this.adapter$delegate.getValue();
        }

        /**
         * Turns the event's LearningArea objects into their names and wires the add button to this
         * row and index.
         */
        public final void bindElnoLor(EditElnoLorEvent editElnoLorEvent, int mediaIndex) {
            ElnoLorAdapter adapter = getAdapter();
            Iterable<LearningArea> elnoLor = editElnoLorEvent.elnoLor;
            // Show the name of each learning area
            Collection<String> names = new ArrayList<>(m.h.c0.a.v(elnoLor, 10));
            // For example, two areas give a names list of two entries, in the same order as they
            // were iterated.
            for (LearningArea area : elnoLor) {
                names.add(area.getName());
            }
            adapter.f(q.q.f.S(names));
            Button buttonElnoLorAdd = findViewById(R.id.buttonElnoLorAdd);
            // A new listener is set on each bind, so the button always carries the latest
            // mediaIndex for this recycled row.
            buttonElnoLorAdd.setOnClickListener(new EditSingleMediaClickListener(mediaIndex, this));
        }

        /**
         * Nested adapter that shows each String item as a learning area name.
         */
        public static final class ElnoLorAdapter extends b.u.f.a.a.a.a<String> {
            public final Context context;

            public ElnoLorAdapter(Context context) {
                super();
                this.context = context;
            }

            @Override
            public void F(View view, int position) {
                // Views of any other class are skipped without error.
                RelativeLayout relativeLayout2 = view instanceof LearningAreaItemView ? (LearningAreaItemView) view : null;
                if (relativeLayout2 == null) {
                    return;
                }
                String learningAreaName = e_3.get(position);
                TextView textViewLearningArea = relativeLayout2.findViewById(R.id.textViewLearningArea);
                textViewLearningArea.setText(learningAreaName);
            }

            @Override
            public View H(ViewGroup parent, int viewType) {
                return new LearningAreaItemView(this.context);
            }

            public static final class LearningAreaItemView extends RelativeLayout {
                public LearningAreaItemView(Context context) {
                    super(context);
                    LayoutInflater.from(context).inflate(R.layout.item_compose_learning_areas_learning_area, this, true);
                    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    /**
     * Tagged-students row. It shows the tagged list and two buttons wired to the current media
     * index.
     */
    @Instrumented
    public static final class TaggedStudentsView extends RelativeLayout {
        public final Lazy adapter$delegate;

        public TaggedStudentsView(Context context) {
            super(context);
            this.adapter$delegate = m.h.c0.a.b0(new TaggedStudentsAdapterFactory(context));
            LayoutInflater.from(context).inflate(R.layout.item_media_tagged_students, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView recyclerView = this.findViewById(R.id.recyclerViewStudents);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getAdapter());
            recyclerView.addItemDecoration(new h.v.b.l_2(context, layoutManager.getOrientation()));
        }

        private final TaggedStudentsAdapter getAdapter() {
            return (TaggedStudentsAdapter) this.adapter$delegate.getValue();
        }

        /**
         * The comments button is shown only when at least one student is tagged. For example, an
         * empty list gives GONE, and one student gives VISIBLE.
         */
        public final void bindTaggedStudents(EditTaggedStudents editTaggedStudents, int mediaIndex) {
            Button buttonAddComments = findViewById(R.id.buttonAddComments);
            buttonAddComments.setOnClickListener(new ChildCommentsClickListener(mediaIndex, this));
            Button buttonAddComments2 = (Button) findViewById(R.id.buttonAddComments);
            buttonAddComments2.setVisibility(!editTaggedStudents.students.isEmpty() ? View.VISIBLE : View.GONE);
            TaggedStudentsAdapter adapter = getAdapter();
            adapter.f(q.q.f.S(editTaggedStudents.students));
            Button buttonTag = findViewById(R.id.buttonTag);
            // SelbeTraClickListener gets the whole event as well as the index, so it can work with
            // the students shown at bind time.
            buttonTag.setOnClickListener(new SelbeTraClickListener(mediaIndex, editTaggedStudents, this));
        }

        /**
         * Nested adapter that renders each Tagged entry with its image and name.
         */
        public static final class TaggedStudentsAdapter extends b.u.f.a.a.a.a<Tagged> {
            public final Context context;

            public TaggedStudentsAdapter(Context context) {
                super();
                this.context = context;
            }

            @Override
            public void F(View view, int position) {
                // Any view that is not a TaggedStudentItemView returns before anything is read
                // from the item list.
                RelativeLayout relativeLayout2 = view instanceof TaggedStudentItemView ? (TaggedStudentItemView) view : null;
                if (relativeLayout2 == null) {
                    return;
                }
                Tagged tagged = e_3.get(position);
                ShapeableImageView imageViewMediaStudent = relativeLayout2.findViewById(R.id.imageViewMediaStudent);
                ViewExtensionsKt.loadImage(imageViewMediaStudent, tagged.getHasPhoto());
                TextView textViewStudent = relativeLayout2.findViewById(R.id.textViewStudent);
                textViewStudent.setText(tagged.getName());
            }

            @Override
            public View H(ViewGroup parent, int viewType) {
                return new TaggedStudentItemView(this.context);
            }

            public static final class TaggedStudentItemView extends RelativeLayout {
                public TaggedStudentItemView(Context context) {
                    super(context);
                    LayoutInflater.from(context).inflate(R.layout.item_tag_students_student, this, true);
                    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    /**
     * No branch in F binds this row, so everything it shows comes from the inflated layout.
     */
    public static final class DeleteMediaView extends FrameLayout {
        public DeleteMediaView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_delete_media, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Media row. F decides whether its image, note text and play icon are shown, based on the
     * media kind.
     */
    public static final class MediaItemView extends RelativeLayout {
        public MediaItemView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_album_media_detail_media, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
