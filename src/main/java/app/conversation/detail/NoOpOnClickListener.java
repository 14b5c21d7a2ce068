/*
 * Shared click listener whose onClick does nothing, for dialog buttons that need a listener but no
 * action.
 */
package app.conversation.detail;

import android.content.DialogInterface;

public final class NoOpOnClickListener implements DialogInterface.OnClickListener {
    public static final NoOpOnClickListener instance = new NoOpOnClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
