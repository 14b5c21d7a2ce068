/*
 * Confirm click handler that resets the holder's fragment form and then clears its subtype, in
 * that order.
 */
package app.activity.create;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
  public final CreateActivityHolder host;

  public ConfirmClickListener(CreateActivityHolder host) {
    super();
    this.host = host;
  }

  public final void onClick(View view) {
    CreateActivityHolder holder = this.host;
    Intrinsics.checkNotNullParameter(holder, "this$0");
    holder.fragment.resetForm();
    holder.fragment.clearSubtype();
  }
}
