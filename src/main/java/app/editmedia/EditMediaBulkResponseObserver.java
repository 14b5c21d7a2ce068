/*
 * Reacts to each new state of the bulk media edit request for EditMultipleMediaFragment, logging
 * every state first. Status ordinal 0 shows the fragment's progress indicator. Ordinals 1 and 2
 * hide it and open a success or error dialog. The success OK button goes to
 * OnSuccessDialogClickListener, which navigates back, and the error OK button goes to
 * OnErrorDialogClickListener, which submits the edit again.
 */
package app.editmedia;

import android.app.AlertDialog;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.editmultiplemedia.EditMultipleMediaFragment;

import androidx.lifecycle.Observer;

import java.util.Objects;

import com.privivio.poop.commons.vo.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class EditMediaBulkResponseObserver implements Observer {
    public final EditMultipleMediaFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Resource resource2 = (Resource) obj;
        int position = EditMultipleMediaFragment.defaultPosition;
        // A null fragment throws NullPointerException here, before anything is logged.
        Objects.requireNonNull(this.fragment);
        y.a.a.d.d(Intrinsics.stringPlus("observeEditMediaBulkResponse() called with: editMediaBulkResponse = ", resource2), new Object[0]);
        // Branches follow the status constant's position in its enum, so reordering those
        // constants changes which branch runs. Any other ordinal leaves the screen unchanged after
        // the log line.
        int ordinal = resource2.status.ordinal();
        if (ordinal == 0) {
            EditMultipleMediaFragment.setProgressVisible(this.fragment, true);
        } else if (ordinal == 1) {
            EditMultipleMediaFragment.setProgressVisible(this.fragment, false);
            new AlertDialog.Builder(this.fragment.d1()).setTitle(R.string.success).setMessage(R.string.media_items_edited_successfully).setPositiveButton(R.string.ok, new OnSuccessDialogClickListener(this.fragment)).show();
        } else if (ordinal == 2) {
            EditMultipleMediaFragment.setProgressVisible(this.fragment, false);
            new AlertDialog.Builder(this.fragment.d1()).setTitle(R.string.error).setMessage(R.string.something_went_wront).setPositiveButton(R.string.ok, new OnErrorDialogClickListener(this.fragment)).show();
        }
    }

    public EditMediaBulkResponseObserver(EditMultipleMediaFragment editMultipleMediaFragment) {
        this.fragment = editMultipleMediaFragment;
    }
}
