/*
 * Two-argument click function taking a view and an adapter position. It looks up the item at that
 * position in MoveToAlbumFragment's adapter. When the item is an album row, it records it on the
 * view model as the transfer target, shows the save menu item and logs the album id. Clicks on any
 * other row type are ignored, and it always returns Unit.
 */
package album.movetoalbum.adapter;

import android.view.MenuItem;
import android.view.View;

import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumFragment;

import q.v.c.Lambda;
import q.v.b.Function2;
import q.v.c.Intrinsics;
import kotlin.Unit;
import y.a.Timber;

public final class AlbumClickHandler extends Lambda implements Function2 {
    public final MoveToAlbumFragment fragment;

    public AlbumClickHandler(MoveToAlbumFragment moveToAlbumFragment) {
        // Arity 2 matches the view-and-position invoke signature.
        super(2);
        this.fragment = moveToAlbumFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        int i = ((Number) obj2).intValue();
        // The view must be non-null even though only the position is used.
        Intrinsics.e(view, "$noName_0");
        MoveToAlbumFragment moveToAlbumFragment = this.fragment;
        AlbumListItem albumListItem = moveToAlbumFragment.getAdapter().items.get(i);
        if (albumListItem instanceof AlbumSelection) {
            // Stores the album as the view model's transferCallback; a later click replaces the
            // earlier choice.
            AlbumSelection albumSelection = this.fragment.getViewModel().transferCallback = (AlbumSelection) albumListItem;
            MenuItem menuItem = this.fragment.saveMenuItem;
            // The save action appears only once an album has been chosen, and only if the fragment
            // has already created the menu item.
            if (menuItem != null) {
                menuItem.setVisible(true);
            }
            Timber.d(Intrinsics.j("adapter onClick is called with album Id = ", albumSelection.album.getId()), new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
