/*
 * Shows an editing form for the view model's medias as one list of ComposeItem rows. j maps each
 * item's class to an EditMediaViewType, H builds the matching holder view for that type, and F
 * fills a holder by checking the holder's class and casting the item at that position to the
 * paired item class. The date rows and the students row hand clicks to listener classes built with
 * the holder, and the date listeners also get this adapter and the shared EditViewModel. The
 * album, learning-area and preview rows each host their own nested RecyclerView with a small
 * adapter of strings or Media. Every holder is an inner class that inflates with this adapter's
 * context, so one can only be made through an adapter instance.
 */
package app.editmedia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.elnolor.LearningArea;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.common.DateFormatting;
import app.debug.ui.EdgeSpacingDecoration;
import app.debug.ui.GridSpacingDecoration2;
import app.common.util.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public final class ComposeAdapter extends b.u.f.a.a.a.a<ComposeItem> {
    /**
     * The shared EditViewModel: the date rows pass it to their click listeners, and the preview
     * row fills its grid from its medias list.
     */
    public final EditViewModel viewModel;
    public final androidx.fragment.app.FragmentActivity activity;
    public final Context context;
    /**
     * Container owned by this adapter, on which x calls d; MediaAdapter keeps a separate instance
     * of the same type.
     */
    public final m.h.w.a disposables;

    /**
     * The activity also serves as the context, which the holders inflate with and the date rows
     * format with, and each adapter makes its own disposables container.
     */
    public ComposeAdapter(androidx.fragment.app.FragmentActivity activity, EditViewModel editViewModel) {
        this.activity = activity;
        this.viewModel = editViewModel;
        this.context = this.activity;
        this.disposables = new m.h.w.a();
    }

    @Override
    public void F(View view, final int position) {
        if (view instanceof SectionHeaderHolder) {
            SectionHeaderHolder holder = (SectionHeaderHolder) view;
            SectionHeader sectionHeader = (SectionHeader) e_3.get(position);
            ((TextView) holder.findViewById(R.id.textViewSectionHeader)).setText(sectionHeader.title);
            // An empty title hides the header text: a title of "" has length 0 and gives GONE,
            // while any non-empty title shows it.
            holder.findViewById(R.id.textViewSectionHeader).setVisibility(sectionHeader.title.length() > 0 ? View.VISIBLE : View.GONE);
        } else if (view instanceof AlbumsHolder) {
            ((AlbumsHolder) view).bindAlbums((AlbumsItem) e_3.get(position));
        } else if (view instanceof SetMediaDateHolder) {
            // Both date rows inflate the same item_compose_set_date layout, so they share view ids
            // and differ only in the item read and the click listener. setLockDrag(true) keeps the
            // swipe layout from being dragged open.
            SetMediaDateHolder holder = (SetMediaDateHolder) view;
            SetMediaDate setMediaDate = (SetMediaDate) e_3.get(position);
            ((SwipeRevealLayout) holder.findViewById(R.id.swipeRevealLayout)).setLockDrag(true);

            // When parseSearchDeadline gives null, the row shows the current time instead,
            // formatted the same way.
            Date date = DateFormatting.parseSearchDeadline(setMediaDate.date);
            String formattedDate = date != null ? DateFormatting.formatDateYearAndTime(date, context) : null;
            ((TextView) holder.findViewById(R.id.textViewSetDate)).setText(
                    formattedDate != null ? formattedDate : DateFormatting.formatDateYearAndTime(new Date(), context)
            );
            // The multiple-dates label shows only while isMultiple is set; SetMediaDateListener.c
            // hides it again on its holder.
            holder.findViewById(R.id.textViewMultipleDate).setVisibility(setMediaDate.isMultiple ? View.VISIBLE : View.GONE);
            // The original-photo-date switch in the shared layout is hidden on both date rows.
            holder.findViewById(R.id.switchUseOriginalPhotoDate).setVisibility(View.GONE);

            ((ConstraintLayout) holder.findViewById(R.id.constraintLayoutSetDate)).setOnClickListener(
                    new CalendarMediaDateClickListener(this, holder, viewModel)
            );
        } else if (view instanceof SetContentDateHolder) {
            SetContentDateHolder holder = (SetContentDateHolder) view;
            SetContentDate setContentDate = (SetContentDate) e_3.get(position);
            ((SwipeRevealLayout) holder.findViewById(R.id.swipeRevealLayout)).setLockDrag(true);

            // Unlike the media date, a null or unparsable content date shows the no_activity_date
            // string rather than the current time.
            Date date = setContentDate.date != null ? DateFormatting.parseSearchDeadline(setContentDate.date) : null;
            String formattedDate = date != null ? DateFormatting.formatDateYearAndTime(date, context) : null;
            ((TextView) holder.findViewById(R.id.textViewSetDate)).setText(
                    formattedDate != null ? formattedDate : context.getString(R.string.no_activity_date)
            );
            // isMultiple is checked against null before it is unboxed, so a null value hides the
            // label the same way false does.
            holder.findViewById(R.id.textViewMultipleDate).setVisibility(
                    setContentDate.isMultiple != null && setContentDate.isMultiple ? View.VISIBLE : View.GONE
            );
            holder.findViewById(R.id.switchUseOriginalPhotoDate).setVisibility(View.GONE);

            ((ConstraintLayout) holder.findViewById(R.id.constraintLayoutSetDate)).setOnClickListener(
                    new CalendarContentDateClickListener(this, holder, viewModel)
            );
        } else if (view instanceof ElnoLorHolder) {
            ((ElnoLorHolder) view).bindElnoLor((ElnoLorItem) e_3.get(position));
        } else if (view instanceof TaggedStudentsHolder) {
            TaggedStudentsHolder holder = (TaggedStudentsHolder) view;
            TaggedStudents taggedStudents = (TaggedStudents) e_3.get(position);
            // An empty students list hides the count text. Otherwise size_students is formatted
            // with the count, so three tagged students pass 3.
            holder.findViewById(R.id.textViewStudents).setVisibility(taggedStudents.students.isEmpty()? View.GONE : View.VISIBLE);
            ((TextView) holder.findViewById(R.id.textViewStudents)).setText(context.getString(R.string.size_students, taggedStudents.students.size()));

            ((Button) holder.findViewById(R.id.buttonStudentsAdd)).setOnClickListener(
                    new SelbeTraClickListener(taggedStudents, holder)
            );
        } else if (view instanceof MediasPreviewHolder) {
            ((MediasPreviewHolder) view).bindViewModel(viewModel);
        }
    }

    /**
     * parent is not used, because every holder inflates against the adapter's context and sets its
     * own full-width, wrap-height RecyclerView.LayoutParams. An unknown view type falls back to a
     * section-header holder, which F then binds by casting the item to SectionHeader.
     */
    @Override
    public View H(ViewGroup parent, int viewType) {
        if (viewType == EditMediaViewType.SECTION_HEADER.getViewType()) {
            return new SectionHeaderHolder();
        } else if (viewType == EditMediaViewType.ALBUMS.getViewType()) {
            return new AlbumsHolder();
        } else if (viewType == EditMediaViewType.SET_MEDIA_DATE.getViewType()) {
            return new SetMediaDateHolder();
        } else if (viewType == EditMediaViewType.SET_CONTENT_DATE.getViewType()) {
            return new SetContentDateHolder();
        } else if (viewType == EditMediaViewType.LEARNING_AREAS.getViewType()) {
            return new ElnoLorHolder();
        } else if (viewType == EditMediaViewType.TAGGED_STUDENTS.getViewType()) {
            return new TaggedStudentsHolder();
        } else if (viewType == EditMediaViewType.MEDIAS_PREVIEW.getViewType()) {
            return new MediasPreviewHolder();
        } else {
            return new SectionHeaderHolder();
        }
    }

    @Override
    public int j(int position) {
        ComposeItem item = e_3.get(position);

        if (item instanceof SectionHeader) {
            return EditMediaViewType.SECTION_HEADER.getViewType();
        } else if (item instanceof AlbumsItem) {
            return EditMediaViewType.ALBUMS.getViewType();
        } else if (item instanceof SetMediaDate) {
            return EditMediaViewType.SET_MEDIA_DATE.getViewType();
        } else if (item instanceof SetContentDate) {
            return EditMediaViewType.SET_CONTENT_DATE.getViewType();
        } else if (item instanceof ElnoLorItem) {
            return EditMediaViewType.LEARNING_AREAS.getViewType();
        } else if (item instanceof TaggedStudents) {
            return EditMediaViewType.TAGGED_STUDENTS.getViewType();
        } else if (item instanceof MediasPreview) {
            return EditMediaViewType.MEDIAS_PREVIEW.getViewType();
        } else {
            return 0;
        }
    }

    /**
     * The holder argument is ignored, and d is called on the adapter-wide container, so the effect
     * is the same whichever holder is passed.
     */
    @Override
    public void x(RecyclerView.ViewHolder holder) {
        disposables.d();
    }

    /**
     * The holders here are the row views themselves, RelativeLayout subclasses, rather than
     * RecyclerView.ViewHolder objects; each inflates its layout into itself.
     */
    public final class SectionHeaderHolder extends RelativeLayout {
        public SectionHeaderHolder() {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_compose_section_header, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public final class AlbumsHolder extends RelativeLayout {
        /**
         * A Lazy holding this row's AlbumAdapter, which getAdapter casts from its value. Because a
         * Lazy keeps its value once made, the constructor and bindAlbums reach the same adapter
         * instance.
         */
        public final kotlin.Lazy adapter = m.h.c0.a.b0(AlbumAdapter::new);

        private AlbumAdapter getAdapter() {
            return (AlbumAdapter) adapter.getValue();
        }

        public AlbumsHolder() {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_compose_albums, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            RecyclerView recyclerView = findViewById(R.id.recyclerViewAlbums);
            // The albums form a vertical list, with a decoration built from the context and that
            // layout manager's orientation.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getAdapter());
            recyclerView.addItemDecoration(new h.v.b.l_2(context, layoutManager.getOrientation()));
        }

        public void bindAlbums(AlbumsItem albums) {
            getAdapter().f(q.q.f.S(null));
        }

        /**
         * A nested adapter over plain strings with one view type: H always builds an
         * AlbumItemHolder, and F writes the string at the position into textViewAlbum.
         */
        public final class AlbumAdapter extends b.u.f.a.a.a.a<String> {
            @Override
            public void F(View view, int position) {
                // A view of any other class is left untouched rather than cast.
                AlbumItemHolder albumItemHolder = (view instanceof AlbumItemHolder)? (AlbumItemHolder) view : null;
                if (albumItemHolder != null) {
                    final String item = e_3.get(position);
                    ((TextView) albumItemHolder.findViewById(R.id.textViewAlbum)).setText(item);
                }
            }

            @Override
            public View H(ViewGroup parent, int viewType) {
                return new AlbumItemHolder();
            }

            public final class AlbumItemHolder extends RelativeLayout {
                public AlbumItemHolder() {
                    super(context);
                    LayoutInflater.from(context).inflate(R.layout.item_compose_albums_album, this, true);
                    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    public final class SetMediaDateHolder extends RelativeLayout {
        public SetMediaDateHolder() {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_compose_set_date, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * This holder inflates the same layout as SetMediaDateHolder; only its class differs, and that
     * class is what F dispatches on to choose the content-date branch.
     */
    public final class SetContentDateHolder extends RelativeLayout {
        public SetContentDateHolder() {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_compose_set_date, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public final class ElnoLorHolder extends RelativeLayout {
        /**
         * The same Lazy pattern as AlbumsHolder, here holding the adapter for the learning-area
         * names.
         */
        public final kotlin.Lazy adapter = m.h.c0.a.b0(LearningAreaAdapter::new);
        private LearningAreaAdapter getAdapter() {
            return (LearningAreaAdapter) adapter.getValue();
        }

        public ElnoLorHolder() {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_compose_learning_areas, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            RecyclerView recyclerView = findViewById(R.id.recyclerViewElnoLor);
            // The list and decoration setup is the same as the albums row, here on
            // recyclerViewElnoLor.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getAdapter());
            recyclerView.addItemDecoration(new h.v.b.l_2(context, layoutManager.getOrientation()));
        }

        /**
         * Runs on every bind. It hands the adapter the names of the item's learning areas, so
         * areas named Maths and Art give the list Maths, Art. It then sets a new
         * ElnoLorClickListener on the add button, replacing the one from any earlier bind.
         */
        public void bindElnoLor(ElnoLorItem elnoLor) {
            LearningAreaAdapter learningAreaAdapter = getAdapter();
            // Names are collected in the same order as elnoLor, so the list mirrors the
            // item's order.
            Collection<String> names = new ArrayList<>(m.h.c0.a.v(elnoLor.elnoLor, 10));
            for (LearningArea learningArea : elnoLor.elnoLor) {
                names.add(learningArea.getName());
            }
            learningAreaAdapter.f(q.q.f.S(names));

            ((Button) findViewById(R.id.buttonElnoLorAdd)).setOnClickListener(new ElnoLorClickListener(this));
        }

        public final class LearningAreaAdapter extends b.u.f.a.a.a.a<String> {
            @Override
            public void F(View view, int position) {
                // As in the album adapter, a view of another class is skipped.
                LearningAreaItemHolder learningAreaItemHolder = (view instanceof LearningAreaItemHolder)? (LearningAreaItemHolder) view : null;

                if (learningAreaItemHolder != null) {
                    final String item = e_3.get(position);
                    ((TextView) learningAreaItemHolder.findViewById(R.id.textViewLearningArea)).setText(item);
                }
            }

            @Override
            public View H(ViewGroup parent, int viewType) {
                return new LearningAreaItemHolder();
            }

            public final class LearningAreaItemHolder extends RelativeLayout {
                public LearningAreaItemHolder() {
                    super(context);
                    LayoutInflater.from(context).inflate(R.layout.item_compose_learning_areas_learning_area, this, true);
                    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    @Instrumented
    public final class TaggedStudentsHolder extends RelativeLayout {
        public TaggedStudentsHolder() {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.item_compose_children, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public final class MediasPreviewHolder extends RelativeLayout {
        public final kotlin.Lazy adapter = m.h.c0.a.b0(MediaAdapter::new);
        private MediaAdapter getAdapter() {
            return (MediaAdapter) adapter.getValue();
        }

        public MediasPreviewHolder() {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_compose_medias_preview, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            RecyclerView recyclerView = findViewById(R.id.recyclerViewMedias);
            // The previews form a two-column grid. Both item decorations get 4 dp converted to
            // pixels, and EdgeSpacingDecoration also gets 2, equal to the grid's span count.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.setAdapter(getAdapter());
            recyclerView.addItemDecoration(new EdgeSpacingDecoration(ViewExtensionsKt.dpToPixels(4), false, 2));
            recyclerView.addItemDecoration(new GridSpacingDecoration2(ViewExtensionsKt.dpToPixels(4)));

            // The uploaded-count text is hidden here, and nothing in this class shows it again.
            findViewById(R.id.textViewUploadedCountOverSize).setVisibility(View.GONE);
        }

        /**
         * Fills the grid from viewModel.medias, the same list the date listeners write into. Each
         * call assigns a new click lambda to the adapter's f_3, replacing the previous one.
         */
        public void bindViewModel(EditViewModel viewModel) {
            getAdapter().f(q.q.f.S(viewModel.medias));

            // Opens the detail screen of the tapped media
            getAdapter().f_3 = (view, position) -> {
                // The media is looked up in the adapter when the tap happens, so it comes from the
                // list last handed over, and position must still fall within it.
                Media media = getAdapter().e_3.get(position);
                // Only the media's id travels, put in a Bundle under the key "media_id".
                Bundle bundle = h.i.b.e.d(new kotlin.Pair<>("media_id", media.getId()));
                // Navigation is started from this holder, the view that hosts the grid, not from
                // the tapped item view.
                h.t.t_2.a(MediasPreviewHolder.this).navigate(R.id.mediaDetailFragment, bundle, null);
                return q.o_2.a;
            };
        }

        /**
         * A nested adapter over Media objects with its own disposables, so its x works on that
         * container and not on the outer adapter's.
         */
        public final class MediaAdapter extends b.u.f.a.a.a.a<Media> {
            public final m.h.w.a disposables = new m.h.w.a();

            @Override
            public void F(View view, int position) {
                MediaItemHolder mediaItemHolder = (view instanceof MediaItemHolder)? (MediaItemHolder) view : null;

                if (mediaItemHolder != null) {
                    // Visibility follows the kind of media. A note shows only its caption text, a
                    // photo shows the image, and a video shows the image plus the play icon. The
                    // pending-upload overlay is always hidden. A media that is none of these shows
                    // none of the three views.
                    Media media = e_3.get(position);
                    ((TextView) mediaItemHolder.findViewById(R.id.textViewNote)).setVisibility(media.isNote() ? View.VISIBLE : View.GONE);
                    mediaItemHolder.findViewById(R.id.imageViewMedia).setVisibility((media.isPhoto() || media.isVideo())? View.VISIBLE : View.GONE);
                    mediaItemHolder.findViewById(R.id.imageViewVideoPlayIcon).setVisibility(media.isVideo() ? View.VISIBLE : View.GONE);
                    mediaItemHolder.findViewById(R.id.frameLayoutPendingUpload).setVisibility(View.GONE);

                    if (media.isNote()) {
                        ((TextView) mediaItemHolder.findViewById(R.id.textViewNote)).setText(media.getCaption());
                    } else if (media.isPhoto() || media.isVideo()) {
                        b.b0.a.a.e((ImageView) mediaItemHolder.findViewById(R.id.imageViewMedia), media.getThumbnail());
                    }
                }
            }

            @Override
            public View H(ViewGroup parent, int viewType) {
                return new MediaItemHolder();
            }

            @Override
            public void x(RecyclerView.ViewHolder holder) {
                disposables.d();
            }

            public final class MediaItemHolder extends RelativeLayout {
                public MediaItemHolder() {
                    super(context);

                    LayoutInflater.from(context).inflate(R.layout.item_compose_medias_media, this, true);
                    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }
}
