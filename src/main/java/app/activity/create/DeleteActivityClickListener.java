/*
 * Click handler for deleting an activity. It shows an alert built on the holder's fragment
 * context, with the delete_this_activity title and message strings. The removal itself happens in
 * DeleteActivitiesDialogListener, which is built around that same fragment.
 */
package app.activity.create;

import android.app.AlertDialog;
import android.view.View;

import com.privivio.privivio.R;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteActivityClickListener implements View.OnClickListener {
  public final CreateActivityHolder host;

  public DeleteActivityClickListener(CreateActivityHolder host) {
    super();
    this.host = host;
  }

  /**
   * Deletion needs confirmation. Only the positive button acts, through DeleteActivitiesDialogListener,
   * while "no" goes to DismissDialogListener.
   */
  public final void onClick(View view) {
    CreateActivityHolder holder = this.host;
    Intrinsics.checkNotNullParameter(holder, "this$0");
    CreateActivityFragment fragment = holder.fragment;
    // This throws NullPointerException when the holder has no fragment, before any dialog is
    // created.
    Objects.requireNonNull(fragment);
    (new AlertDialog.Builder(fragment.getContext()))
        .setTitle(R.string.delete_this_activity)
        .setMessage(R.string.delete_this_activity_message)
        .setNegativeButton(android.R.string.no, DismissDialogListener.INSTANCE)
        .setPositiveButton(
            android.R.string.yes, new DeleteActivitiesDialogListener(fragment))
        .show();
  }
}
