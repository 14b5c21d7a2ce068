/*
 * Reacts to each album page Resource by rebuilding the album screen. Status ordinal 0 only turns
 * on the pull-to-refresh spinner; ordinal 1 finds the album matching the view model's albumId,
 * stores its title, description and classroom name, builds a header entry followed by one MediaDto
 * per media not pending upload, hands the list to the adapter, and resets the bottom sheet,
 * spinner, progress bar and loading flag. Other ordinals do nothing.
 */
package app.album.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.poop.commons.vo.Resource;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privivio.privivio.R;
import com.privivio.privivio.data.album.AlbumResponse;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.albums.Classroom;
import com.privivio.privivio.ui.album.AlbumFragment;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import h.p.Observer;
import q.a0.StringsKt;
import q.q.CollectionsKt;
import q.v.c.Intrinsics;

public final class AlbumPageObserver implements Observer {
    public final AlbumFragment fragment;

    public AlbumPageObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AlbumFragment albumFragment = this.fragment;
        Resource resource = (Resource) obj;
        AlbumFragment.Companion companion = AlbumFragment.Companion;
        Objects.requireNonNull(albumFragment);
        // The payload is logged on every emission, whatever the status.
        String message = Intrinsics.j("observeFirstPage = ", resource.data);
        Object[] args = new Object[0];
        y.a.a.d.d(message, args);
        int ordinal = resource.status.ordinal();
        View view = null;
        // Ordinal 0 goes to the final else branch; ordinals above 1 match neither branch.
        if (ordinal != 0) {
            if (ordinal == 1) {
                AlbumDetails albumDetails = (AlbumDetails) resource.data;
                AlbumMediaAdapter mediaAdapter = albumFragment.getMediaAdapter();
                ArrayList arrayList = new ArrayList();
                Classroom classroom;
                Iterable albums;
                Album album;
                // With no details, classroom or album list, album stays null and the header rows
                // show null values.
                if (albumDetails != null && (classroom = albumDetails.classroom) != null && (albums = classroom.getAlbums()) != null) {
                    // Linear search for the first album whose id equals the view model's albumId;
                    // if none matches, NoSuchElementException is thrown and nothing below runs.
                    Iterator iterator = albums.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        album = (Album) iterator.next();
                    } while (!Intrinsics.a(album.getId(), albumFragment.getViewModel().albumId));
                } else {
                    album = null;
                }
                // Stored before the header rows are built, because those rows read title and
                // description back from these fields.
                albumFragment.getViewModel().albumTitle = album == null ? null : album.getTitle();
                albumFragment.albumDescription = album == null ? null : album.getDescription();
                Classroom classroom2;
                String classroomName;
                if (albumDetails != null && (classroom2 = albumDetails.classroom) != null) {
                    classroomName = classroom2.getName();
                } else {
                    classroomName = null;
                }
                albumFragment.classroomName = classroomName;
                // Header rows in display order: title, optional description, class, divider,
                // action.
                ArrayList<AlbumItem> headerItems = new ArrayList<>();
                String albumTitleLabel = albumFragment.j0(R.string.album_title);
                Intrinsics.d(albumTitleLabel, "getString(R.string.album_title)");
                String albumTitle = albumFragment.getViewModel().albumTitle;
                headerItems.add(new AlbumDetailItem(albumTitleLabel, albumTitle));
                String description = albumFragment.albumDescription;
                // The description row is added only when the description is non-null and the
                // StringsKt.n check on it returns false.
                if (description != null && !StringsKt.n(description)) {
                    String descriptionLabel = albumFragment.j0(R.string.description);
                    Intrinsics.d(descriptionLabel, "getString(R.string.description)");
                    String albumDescription = albumFragment.albumDescription;
                    headerItems.add(new AlbumDetailItem(descriptionLabel, albumDescription));
                }
                String classLabel = albumFragment.j0(R.string.class_);
                Intrinsics.d(classLabel, "getString(R.string.class_)");
                Classroom classroom3;
                String className;
                if (albumDetails != null && (classroom3 = albumDetails.classroom) != null) {
                    className = classroom3.getName();
                } else {
                    className = null;
                }
                headerItems.add(new AlbumDetailItem(classLabel, className));
                headerItems.add(new AlbumDividerItem(null, 1));
                // The action row receives the matched album, which may be null.
                headerItems.add(new AlbumActionItem(album));
                // The whole header becomes a single entry, placed ahead of all media.
                arrayList.add(new AlbumHeaderItem(headerItems));
                AlbumResponse albumResponse;
                com.privivio.privivio.data.album.Album responseAlbum;
                Iterable medias;
                List mediaItems;
                // Media come from the response's album type, not the classroom's Album; a null
                // anywhere along the chain yields no media entries.
                if (albumDetails != null && (albumResponse = albumDetails.albumResponse) != null
                        && (responseAlbum = albumResponse.getAlbum()) != null
                        && (medias = responseAlbum.getMedias()) != null) {
                    ArrayList visibleMedias = new ArrayList();
                    for (Object next : medias) {
                        Media media = (Media) next;
                        List pendingMediaIds = AlbumFragment.pendingMediaIds;
                        // Media still pending upload are left out of the list.
                        boolean z = pendingMediaIds == null || !CollectionsKt.h(pendingMediaIds, media.getId());
                        if (z) {
                            visibleMedias.add(next);
                        }
                    }
                    int capacity = m.h.c0.a.v(visibleMedias, 10);
                    ArrayList mediaDtos = new ArrayList(capacity);
                    for (Media media : (ArrayList<Media>) visibleMedias) {
                        // Each visible Media gets a fresh MediaDto, in the response's order.
                        mediaDtos.add(new MediaDto(media, false, 2));
                    }
                    mediaItems = CollectionsKt.S(mediaDtos);
                } else {
                    mediaItems = null;
                }
                // A missing media list becomes empty, so the adapter always receives at least the
                // header entry.
                arrayList.addAll(mediaItems == null ? new ArrayList() : mediaItems);
                mediaAdapter.setItems(arrayList);
                albumFragment.refreshViews();
                // editable is false exactly when the view model reports executiveRole; it is set
                // before the menu rebuild below so the menu sees it.
                albumFragment.editable = !albumFragment.getViewModel().executiveRole;
                Activity activity = albumFragment.L();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                EditViewModel editViewModel = albumFragment.getEditViewModel();
                Classroom classroom4;
                String name;
                // The edit view model's classroom name falls back to the empty string when
                // details, classroom or name are missing.
                if (albumDetails == null || (classroom4 = albumDetails.classroom) == null || (name = classroom4.getName()) == null) {
                    name = "";
                }
                Objects.requireNonNull(editViewModel);
                Intrinsics.e(name, "<set-?>");
                editViewModel.classroomName = name;
                View root = albumFragment.H;
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(root == null ? null
                        : root.findViewById(R.id.linearLayoutBottomSheet));
                albumFragment.bottomSheetBehavior = bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet starts hidden on each
                    // load even though its view is made visible next.
                    bottomSheetBehavior.setState(5);
                }
                View sheetRoot = albumFragment.H;
                View bottomSheet;
                if (sheetRoot == null) {
                    bottomSheet = null;
                } else {
                    bottomSheet = sheetRoot.findViewById(R.id.linearLayoutBottomSheet);
                }
                Intrinsics.d(bottomSheet, "linearLayoutBottomSheet");
                bottomSheet.setVisibility(0);
                // The close button gets a new CollapseSheetClickListener on every load, replacing
                // any earlier listener.
                View closeRoot = albumFragment.H;
                ((ImageButton) (closeRoot == null ? null : closeRoot.findViewById(R.id.imageButtonClose)))
                        .setOnClickListener(new CollapseSheetClickListener(albumFragment));
                // Ends the spinner that the ordinal 0 branch started.
                View refreshRoot = albumFragment.H;
                ((SwipeRefreshLayout) (refreshRoot == null ? null : refreshRoot.findViewById(R.id.swipeRefreshLayout)))
                        .setRefreshing(false);
                View progressRoot = albumFragment.H;
                if (progressRoot != null) {
                    view = progressRoot.findViewById(R.id.progressBar);
                }
                Intrinsics.d(view, "progressBar");
                // 8 is View.GONE; the adapter's loading state, turned on by AlbumLoadMoreAction,
                // is cleared last.
                view.setVisibility(8);
                albumFragment.getMediaAdapter().setLoading(false);
            }
        } else {
            // Loading: only the swipe spinner is turned on, and the list keeps its old content.
            View root = albumFragment.H;
            ((SwipeRefreshLayout) (root != null ? root.findViewById(R.id.swipeRefreshLayout) : view))
                    .setRefreshing(true);
        }
    }
}
