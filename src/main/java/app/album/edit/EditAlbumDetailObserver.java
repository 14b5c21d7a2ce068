/*
 * Updates the edit-album screen from each save status. While saving, it shows the progress bar and
 * dims and disables the save menu item. On success or failure, it hides the bar and restores the
 * item. Success then calls h.n.a.k with the key "is_new_update" and navigates up, while failure
 * stays on the screen and shows the message in a toast. The menu item may be null, so each access
 * to it is guarded.
 */
package app.album.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.album.edit.EditAlbumDetailFragment;

import com.privivio.poop.commons.vo.Resource;

import app.util.MessageFormatter;

import h.p.c0;

import q.v.c.j_2;

public final class EditAlbumDetailObserver implements c0 {

    public final EditAlbumDetailFragment fragment;

    public EditAlbumDetailObserver(EditAlbumDetailFragment editAlbumDetailFragment) {
        this.fragment = editAlbumDetailFragment;
    }

    @Override
    public final void a( Object obj) {
        EditAlbumDetailFragment editAlbumDetailFragment = this.fragment;
         Resource resource = (Resource) obj;
        editAlbumDetailFragment.getClass();
        // 0: saving, 1: saved, 2: failed
        int ordinal = resource.status.ordinal();
        // Shared by all three branches to hold the save icon. It stays null when there is no menu
        // item or no icon.
        Drawable drawable = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    View view = editAlbumDetailFragment.H;
                    (view == null ? null : view.findViewById(R.id.progressBar)).setVisibility(8);
                    // Re-enabling the item and restoring alpha 255 undoes the dimming applied
                    // while saving, so the user can try again.
                    MenuItem menuItem2 = editAlbumDetailFragment.saveMenuItem;
                    if (menuItem2 != null) {
                        menuItem2.setEnabled(true);
                    }
                    MenuItem menuItem3 = editAlbumDetailFragment.saveMenuItem;
                    if (menuItem3 != null) {
                        drawable = menuItem3.getIcon();
                    }
                    if (drawable != null) {
                        drawable.setAlpha(255);
                    }
                    Context context = editAlbumDetailFragment.O();
                    if (context != null) {
                        String str = resource.message;
                        // Falls back to a fixed text when the failed resource carries no message.
                        if (str == null) {
                            str = "Unknown Error";
                        }
                        MessageFormatter.showToast(context, str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    }
                }
            } else {
                View view2 = editAlbumDetailFragment.H;
                (view2 == null ? null : view2.findViewById(R.id.progressBar)).setVisibility(8);
                // Restored before leaving, as in the failure branch, so the item is usable if this
                // screen is shown again.
                MenuItem menuItem4 = editAlbumDetailFragment.saveMenuItem;
                if (menuItem4 != null) {
                    menuItem4.setEnabled(true);
                }
                MenuItem menuItem5 = editAlbumDetailFragment.saveMenuItem;
                if (menuItem5 != null) {
                    drawable = menuItem5.getIcon();
                }
                if (drawable != null) {
                    drawable.setAlpha(255);
                }
                // Runs before navigateUp, while this fragment is still the current destination.
                h.n.a.k(editAlbumDetailFragment, "is_new_update", h.i.b.e.d());
                j_2.f(editAlbumDetailFragment, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(editAlbumDetailFragment);
                j_2.b(navController, "NavHostFragment.findNavController(this)");
                // Leaves the edit screen only after a successful save; on failure the user stays
                // on it.
                navController.navigateUp();
            }
        } else {
            View view3 = editAlbumDetailFragment.H;
            (view3 == null ? null : view3.findViewById(R.id.progressBar)).setVisibility(0);
            // Disabling the item while the save is in progress stops a second save from being
            // started by the same menu item.
            MenuItem menuItem6 = editAlbumDetailFragment.saveMenuItem;
            if (menuItem6 != null) {
                menuItem6.setEnabled(false);
            }
            MenuItem menuItem7 = editAlbumDetailFragment.saveMenuItem;
            if (menuItem7 != null) {
                drawable = menuItem7.getIcon();
            }
            if (drawable != null) {
                // 127 is about half of 255, so the disabled icon looks dimmed until a success or
                // failure status restores it.
                drawable.setAlpha(127);
            }
        }
    }
}
