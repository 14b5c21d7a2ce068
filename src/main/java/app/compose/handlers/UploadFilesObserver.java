/*
 * LiveData observer on an upload-files flag that logs the change and invalidates the hosting
 * activity's options menu, so the menu is rebuilt on each emission.
 */
package app.compose.handlers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.privivio.privivio.ui.compose.ComposeFragment;

import java.util.Objects;

import timber.log.Timber;

public final class UploadFilesObserver implements Observer {
    public final ComposeFragment fragment;

    public UploadFilesObserver(ComposeFragment composeFragment) {
        fragment = composeFragment;
    }

    @Override
    public final void onChanged(Object t) {
        Fragment composeFragment = fragment;
        ((Boolean) t).booleanValue();
        int i = ComposeFragment.INITIAL_INDEX;
        // Throws if the fragment reference is null, before any logging or menu work.
        Objects.requireNonNull(composeFragment);
        Timber.d("observeUploadFiles called()", new Object[0]);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        composeFragment.requireActivity().invalidateOptionsMenu();
    }
}
