/*
 * Stateless dialog button handler that only dismisses its dialog, so the single INSTANCE can be
 * shared.
 */
package app.broadcasts;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i2) {
    dialogInterface.dismiss();
  }
}
