/*
 * Observer of the current-user request for the drawer, branching on the resource status ordinal as
 * the schools observer does. Ordinal 0 makes the progress bar visible; ordinal 1 hides it, puts
 * the user's name in the user-name text view and passes the profile image view and the user's
 * photo value to b.b0.a.a.e; ordinal 2 hides it and, if the fragment has a context, passes the
 * message to q0. Any other ordinal does nothing.
 */
package app.drawer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse;
import com.privivio.privivio.ui.drawer.DrawerFragment;

import com.privivio.poop.commons.vo.Resource;
import h.p.c0;
import q.v.c.j_2;

import java.util.Objects;

public final class StaffProfileObserver implements c0 {
    public final DrawerFragment fragment;

    public StaffProfileObserver(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public final void a(Object o) {
        DrawerFragment drawerFragment = this.fragment;
        Resource resource = (Resource) o;
        int i = DrawerFragment.DEFAULT_INDEX;
        Objects.requireNonNull(drawerFragment);
        CurrentUserInfoResponse user = (CurrentUserInfoResponse) resource.data;
        // The name is logged before the status is checked; a null data is logged as null rather
        // than failing.
        y.a.a.d.d(j_2.j("observeStaffProfileResponse() called with: staffProfileResponse username = ", user == null ? null : user.getName()), new Object[0]);
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            View view = drawerFragment.H;
            View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
            j_2.d(progressBar, "progressBar");
            progressBar.setVisibility(0);
        } else if (ordinal == 1) {
            View view2 = drawerFragment.H;
            View progressBar2 = view2 == null ? null : view2.findViewById(R.id.progressBar);
            j_2.d(progressBar2, "progressBar");
            progressBar2.setVisibility(8);
            View view3 = drawerFragment.H;
            // The text view is cast without a check; a null response passes null to setText
            // instead of keeping the old name.
            TextView textView = (TextView) (view3 == null ? null : view3.findViewById(R.id.textViewUserName));
            CurrentUserInfoResponse userInfo = (CurrentUserInfoResponse) resource.data;
            textView.setText(userInfo == null ? null : userInfo.getName());
            View view4 = drawerFragment.H;
            View findViewById = view4 == null ? null : view4.findViewById(R.id.circleImageViewUserProfilePhoto);
            j_2.d(findViewById, "circleImageViewUserProfilePhoto");
            ImageView imageView = (ImageView) findViewById;
            CurrentUserInfoResponse photoInfo = (CurrentUserInfoResponse) resource.data;
            // A null response hands a null photo value on to e.
            b.b0.a.a.e(imageView, photoInfo == null ? null : photoInfo.getPhoto());
        } else if (ordinal == 2) {
            View view5 = drawerFragment.H;
            View progressBar3 = view5 == null ? null : view5.findViewById(R.id.progressBar);
            j_2.d(progressBar3, "progressBar");
            progressBar3.setVisibility(8);
            // With no host context and no wrapper, O() returns null and the error message is
            // dropped.
            Context context = drawerFragment.O();
            if (context != null) {
                String str = resource.message;
                // A null message falls back to the fixed text "Unknown Error".
                if (str == null) {
                    str = "Unknown Error";
                }
                b.i.a.a.a.q0(context, str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
        }
    }
}
