/*
 * Stateless dialog button handler that dismisses the dialog it is attached to; the one shared
 * INSTANCE serves every use.
 */
package app.conversation.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   public static final DismissClickListener INSTANCE = new DismissClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
