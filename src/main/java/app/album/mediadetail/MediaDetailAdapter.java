/*
 * Drives the media detail list, turning a flat list of DetailItem rows into one view class per row
 * kind bound against the shared ComposeViewModel. j maps each item's class to a MediaViewType
 * code, H builds the matching view for that code, and F fills a view from the item at the same
 * position. Editing rows get listeners built with the adapter and pendingIndex rather than the row
 * position; CaptionWatcher, for example, writes its text to viewModel.media at that index. Albums,
 * learning areas and tagged students each hold a nested vertical list with its own adapter.
 */
package app.album.mediadetail;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.compose.Type;
import com.privivio.privivio.data.elnolor.LearningArea;
import com.privivio.privivio.data.students.Student;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.compose.media.MediaDetailFragment;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.common.DateFormatting;
import app.ui.extensions.ViewExtensionsKt;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Rows come in eight kinds. The nested view classes that are not static (MediaItemView,
 * CaptionItemView, MediaDateView, ContentDateView, TaggedStudentsView) can only be created from an
 * adapter instance.
 */
public final class MediaDetailAdapter extends b.u.f.a.a.a.a<DetailItem> {

    /**
     * Used in the constructor, where the context field is read from it through c1().
     */
    public final MediaDetailFragment mediaDetailFragment;
    /**
     * Shared with the listeners: CaptionWatcher, MediaDateListener and ContentDateListener all
     * reach it through this field to write edits.
     */
    public final ComposeViewModel viewModel;
    /**
     * Every row view in H is built with this one Context.
     */
    public final Context context;

    /**
     * Media index handed to every editing listener and nested binder in F. F reads it but never
     * changes it, so the value it holds at bind time is what those listeners keep.
     */
    public int pendingIndex;

    public MediaDetailAdapter(MediaDetailFragment mediaDetailFragment, ComposeViewModel viewModel) {
        this.mediaDetailFragment = mediaDetailFragment;
        this.viewModel = viewModel;
        context = mediaDetailFragment.c1();
    }

    /**
     * Picks the view type by checking the item's class in a fixed order. An item of none of the
     * eight classes yields 0.
     */
    @Override
    public int j(int position) {
        DetailItem item = e_3.get(position);
        int viewType = 0;

        if (item instanceof MediaState) {
            viewType = MediaViewType.MEDIA.getViewType();
        } else if (item instanceof SectionHeader) {
            viewType = MediaViewType.SECTION_HEADER.getViewType();
        } else if (item instanceof CaptionsState) {
            viewType = MediaViewType.CAPTIONS.getViewType();
        } else if (item instanceof AlbumsState) {
            viewType = MediaViewType.ALBUMS.getViewType();
        } else if (item instanceof SetDate) {
            viewType = MediaViewType.MEDIA_DATE.getViewType();
        } else if (item instanceof SetContentDate) {
            viewType = MediaViewType.CONTENT_DATE.getViewType();
        } else if (item instanceof ElnoLorState) {
            viewType = MediaViewType.LEARNING_AREAS.getViewType();
        } else if (item instanceof TaggedStudents) {
            viewType = MediaViewType.TAGGED_STUDENTS.getViewType();
        }

        return viewType;
    }

    /**
     * Compares viewType against each MediaViewType code in the same order as j. Any code that
     * matches no type gets a MediaItemView.
     */
    @Override
    public View H(ViewGroup parent, int viewType) {
        return
                viewType == MediaViewType.MEDIA.getViewType()
                        ? new MediaItemView(context)
                        : viewType == MediaViewType.SECTION_HEADER.getViewType()
                        ? new SectionHeaderView(context)
                        : viewType == MediaViewType.CAPTIONS.getViewType()
                        ? new CaptionItemView(context)
                        : viewType == MediaViewType.ALBUMS.getViewType()
                        ? new AlbumsView(context)
                        : viewType == MediaViewType.MEDIA_DATE.getViewType()
                        ? new MediaDateView(context)
                        : viewType == MediaViewType.CONTENT_DATE.getViewType()
                        ? new ContentDateView(context)
                        : viewType == MediaViewType.LEARNING_AREAS.getViewType()
                        ? new ElnoLorView(context)
                        : viewType == MediaViewType.TAGGED_STUDENTS.getViewType()
                        ? new TaggedStudentsView(context)
                        : new MediaItemView(context);
    }

    /**
     * Binds according to the runtime class of the view, then casts the item at position to the
     * state class paired with that view through j and H. The casts hold only while those pairings
     * stay in step. Each branch sets visibility, text and listeners afresh, so a view bound
     * earlier for another item keeps nothing from it.
     */
    @Override
    public void F(View view, int position) {
        if (view instanceof MediaItemView) {
            MediaItemView mediaItemView = (MediaItemView) view;

            // This cast relies on j mapping MediaState to MEDIA and on H building a MediaItemView
            // for that type.
            MediaState sectionMedia = (MediaState) e_3.get(position);
            Media media = sectionMedia.media;
            TextView textViewNote = (TextView) mediaItemView.findViewById(R.id.textViewNote);
            // Notes show their text and photos and videos show the image. For any other media type
            // both stay hidden.
            textViewNote.setVisibility(media.getType() == Type.NOTE ? View.VISIBLE : View.GONE);
            ImageView imageViewMedia = (ImageView) mediaItemView.findViewById(R.id.imageViewMedia);
            imageViewMedia.setVisibility(
                    media.getType() == Type.PHOTO || media.getType() == Type.VIDEO ? View.VISIBLE : View.GONE);
            ImageButton imageButtonRemove = (ImageButton) mediaItemView.findViewById(R.id.imageButtonRemove);
            // Removing is only offered for photos and videos while more than one media item is attached
            imageButtonRemove.setVisibility(viewModel.media.size() > 1
                    && (media.getType() == Type.PHOTO || media.getType() == Type.VIDEO) ? View.VISIBLE : View.GONE);
            // The play overlay marks videos only; photos use the same image view without it.
            ImageView imageViewVideoPlayIcon = (ImageView) mediaItemView.findViewById(R.id.imageViewVideoPlayIcon);
            imageViewVideoPlayIcon.setVisibility(media.getType() == Type.VIDEO ? View.VISIBLE : View.GONE);
            // Example: a NOTE puts its caption into textViewNote and loads no image. A VIDEO
            // passes media.getAlbumFile() to loadAvatarImage and also shows the play icon.
            if (media.getType() == Type.NOTE) {
                textViewNote.setText(media.getCaption());
            } else if (media.getType() == Type.PHOTO || media.getType() == Type.VIDEO) {
                app.common.util.ViewExtensionsKt.loadAvatarImage(imageViewMedia, media.getAlbumFile());
            }
            // One listener instance serves both the note text and the image, so a tap on either
            // reaches the same listener with this media. The remove button's listener gets only
            // the adapter, not the item.
            MediaFullscreenClickListener mediaClickListener = new MediaFullscreenClickListener(mediaItemView, media);
            textViewNote.setOnClickListener(mediaClickListener);
            imageViewMedia.setOnClickListener(mediaClickListener);
            imageButtonRemove.setOnClickListener(new RemoveMediaClickListener(this));
        } else if (view instanceof SectionHeaderView) {
            SectionHeaderView sectionHeaderView = (SectionHeaderView) view;

            SectionHeader sectionHeader = (SectionHeader) e_3.get(position);
            TextView textViewSectionHeader = (TextView) sectionHeaderView.findViewById(R.id.textViewSectionHeader);
            textViewSectionHeader.setText(sectionHeader.title);
            // A title of length 0 collapses the text view (GONE) so it takes no space; any other
            // title is shown.
            textViewSectionHeader.setVisibility(sectionHeader.title.length() > 0 ? View.VISIBLE : View.GONE);
        } else if (view instanceof CaptionItemView) {
            CaptionItemView captionItemView = (CaptionItemView) view;

            CaptionsState caption = (CaptionsState) e_3.get(position);
            TextInputEditText editTextCaption = (TextInputEditText) captionItemView.findViewById(R.id.editTextCaption);
            // Drop the watcher of the previous binding before the text is replaced
            TextWatcher previousWatcher = captionItemView.captionWatcher;
            // Without this, the setText below would fire the old watcher and copy this row's
            // caption into the media at that watcher's index. Watchers would also pile up on a
            // reused field.
            if (previousWatcher != null) {
                editTextCaption.removeTextChangedListener(previousWatcher);
            }
            // Set before the new watcher is attached, so loading the stored caption writes nothing
            // back.
            editTextCaption.setText(caption.caption);
            // Kept on the view so the next bind can find and remove it. It targets pendingIndex,
            // not position.
            captionItemView.captionWatcher = new CaptionWatcher(this, pendingIndex);
            editTextCaption.addTextChangedListener(captionItemView.captionWatcher);
        } else if (view instanceof AlbumsView) {
            AlbumsView albumsView = (AlbumsView) view;

            AlbumsState albumsState = (AlbumsState) e_3.get(position);
            albumsView.bindAlbums(albumsState);
        } else if (view instanceof MediaDateView) {
            MediaDateView mediaDateView = (MediaDateView) view;

            // The media date row keeps its swipe layout locked so it cannot be dragged open. The
            // content date branch below never locks its own.
            SetDate setDate = (SetDate) e_3.get(position);
            ((SwipeRevealLayout) mediaDateView.findViewById(R.id.swipeRevealLayout)).setLockDrag(true);
            Date date = setDate.date;
            TextView textViewSetDate = (TextView) mediaDateView.findViewById(R.id.textViewSetDate);
            String dateText = null;
            // A null date leaves the label text null, so the row shows nothing. This differs from
            // the content date row, which shows a placeholder.
            if (date != null) {
                dateText = DateFormatting.formatDateYearAndTime(date, mediaDateView.getContext());
            }
            textViewSetDate.setText(dateText);
            // The listener captures the shown date and pendingIndex at bind time; the next bind
            // replaces it.
            textViewSetDate.setOnClickListener(new DatePickerClickListener(mediaDateView, this, date, pendingIndex));
        } else if (view instanceof ContentDateView) {
            ContentDateView contentDateView = (ContentDateView) view;

            SetContentDate setContentDate = (SetContentDate) e_3.get(position);
            Date date = setContentDate.date;
            TextView textViewSetDate = (TextView) contentDateView.findViewById(R.id.textViewSetDate);
            String dateText = null;
            if (date != null) {
                dateText = DateFormatting.formatDateYearAndTime(date, contentDateView.getContext());
            }
            // Example: with no content date the label reads the no_activity_date string; with a
            // date it reads the formatted year and time.
            textViewSetDate.setText(dateText == null
                    ? contentDateView.getContext().getString(R.string.no_activity_date) : dateText);
            TextView textViewDeleteDate = (TextView) contentDateView.findViewById(R.id.textViewDeleteDate);
            // The delete action and the picker both take pendingIndex and this view, fixed at bind
            // time.
            textViewDeleteDate.setOnClickListener(new ClearDateClickListener(this, pendingIndex, contentDateView));
            textViewSetDate.setOnClickListener(new DateTimePickerClickListener(contentDateView, this, date, pendingIndex));
        } else if (view instanceof ElnoLorView) {
            ElnoLorView elnoLorView = (ElnoLorView) view;

            ElnoLorState elnoLorState = (ElnoLorState) e_3.get(position);
            // The learning-area names and the add button's listener are both rebuilt from this
            // state on every bind.
            elnoLorView.bindElnoLor(elnoLorState, pendingIndex);
        } else if (view instanceof TaggedStudentsView) {
            TaggedStudentsView taggedStudentsView = (TaggedStudentsView) view;

            TaggedStudents taggedStudents = (TaggedStudents) e_3.get(position);
            // The student list and both buttons are rebuilt from this state on every bind.
            taggedStudentsView.bindTaggedStudents(taggedStudents, pendingIndex);
        }
    }

    /**
     * Row view for one media item. It inflates into itself with width -1 (match parent) and height
     * -2 (wrap content), the same layout params every row class here uses.
     */
    public final class MediaItemView extends RelativeLayout {
        public MediaItemView(Context context) {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.item_album_media_detail_media, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public final class CaptionItemView extends RelativeLayout {
        /**
         * Watcher attached by the last F call. It is null until the first bind and is removed
         * before each rebind attaches a new one.
         */
        public TextWatcher captionWatcher;

        public CaptionItemView(Context context) {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.item_album_media_detail_caption, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }

    }

    /**
     * Header row. It is static because it needs nothing from the adapter.
     */
    public static final class SectionHeaderView extends RelativeLayout {
        public SectionHeaderView(Context context) {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.item_compose_section_header, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }

    }

    /**
     * Album row with its own vertical nested list. The adapter field is created in the constructor
     * from an AlbumsAdapterFactory, and getAdapter casts its value to AlbumsAdapter.
     */
    public static final class AlbumsView extends RelativeLayout {
        public final Lazy adapter;

        public AlbumsView(Context context) {
            super(context);

            // Assigned first, because getAdapter is called further down in this constructor when
            // the nested list is set up.
            adapter = m.h.c0.a.b0(new AlbumsAdapterFactory(context));

            LayoutInflater.from(context).inflate(R.layout.item_compose_albums, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));

            View findViewById = findViewById(R.id.recyclerViewAlbums);
            RecyclerView recyclerView = (RecyclerView) findViewById;
            // Orientation 1 is vertical and the list is not reversed. The item decoration below
            // takes the same orientation from this layout manager.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getAdapter());
            h.v.b.l_2 dividerItemDecoration = new h.v.b.l_2(context, layoutManager.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        private final AlbumsAdapter getAdapter() {
            return (AlbumsAdapter) adapter.getValue();
        }

        public final void bindAlbums(AlbumsState albums) {
            getAdapter().f(q.q.f.S(null));
        }

        /**
         * Nested adapter of plain strings. Every row is an AlbumItemView whatever the view type.
         */
        public static final class AlbumsAdapter extends b.u.f.a.a.a.a<String> {

            public final Context context;

            public AlbumsAdapter(Context context) {
                this.context = context;
            }

            @Override
            public View H(ViewGroup parent, int viewType) {
                return new AlbumItemView(context);
            }

            /**
             * Sets the album text only when the view is an AlbumItemView; any other view is left
             * untouched.
             */
            @Override
            public void F(View view, int position) {
                AlbumItemView albumItemView = null;
                if (view instanceof AlbumItemView) {
                    albumItemView = (AlbumItemView) view;
                }

                if (albumItemView != null) {
                    String album = e_3.get(position);
                    View findViewById = albumItemView.findViewById(R.id.textViewAlbum);
                    TextView textView = (TextView) findViewById;
                    textView.setText(album);
                }
            }

            public static final class AlbumItemView extends RelativeLayout {
                public AlbumItemView(Context context) {
                    super(context);

                    LayoutInflater.from(context).inflate(R.layout.item_compose_albums_album, this, true);
                    setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                }
            }
        }
    }

    /**
     * Row for the media date. It inflates the same layout as ContentDateView; only F treats the
     * two differently, with a locked swipe, no placeholder and no delete action here.
     */
    public final class MediaDateView extends RelativeLayout {
        public MediaDateView(Context context) {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.item_compose_set_date, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }


    }

    /**
     * Row for the content date. F gives it a placeholder label and a delete action wired to
     * textViewDeleteDate.
     */
    public final class ContentDateView extends RelativeLayout {
        public ContentDateView(Context context) {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.item_compose_set_date, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }


    }

    /**
     * Learning-area row with a nested vertical list of area names, set up the same way as
     * AlbumsView.
     */
    public static final class ElnoLorView extends RelativeLayout {
        public final Lazy adapter;

        public ElnoLorView(Context context) {
            super(context);

            adapter = m.h.c0.a.b0(new ElnoLorAdapterFactory(context));

            LayoutInflater.from(context).inflate(R.layout.item_compose_learning_areas, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));

            View findViewById = findViewById(R.id.recyclerViewElnoLor);
            RecyclerView recyclerView = (RecyclerView) findViewById;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getAdapter());
            h.v.b.l_2 dividerItemDecoration = new h.v.b.l_2(context, layoutManager.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        private final ElnoLorAdapter getAdapter() {
            return (ElnoLorAdapter) adapter.getValue();
        }

        /**
         * Converts the state's LearningArea items to their names in iteration order and hands the
         * names to the nested adapter, then rewires the add button. An empty state yields an empty
         * name list.
         */
        public final void bindElnoLor(ElnoLorState elnoLor, int pendingIndex) {
            ElnoLorAdapter areasAdapter = getAdapter();
            Iterable<LearningArea> areas = elnoLor.elnoLor;
            Collection<String> names = new ArrayList<>(m.h.c0.a.v(areas, 10));
            for (LearningArea area : areas) {
                names.add(area.getName());
            }
            areasAdapter.f(q.q.f.S(names));

            View findViewById = findViewById(R.id.buttonElnoLorAdd);
            Button button = (Button) findViewById;

            // The listener keeps pendingIndex and this view as they are at this bind.
            button.setOnClickListener(new OpenElnoLorClickListener(pendingIndex, ElnoLorView.this));
        }

        /**
         * Nested adapter of learning-area names, with a single row kind like AlbumsAdapter.
         */
        public static final class ElnoLorAdapter extends b.u.f.a.a.a.a<String> {

            public final Context context;

            public ElnoLorAdapter(Context context) {
                this.context = context;
            }

            @Override
            public View H(ViewGroup parent, int viewType) {
                return new LearningAreaItemView(context);
            }

            /**
             * Views of any other class are skipped rather than cast.
             */
            @Override
            public void F(View view, int position) {
                LearningAreaItemView learningAreaItemView;

                if (view instanceof LearningAreaItemView) {
                    learningAreaItemView = (LearningAreaItemView) view;
                } else {
                    learningAreaItemView = null;
                }

                if (learningAreaItemView != null) {
                    String learningArea = e_3.get(position);
                    View findViewById = learningAreaItemView.findViewById(R.id.textViewLearningArea);
                    TextView textView = (TextView) findViewById;
                    textView.setText(learningArea);
                }
            }

            public static final class LearningAreaItemView extends RelativeLayout {
                public LearningAreaItemView(Context context) {
                    super(context);

                    LayoutInflater.from(context).inflate(R.layout.item_compose_learning_areas_learning_area, this, true);
                    setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                }
            }
        }
    }

    /**
     * Tagged-students row with a nested student list plus buttons to tag students and to add
     * comments. It is an inner class, and StudentsAdapterFactory builds StudentsAdapter through
     * this instance.
     */
    @Instrumented
    public final class TaggedStudentsView extends RelativeLayout {
        public final Lazy adapter;

        public TaggedStudentsView(Context context) {
            super(context);

            // The factory is given this view because StudentsAdapter is an inner class of it. The
            // field must be set before getAdapter runs below.
            adapter = m.h.c0.a.b0(new StudentsAdapterFactory(this, context));
            LayoutInflater.from(context).inflate(R.layout.item_media_tagged_students, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));

            View findViewById = findViewById(R.id.recyclerViewStudents);
            RecyclerView recyclerView = (RecyclerView) findViewById;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getAdapter());
            h.v.b.l_2 dividerItemDecoration = new h.v.b.l_2(context, layoutManager.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        private final StudentsAdapter getAdapter() {
            return (StudentsAdapter) adapter.getValue();
        }

        /**
         * Rewires both buttons to pendingIndex, hides the comments button when no students are
         * tagged, and replaces the nested list with the tagged students. Example: two tagged
         * students give a visible comments button and two rows, while none gives a hidden button
         * and an empty list.
         */
        public final void bindTaggedStudents(TaggedStudents taggedStudents, int pendingIndex) {
            View findViewById2 = findViewById(R.id.buttonAddComments);
            Button commentsButton = (Button) findViewById2;
            commentsButton.setOnClickListener(new ChildCommentsClickListener(pendingIndex, TaggedStudentsView.this));
            View findViewById4 = findViewById(R.id.buttonAddComments);
            Button buttonAddComments = (Button) findViewById4;
            buttonAddComments.setVisibility(!taggedStudents.students.isEmpty() ? View.VISIBLE : View.GONE);

            getAdapter().f(q.q.f.S(taggedStudents.students));

            View findViewById5 = findViewById(R.id.buttonTag);
            Button tagButton = (Button) findViewById5;
            // The tag listener also keeps this TaggedStudents state, not only the index.
            tagButton.setOnClickListener(new SelbeTraClickListener(pendingIndex, taggedStudents, TaggedStudentsView.this));

        }

        /**
         * Nested adapter of Student rows. It is an inner class of TaggedStudentsView, and its row
         * class is in turn an inner class of it.
         */
        public final class StudentsAdapter extends b.u.f.a.a.a.a<Student> {

            public final Context context;

            public StudentsAdapter(Context context) {
                this.context = context;
            }

            @Override
            public View H(ViewGroup parent, int viewType) {
                return new StudentItemView(context);
            }

            /**
             * Only StudentItemView instances are bound; others are left as they are.
             */
            @Override
            public void F(View view, int position) {
                StudentItemView studentItemView;

                if (view instanceof StudentItemView) {
                    studentItemView = (StudentItemView) view;
                } else {
                    studentItemView = null;
                }

                if (studentItemView != null) {
                    Student student = e_3.get(position);
                    studentItemView.bindTaggedStudent(student);
                }
            }

            public final class StudentItemView extends RelativeLayout {
                public StudentItemView(Context context) {
                    super(context);

                    LayoutInflater.from(context).inflate(R.layout.item_tag_students_student, this, true);
                    setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                }

                /**
                 * Passes the student's photo to loadImage and shows the student's name beside it.
                 */
                public final void bindTaggedStudent(Student student) {
                    View findViewById = findViewById(R.id.imageViewMediaStudent);
                    ShapeableImageView imageViewStudent = (ShapeableImageView) findViewById;
                    ViewExtensionsKt.loadImage(imageViewStudent, student.getPhoto());

                    View findViewById2 = findViewById(R.id.textViewStudent);
                    TextView textViewStudent = (TextView) findViewById2;
                    textViewStudent.setText(student.getName());
                }
            }
        }
    }
}
