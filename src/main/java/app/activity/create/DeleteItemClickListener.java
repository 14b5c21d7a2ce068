/*
 * Click handler that removes one document node in two places. It first removes the node from the
 * holder's adapter data, if present. It then removes the node from the view model's documents
 * list, and logs the item first through Timber.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DeleteItemClickListener implements View.OnClickListener {
  public final b.a.a.a.a.i.a.b_2 item;

  public final CreateActivityHolder adapter;

  public DeleteItemClickListener(b.a.a.a.a.i.a.b_2 item, CreateActivityHolder adapter) {
    super();
    this.item = item;
    this.adapter = adapter;
  }

  public final void onClick(View view) {
    b.a.a.a.a.i.a.b_2 node = this.item;
    CreateActivityHolder holder = this.adapter;
    Intrinsics.checkNotNullParameter(node, "$item");
    Intrinsics.checkNotNullParameter(holder, "this$0");
    // The item must be an ExpandableNode, or this cast throws ClassCastException.
    ExpandableNode student = (ExpandableNode)node;
    String message = Intrinsics.stringPlus("item = ", student);
    Object[] logArgs = new Object[0];
    Timber.d(message, logArgs);
    // indexOf matches by equals, so with duplicates only the first equal entry leaves the adapter.
    // When the result is -1 the adapter is left untouched.
    int idx = holder.data.indexOf(node);
    if (idx != -1) {
      holder.removeItem(idx);
    }

    CreateActivityFragment fragment = holder.fragment;
    Objects.requireNonNull(fragment);
    Intrinsics.checkNotNullParameter(student, "item");
    // This removal runs even when the adapter no longer held the node, so the two lists are
    // brought back in line.
    fragment.getViewModel().documents.remove(student);
  }
}
