/*
 * Observes the result of creating a new album and updates the fragment's UI according to the
 * Resource status. LOADING shows the progress bar, disables the save menu item and dims its icon.
 * SUCCESS hides the bar, restores the item, calls h.n.a.k with the key "refresh" and an empty
 * bundle, and navigates up. ERROR hides the bar, restores the item and shows a toast with the
 * response message. A null resource or a null status does nothing beyond the log line.
 */
package app.newalbum;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.newalbum.NewAlbumFragment;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import app.util.MessageFormatter;

import java.util.Objects;

import q.v.c.Intrinsics;

import timber.log.Timber;

public final class NewAlbumResponseObserver implements Observer {
    public final NewAlbumFragment fragment;

    public NewAlbumResponseObserver(NewAlbumFragment newAlbumFragment) {
        this.fragment = newAlbumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewAlbumFragment this$0 = this.fragment;
        Resource newAlbumResponse = (Resource) obj;
        Objects.requireNonNull(this$0);
        Object[] objArr = new Object[0];
        Timber.d("observeNewAlbumResponse() called with: newAlbumResponse = " + newAlbumResponse, objArr);
        Status resourceStatus = newAlbumResponse == null ? null : newAlbumResponse.status;
        if (resourceStatus != null) {
            if (resourceStatus == Status.LOADING) {
                View view = this$0.H;
                View findViewById = view == null ? null : view.findViewById(R.id.progressBar);
                // Precondition: this$0.H must be non-null and contain a progressBar view;
                // otherwise findViewById yields null and the setVisibility call on the next line
                // fails.
                Intrinsics.d(findViewById, "progressBar");
                // 0 is View.VISIBLE; the other two branches use 8, View.GONE.
                findViewById.setVisibility(0);
                MenuItem menuItem2 = this$0.saveMenuItem;
                // The save item may not exist yet if the menu has not been created, so each menu
                // step is skipped on null.
                if (menuItem2 != null) {
                    menuItem2.setEnabled(false);
                }
                MenuItem menuItem3 = this$0.saveMenuItem;
                Drawable icon = menuItem3 == null ? null : menuItem3.getIcon();
                if (icon != null) {
                    // 127 out of a full 255 dims the icon to about half opacity while saving; the
                    // other branches restore it to 255.
                    icon.setAlpha(127);
                }
            } else if (resourceStatus == Status.SUCCESS) {
                View view2 = this$0.H;
                View findViewById2 = view2 == null ? null : view2.findViewById(R.id.progressBar);
                Intrinsics.d(findViewById2, "progressBar");
                findViewById2.setVisibility(8);
                MenuItem menuItem4 = this$0.saveMenuItem;
                if (menuItem4 != null) {
                    menuItem4.setEnabled(true);
                }
                MenuItem menuItem5 = this$0.saveMenuItem;
                Drawable icon2 = menuItem5 == null ? null : menuItem5.getIcon();
                if (icon2 != null) {
                    icon2.setAlpha(255);
                }
                // The "refresh" call is made before leaving the screen, so it happens before
                // navigateUp pops this fragment.
                h.n.a.k(this$0, "refresh", BundleKt.bundleOf());
                Intrinsics.f(this$0, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(this$0);
                Intrinsics.b(navController, "NavHostFragment.findNavController(this)");
                navController.navigateUp();
            } else if (resourceStatus == Status.ERROR) {
                View view3 = this$0.H;
                View findViewById3 = view3 == null ? null : view3.findViewById(R.id.progressBar);
                Intrinsics.d(findViewById3, "progressBar");
                findViewById3.setVisibility(8);
                MenuItem menuItem6 = this$0.saveMenuItem;
                if (menuItem6 != null) {
                    menuItem6.setEnabled(true);
                }
                MenuItem menuItem7 = this$0.saveMenuItem;
                Drawable icon3 = menuItem7 == null ? null : menuItem7.getIcon();
                if (icon3 != null) {
                    icon3.setAlpha(255);
                }
                // O() returns null when the fragment has no context, for example when it is
                // detached, and then the toast is skipped.
                Context context = this$0.O();
                if (context != null) {
                    String message = newAlbumResponse.message;
                    // A Resource with a null message still shows a toast, using the "Unknown
                    // Error" fallback text.
                    MessageFormatter.showToast(context, message == null ? "Unknown Error" : message, 0,
                            "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
            }
        }
    }
}
