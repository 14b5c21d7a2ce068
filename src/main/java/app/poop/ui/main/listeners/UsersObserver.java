/*
 * Observer for the users resource: it logs each update, shows a short toast with the resource
 * message when the status maps to case 2 of the fragment's switch map, then logs the selected user
 * to analytics. Both poopPreferences and analytics must be set before an update needs them, or an
 * uninitialized-property exception is raised.
 */
package app.poop.ui.main.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.tracking.TrackingSink;
import app.model2.User2;
import app.poop.preferences.AppPreferences2;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.ui.main.PoopFragment;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class UsersObserver implements Observer {
    public final PoopFragment fragment;

    public UsersObserver(PoopFragment poopFragment) {
        this.fragment = poopFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PoopFragment poopFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = PoopFragment.classMarker;
        Timber.d(Intrinsics.stringPlus("observeUsers() called with: users = ", resource), new Object[0]);
        // A null resource or status maps to -1, so no toast is shown.
        Status status = resource == null ? null : resource.getStatus();
        if ((status == null ? -1 : PoopFragment.WhenMappings.$SwitchMap$com$privivio$poop$commons$vo$Status[status.ordinal()])
                == 2) {
            // Duration 0 is the short toast length; the message is turned into text, so a null
            // shows as "null".
            Toast.makeText(poopFragment.requireContext(), String.valueOf(resource.getMessage()), 0).show();
        }
        AppPreferences2 appPreferences2 = poopFragment.poopPreferences;
        if (appPreferences2 != null) {
            User2 selectedUser = appPreferences2.getSelectedUser();
            // Without a selected user nothing is logged and analytics is not checked.
            if (selectedUser != null) {
                TrackingSink trackingSink = poopFragment.analytics;
                if (trackingSink != null) {
                    trackingSink.logEntry(selectedUser);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("poopPreferences");
            throw null;
        }
    }
}
