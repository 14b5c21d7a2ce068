/*
 * Stateless dialog button listener shared through INSTANCE and used for the OK button of the
 * deletion success dialog; onClick does no work beyond reading a constant.
 */
package app.album.mediadetail;

import android.content.DialogInterface;

import com.privivio.privivio.ui.compose.media.MediaDetailFragment;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i3 = MediaDetailFragment.DEFAULT_POSITION;
    }
}
