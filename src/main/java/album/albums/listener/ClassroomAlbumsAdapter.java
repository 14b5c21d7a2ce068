/*
 * Lists classrooms, each drawn as a ClassroomViewHolder view. That view shows the classroom name
 * and a two-column grid of its albums from a nested AlbumAdapter. bind filters the albums by the
 * adapter-wide searchQuery, which AlbumsSearchWatcher sets, before handing them to the grid. Album
 * clicks reach the AlbumActionListener given here, which each holder passes on to its grid
 * adapter.
 */
package album.albums.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ViewExtensionsKt;
import app.debug.ui.GridSpacingDecoration;
import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.albums.Classroom;

import java.util.ArrayList;
import java.util.List;

import m.h.c0.CommonUtils;
import kotlin.Lazy;
import q.a0.StringsKt;
import q.q.CollectionsKt;
import q.v.c.Intrinsics;

public final class ClassroomAlbumsAdapter extends b.u.f.a.a.a.RecyclerViewAdapterBase<Classroom> {
    /**
     * Shared by every row: holders read it from the outer adapter at bind time. Null means no
     * filtering, and it is expected in lower case.
     */
    public String searchQuery;
    public final Context context;
    public final AlbumActionListener listener;

    public ClassroomAlbumsAdapter(Context context2, AlbumActionListener albumActionListener) {
        Intrinsics.e(context2, "context");
        Intrinsics.e(albumActionListener, "listener");
        this.context = context2;
        this.listener = albumActionListener;
    }

    /**
     * An inner class, not static, so bind can reach the enclosing adapter's searchQuery.
     */
    public final class ClassroomViewHolder extends RelativeLayout {
        public final AlbumActionListener listener;
        public final Lazy adapterLazy;

        public ClassroomViewHolder(Context context, AlbumActionListener albumActionListener) {
            super(context);
            Intrinsics.e(context, "context");
            Intrinsics.e(albumActionListener, "listener");
            this.listener = albumActionListener;
            // The grid adapter is built on first access, and the setAdapter call below triggers
            // that access during construction.
            this.adapterLazy = CommonUtils.lazy(new ClassroomAlbumsAdapter$ClassroomViewHolder$adapter$2(context, this));
            LayoutInflater.from(context).inflate(R.layout.item_classroom_albums, this, true);
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so each classroom row spans
            // the list and grows with its grid.
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerViewClassroomAlbums);
            // Two columns, matching the span count of 2 given to the spacing decoration below.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.setAdapter(getAdapter());
            // Adds 16 dp of spacing between grid cells, converted to pixels.
            recyclerView.addItemDecoration(new GridSpacingDecoration(2, ViewExtensionsKt.dpToPixels(16)));
        }

        private final AlbumAdapter getAdapter() {
            return (AlbumAdapter) this.adapterLazy.getValue();
        }

        public final void bind(Classroom classroom) {
            Intrinsics.e(classroom, "classroom");
            ((TextView) findViewById(R.id.textViewClassRoomName)).setText(classroom.getName());
            b.u.f.a.a.a.a adapter = getAdapter();
            List list = null;
            List<Album> albums = classroom.getAlbums();
            if (albums != null) {
                ArrayList arrayList = new ArrayList();
                for (Album album : albums) {
                    // The query is read for each album, so a change by the watcher applies at the
                    // next rebind.
                    String str = ClassroomAlbumsAdapter.this.searchQuery;
                    boolean z2;
                    // With no query every album is kept. With a query, albums with a null title
                    // are dropped, and the rest are kept when StringsKt.d holds for their
                    // lowercased title and the query.
                    if (str == null) {
                        z2 = true;
                    } else {
                        String title = album.getTitle();
                        z2 = false;
                        if (title != null) {
                            String lowerCase = title.toLowerCase();
                            Intrinsics.d(lowerCase, "(this as java.lang.String).toLowerCase()");
                            z2 = StringsKt.d(lowerCase, str, false, 2);
                        }
                    }
                    if (z2) {
                        arrayList.add(album);
                    }
                }
                list = CollectionsKt.S(arrayList);
            }
            // A classroom with a null album list gets an empty list, so a reused holder does not
            // keep the previous classroom's albums.
            adapter.setItems(list == null ? new ArrayList() : list);
        }
    }

    @Override
    public void bindView(View view, int i) {
        Intrinsics.e(view, "view");
        // Views that are not ClassroomViewHolder are left unbound.
        ClassroomViewHolder classroomViewHolder = view instanceof ClassroomViewHolder ? (ClassroomViewHolder) view : null;
        if (classroomViewHolder != null) {
            classroomViewHolder.bind(items.get(i));
        }
    }

    @Override
    public View createView(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        // The parent and view type are ignored because every row has the same kind of view.
        return new ClassroomViewHolder(this.context, this.listener);
    }

    /**
     * onAlbumOpened is reached through AlbumSelectClickListener and onAlbumSelected through
     * AlbumAddClickListener.
     */
    public interface AlbumActionListener {
        void onAlbumOpened(Album album);

        void onAlbumSelected(Album album);
    }
}
