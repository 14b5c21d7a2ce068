/*
 * Builds the rows of a compose screen, one custom RelativeLayout per row kind, over a list of
 * ListItem values. j maps each item's class to a MediaViewType code, H creates the row view for
 * that code, and F checks the view's class and casts the item at the same position to the matching
 * type to fill it. For example, an ElnoLorItem yields the LEARNING_AREAS code, H builds an
 * ElnoLorView, and F hands the item to bindElnoLor. Three of the rows hold their own nested
 * adapters, for album names, learning-area names and media thumbnails. Binding reads the shared
 * ComposeViewModel: its media list and its two use-original-date flags.
 */
package app.compose.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatting;
import app.common.util.ViewExtensionsKt;
import app.debug.ui.EdgeSpacingDecoration;
import app.debug.ui.GridSpacingDecoration2;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.compose.Type;
import com.privivio.privivio.data.elnolor.LearningArea;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.newrelic.agent.android.instrumentation.Instrumented;

import h.i.b.BundleKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import q.q.CollectionsKt;
import q.v.b.Function0;
import q.v.b.Function2;
import q.v.c.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ComposeAdapter extends b.u.f.a.a.a.a<ListItem> {
  /**
   * Source of the media list and date flags read while binding; ContentDateListener and
   * MediaDateListener also reach it through this adapter to update every media.
   */
  public final ComposeViewModel viewModel;
  public final androidx.fragment.app.FragmentActivity activity;

  /**
   * context is assigned here from the activity, and every row view passes it to its super
   * constructor; this works because row views are only constructed later, from H.
   */
  public ComposeAdapter(androidx.fragment.app.FragmentActivity activity, ComposeViewModel viewModel) {
    this.activity = activity;
    this.viewModel = viewModel;
    this.context = activity;
  }

  public final Context context;

  /**
   * Inflates its layout into itself and takes full width with wrapped height. Every row and cell
   * view in this adapter follows the same pattern.
   */
  public final class SectionHeaderView extends RelativeLayout {

    public SectionHeaderView() {
      super(context);

      LayoutInflater.from(context)
        .inflate(R.layout.item_compose_section_header, this, true);
      setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  public final class AlbumsView extends RelativeLayout {
    /**
     * The nested adapter is held in a kotlin Lazy, so getAdapter returns the same instance for the
     * life of this view and rebinding reuses it.
     */
    public final Lazy adapter$delegate = m.h.c0.a
      .b0(new Function0<AlbumsAdapter>() {
        @Override
        public AlbumsAdapter invoke() {
          return new AlbumsAdapter();
        }
      });

    private final AlbumsAdapter getAdapter() {
      return (AlbumsAdapter) adapter$delegate.getValue();
    }

    public AlbumsView() {
      super(context);

      LayoutInflater.from(context)
        .inflate(R.layout.item_compose_albums, this, true);
      setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      // The divider decoration is given the layout manager's own orientation so that it matches
      // the direction of the list.
      LinearLayoutManager layoutManager = new LinearLayoutManager(ComposeAdapter.this.context);
      RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerViewAlbums);

      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(getAdapter());
      recyclerView.addItemDecoration(
        new h.v.b.l_2(context, layoutManager.getOrientation()));
    }

    /**
     * Called from the outer F each time this row is bound, so the album list follows whichever
     * AlbumSelection now sits at the row's position.
     */
    public final void bindAlbums(AlbumSelection albums) {
      getAdapter().f(CollectionsKt.S(albums.albums));
    }

    /**
     * Shows one album name per row from the strings it holds.
     */
    public final class AlbumsAdapter extends b.u.f.a.a.a.a<String> {
      @Override
      public void F(View view, int position) {
        // The instanceof check turns a view of another class into null, so such a view is left
        // untouched instead of failing on the cast.
        final AlbumItemView albumItem = (AlbumItemView) (view instanceof AlbumItemView ? view : null);
        if (albumItem != null) {
          String album = e_3.get(position);

          ((TextView) albumItem.findViewById(R.id.textViewAlbum)).setText(album);
        }
      }

      @Override
      public View H(ViewGroup parent, int viewType) {
        return new AlbumItemView();
      }

      public final class AlbumItemView extends RelativeLayout {

        public AlbumItemView() {
          super(context);

          LayoutInflater.from(context)
            .inflate(R.layout.item_compose_albums_album, this, true);
          setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
      }
    }
  }

  /**
   * Uses the same item_compose_set_date layout as SetContentDateView; the two differ only in how
   * the outer F binds them and which listeners it attaches.
   */
  public final class SetMediaDateView extends RelativeLayout {

    public SetMediaDateView() {
      super(context);

      LayoutInflater.from(context)
        .inflate(R.layout.item_compose_set_date, this, true);
      setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  public  final class SetContentDateView extends RelativeLayout {

    public SetContentDateView() {
      super(context);

      LayoutInflater.from(context)
        .inflate(R.layout.item_compose_set_date, this, true);
      setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  public final class ElnoLorView extends RelativeLayout {
    public final Lazy adapter$delegate = m
      .h.c0.a
      .b0(new Function0<ElnoLorAdapter>() {
        @Override
        public ElnoLorAdapter invoke() {
          return new ElnoLorAdapter();
        }
      });

    private final ElnoLorAdapter getAdapter() {
      return (ElnoLorAdapter) adapter$delegate.getValue();
    }

    public ElnoLorView() {
      super(context);

      LayoutInflater.from(context)
        .inflate(R.layout.item_compose_learning_areas, this, true);
      setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      LinearLayoutManager layoutManager = new LinearLayoutManager(ComposeAdapter.this.context);
      RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerViewElnoLor);

      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(getAdapter());
      recyclerView.addItemDecoration(
        new h.v.b.l_2(context, layoutManager.getOrientation()));
    }

    /**
     * Each bind refreshes both the name list and the add-button listener, because a recycled row
     * may last have shown another item.
     */
    public final void bindElnoLor(ElnoLorItem elnoLor) {
      ElnoLorAdapter adapter = getAdapter();
      Iterable areas = elnoLor.elnoLor;

      // Collects the name of each LearningArea in the order that areas iterates; an empty list of
      // areas gives an empty name list.
      Collection collection = new ArrayList(m.h.c0.a.v(areas, 10));

      for (LearningArea learningArea : (Iterable<LearningArea>) areas) {
        collection.add(learningArea.getName());
      }

      adapter.f(CollectionsKt.S(collection));

      ((Button) findViewById(R.id.buttonElnoLorAdd)).setOnClickListener(new NavigateToElnoLorListener(this));
    }

    public final class ElnoLorAdapter extends b.u.f.a.a.a.a<String> {
      @Override
      public void F(View view, int position) {
        final LearningAreaView learningAreaView = (LearningAreaView) (view instanceof LearningAreaView ? view : null);
        if (learningAreaView != null) {
          String learningArea = e_3.get(position);

          ((TextView) learningAreaView.findViewById(R.id.textViewLearningArea)).setText(learningArea);
        }
      }

      @Override
      public View H(ViewGroup parent, int viewType) {
        return new LearningAreaView();
      }

      public final class LearningAreaView extends RelativeLayout {

        public LearningAreaView() {
          super(context);

          LayoutInflater.from(context)
            .inflate(R.layout.item_compose_learning_areas_learning_area, this, true);
          setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
      }
    }
  }

  /**
   * Carries no state of its own; the outer F sets its count label and add-button listener on every
   * bind.
   */
  @Instrumented
  public final class TaggedStudentsView extends RelativeLayout {

    public TaggedStudentsView() {
      super(context);

      LayoutInflater.from(context)
        .inflate(R.layout.item_compose_children, this, true);
      setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  public final class MediasPreviewView extends RelativeLayout {
    /**
     * The factory looks up textViewUploadedCountOverSize, which only exists once the constructor
     * has inflated item_compose_medias_preview. The constructor's first getAdapter call comes
     * after that inflate.
     */
    public final Lazy adapter$delegate = m
      .h.c0.a
      .b0(new Function0<MediasAdapter>() {
        @Override
        public MediasAdapter invoke() {
          TextView textView = (TextView) findViewById(R.id.textViewUploadedCountOverSize);
          return new MediasAdapter(textView);
        }
      });

    private final MediasAdapter getAdapter() {
      return (MediasAdapter) adapter$delegate.getValue();
    }

    /**
     * Fills the thumbnail grid. textView is the enclosing row's uploaded-count label, which is
     * handed on to each UploadListener.
     */
    public final class MediasAdapter extends b.u.f.a.a.a.a<Media> {
      public final TextView textView;

      public MediasAdapter(TextView textView) {
        super();

        this.textView = textView;
      }

      @Override
      public void F(View view, int position) {
        final MediaView mediaView = (MediaView) (view instanceof MediaView ? view : null);

        if (mediaView != null) {
          Media media = e_3.get(position);
          // The whole item list and the count label are captured only for the UploadListener built
          // below.
          List items = e_3;
          TextView countView = this.textView;

          TextView textViewNote = (TextView) mediaView.findViewById(R.id.textViewNote);
          // All three visibility rules are recomputed on every bind, so a recycled cell that last
          // showed a note, photo or video does not keep stale visibility.
          textViewNote.setVisibility(media.getType() == Type.NOTE ? View.VISIBLE : View.GONE);

          ImageView imageViewMedia = (ImageView) mediaView.findViewById(R.id.imageViewMedia);
          imageViewMedia.setVisibility(
              (media.getType() == Type.PHOTO || media.getType() == Type.VIDEO) ? View.VISIBLE : View.GONE);

          ImageView imageViewVideoPlayIcon = (ImageView) mediaView.findViewById(R.id.imageViewVideoPlayIcon);
          imageViewVideoPlayIcon.setVisibility(media.getType() == Type.VIDEO ? View.VISIBLE : View.GONE);

          // Content is chosen by enum ordinal. Ordinals 0 and 1 load the album file into
          // imageViewMedia, ordinal 2 writes the caption into the note text, and any other ordinal
          // sets neither.
          int ordinal = media.getType().ordinal();
          if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
              ((TextView) mediaView.findViewById(R.id.textViewNote)).setText(media.getCaption());
            }
          } else {
            ViewExtensionsKt.loadAvatarImage(
                (ImageView) mediaView.findViewById(R.id.imageViewMedia), media.getAlbumFile());
          }

          FrameLayout frameLayoutPendingUpload = (FrameLayout) mediaView.findViewById(R.id.frameLayoutPendingUpload);
          // The pending-upload overlay shows while the media is not uploaded; a progress of 42 is
          // written as "42%".
          frameLayoutPendingUpload.setVisibility(!media.isUploaded() ? View.VISIBLE : View.GONE);

          ((TextView) mediaView.findViewById(R.id.textViewProgress)).setText(media.getUploadProgress() + "%");
          // A new listener is made on each bind and captures this cell view, so later upload
          // callbacks act on the cell bound here.
          media.setProgressListener(new UploadListener(mediaView, media, items, countView, ComposeAdapter.this));

          // The play icon finally follows the album file's media type
          b.l0.a.c albumFile = media.getAlbumFile();
          ((ImageView) mediaView.findViewById(R.id.imageViewVideoPlayIcon)).setVisibility(
              (albumFile != null && albumFile.j == 2) ? View.VISIBLE : View.GONE);
        }
      }

      @Override
      public View H(ViewGroup parent, int viewType) {
        return new MediaView();
      }

      public final class MediaView extends RelativeLayout {

        public MediaView() {
          super(context);

          LayoutInflater.from(context)
            .inflate(R.layout.item_compose_medias_media, this, true);
          setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
      }
    }

    /**
     * Lays thumbnails out in a two-column grid, with 4 dp spacing applied through two decorations.
     */
    public MediasPreviewView() {
      super(context);

      LayoutInflater.from(context)
        .inflate(R.layout.item_compose_medias_preview, this, true);
      setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerViewMedias);

      recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
      recyclerView.setAdapter(getAdapter());
      recyclerView.addItemDecoration(
        new EdgeSpacingDecoration(
          ViewExtensionsKt.dpToPixels(4), false, 2));
      recyclerView.addItemDecoration(
        new GridSpacingDecoration2(
          ViewExtensionsKt.dpToPixels(4)));
    }

    /**
     * Reads viewModel.media directly rather than an item from the outer list. With 5 media of
     * which 3 are uploaded, the label gets uploaded_count_over_size formatted with 3 and 5.
     */
    public final void bindMedias() {
      int uploadedCount = 0;

      Iterable medias = viewModel.media;

      // For an empty collection the loop is skipped and the uploaded count stays 0.
      if (!(medias instanceof Collection && ((Collection) medias).isEmpty())) {
        Iterator iterator = medias.iterator();

        while (iterator.hasNext()) {
          Object element = iterator.next();

          boolean condition = ((Media) element).isUploaded();

          if (condition) {
            uploadedCount++;

            // Count overflow
            if (uploadedCount < 0) {
              CollectionsKt.I();

              throw null;
            }
          }
        }
      }

      int overSize = viewModel.media.size();

      ((TextView) findViewById(R.id.textViewUploadedCountOverSize))
        .setText(context.getString(R.string.uploaded_count_over_size,
            uploadedCount,
            overSize));

      final MediasAdapter adapter = getAdapter();

      // Both the nested list and the click callback are set again on every bind.
      adapter.f(
        CollectionsKt.S(viewModel.media));
      adapter.f_3 = new Function2<View, Integer, Unit>() {
        @Override
        public Unit invoke(View v, Integer position) {

          // A tapped thumbnail opens mediaDetailFragment, with the tapped position passed under
          // the "media_position" key.
          Pair mediaPositionArgs = new Pair("media_position", position);
          Bundle arguments = BundleKt.d(mediaPositionArgs);
          h.t.t_2.a(MediasPreviewView.this).navigate(R.id.mediaDetailFragment, arguments, null);
          return Unit.INSTANCE;
        }
      };
    }
  }

  /**
   * Dispatches on the view's class, not on the view type. Each branch casts the item at the same
   * position to the matching type, which holds only while j and H keep views and items paired.
   */
  @Override
  public void F(final View view, int position) {
    if (view instanceof SectionHeaderView) {
      SectionHeaderView headerView = (SectionHeaderView) view;
      SectionHeaderItem sectionHeader = (SectionHeaderItem) e_3.get(position);

      ((TextView) headerView.findViewById(R.id.textViewSectionHeader))
          .setText(sectionHeader.title);
      TextView textViewSectionHeader = (TextView) headerView
          .findViewById(R.id.textViewSectionHeader);
      Intrinsics.d(textViewSectionHeader, "textViewSectionHeader");
      // An empty title hides the header text: "" gives GONE, and any non-empty title gives
      // VISIBLE.
      textViewSectionHeader.setVisibility((sectionHeader.title.length() > 0) ? View.VISIBLE : View.GONE);
    } else {

      if (view instanceof AlbumsView) {
        ((AlbumsView) view).bindAlbums((AlbumSelection) e_3.get(position));
      } else {
        if (view instanceof SetMediaDateView) {
          final SetMediaDateView mediaDateView = (SetMediaDateView) view;
          SetMediaDate setMediaDate = (SetMediaDate) e_3.get(position);
          Intrinsics.e(setMediaDate, "setMediaDate");

          final SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) mediaDateView
              .findViewById(R.id.swipeRevealLayout);
          // Drag is locked so that the swipe layout cannot be pulled open on this row.
          swipeRevealLayout.setLockDrag(true);
          ((TextView) mediaDateView.findViewById(R.id.textViewSetDate))
              .setText(DateFormatting.formatDateYearAndTime(setMediaDate.date, context));

          TextView textViewMultipleDate = (TextView) mediaDateView
              .findViewById(R.id.textViewMultipleDate);
          Intrinsics.d(textViewMultipleDate, "textViewMultipleDate");
          // The multiple-date label shows only when isMultiple is set. The switch below is then
          // set from useOriginalDateForPublish before this bind's listeners are attached, so the
          // new toggle listener is not called for that value.
          textViewMultipleDate.setVisibility(setMediaDate.isMultiple
              ? View.VISIBLE : View.GONE);

          ((SwitchCompat) mediaDateView.findViewById(R.id.switchUseOriginalPhotoDate))
              .setChecked(viewModel.useOriginalDateForPublish);

          ((ConstraintLayout) mediaDateView.findViewById(R.id.constraintLayoutSetDate))
              .setOnClickListener(new MediaDatePickerListener(this, setMediaDate, mediaDateView));
          ((SwitchCompat) mediaDateView.findViewById(R.id.switchUseOriginalPhotoDate))
              .setOnCheckedChangeListener(new MediaDateToggleListener(this, mediaDateView, setMediaDate));
        } else {
          if (view instanceof SetContentDateView) {
            final SetContentDateView contentDateView = (SetContentDateView) view;
            SetContentDateItem setContentDate = (SetContentDateItem) e_3.get(position);
            Intrinsics.e(setContentDate, "setContentDate");
            // A null content date shows the no_activity_date text instead of a formatted date.
            Date date = setContentDate.date;
            String dateString =
                (date == null)
                    ? null
                    : DateFormatting.formatDateYearAndTime(date, ComposeAdapter.this.context);

            ((TextView) contentDateView.findViewById(R.id.textViewSetDate))
                .setText((dateString == null) ? context.getString(R.string.no_activity_date) : dateString);

            // Follows the same steps as the media-date branch, but reads
            // useOriginalDateForActivity and attaches the content-date listeners.
            TextView textViewMultipleDate = (TextView) contentDateView
                .findViewById(R.id.textViewMultipleDate);
            Intrinsics.d(textViewMultipleDate, "textViewMultipleDate");
            // isMultiple is a nullable Boolean here, and null counts as false, which hides the
            // label.
            Boolean isMultiple = setContentDate.isMultiple;
            textViewMultipleDate.setVisibility(
                (isMultiple != null && isMultiple)
                ? View.VISIBLE : View.GONE);

            ((SwitchCompat) contentDateView.findViewById(R.id.switchUseOriginalPhotoDate))
                .setChecked(viewModel.useOriginalDateForActivity);

            ((ConstraintLayout) contentDateView.findViewById(R.id.constraintLayoutSetDate)).setOnClickListener(
                new ContentDatePickerListener(this, setContentDate, contentDateView));

            ((SwitchCompat) contentDateView.findViewById(R.id.switchUseOriginalPhotoDate))
                .setOnCheckedChangeListener(new ContentDateToggleListener(this, contentDateView, setContentDate));
          } else {
            if (view instanceof ElnoLorView) {
              ((ElnoLorView) view).bindElnoLor((ElnoLorItem) e_3.get(position));
            } else {
              if (view instanceof TaggedStudentsView) {
                final TaggedStudentsView taggedStudentsView = (TaggedStudentsView) view;
                TaggedStudents taggedStudents = (TaggedStudents) e_3.get(position);
                Intrinsics.e(taggedStudents, "taggedStudents");
                TextView textViewStudents = (TextView) taggedStudentsView.findViewById(R.id.textViewStudents);
                Intrinsics.d(textViewStudents, "textViewStudents");
                // The count label is hidden when no student is tagged. With 3 students it shows
                // size_students formatted with 3.
                textViewStudents.setVisibility(taggedStudents.students.isEmpty()
                    ^ true ? View.VISIBLE : View.GONE);

                ((TextView) taggedStudentsView.findViewById(R.id.textViewStudents))
                    .setText(context.getString(R.string.size_students,
                        taggedStudents.students.size()));
                ((Button) taggedStudentsView.findViewById(R.id.buttonStudentsAdd)).setOnClickListener(
                    new SelbeTraClickListener(taggedStudents, taggedStudentsView));
              } else {
                if (view instanceof MediasPreviewView) {
                  ((MediasPreviewView) view).bindMedias();
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Creates a fresh row view for the code returned by j, and any code not listed falls back to
   * SectionHeaderView. parent is only null-checked, since each row inflates into itself using the
   * adapter's context.
   */
  @Override
  public View H(final ViewGroup parent, int viewType) {
    Intrinsics.e(parent, "parent");
    return
      (viewType == MediaViewType.SECTION_HEADER.getViewType()) ? new SectionHeaderView() :
        (viewType == MediaViewType.ALBUMS.getViewType()) ? new AlbumsView() :
            (viewType == MediaViewType.SET_MEDIA_DATE.getViewType()) ? new SetMediaDateView() :
                (viewType == MediaViewType.SET_CONTENT_DATE.getViewType()) ? new SetContentDateView() :
                    (viewType == MediaViewType.LEARNING_AREAS.getViewType()) ? new ElnoLorView() :
                        (viewType == MediaViewType.TAGGED_STUDENTS.getViewType()) ? new TaggedStudentsView() :
                            (viewType == MediaViewType.MEDIAS_PREVIEW.getViewType()) ? new MediasPreviewView() :
                                new SectionHeaderView();
  }

  /**
   * Maps each item class to its MediaViewType code, checked in a fixed order; an item of none of
   * the listed classes gets 0.
   */
  @Override
  public int j(int position) {
    ListItem listItem = e_3.get(position);

    int viewType =
      (listItem instanceof SectionHeaderItem) ? MediaViewType.SECTION_HEADER.getViewType() :
          (listItem instanceof AlbumSelection) ? MediaViewType.ALBUMS.getViewType() :
              (listItem instanceof SetMediaDate) ? MediaViewType.SET_MEDIA_DATE.getViewType() :
                  (listItem instanceof SetContentDateItem) ? MediaViewType.SET_CONTENT_DATE.getViewType() :
                      (listItem instanceof ElnoLorItem) ? MediaViewType.LEARNING_AREAS.getViewType() :
                          (listItem instanceof TaggedStudents) ? MediaViewType.TAGGED_STUDENTS.getViewType() :
                              (listItem instanceof MediasPreviewItem) ? MediaViewType.MEDIAS_PREVIEW.getViewType() :
                                  0;

    return viewType;
  }
}
