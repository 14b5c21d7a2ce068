/*
 * Click handler for picking a file. It builds an object from b.l0.a.h.c.a with the fragment's
 * context and takes the result of its a(). It then attaches a FileSelectCallback holding the
 * fragment and the provider's context before calling a() on it.
 */
package app.activity.create;

import android.content.Context;
import android.view.View;

import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PickerClickListener implements View.OnClickListener {
  public final CreateActivityHolder host;
  public final CreateActivityHolder.DetailsMediaProvider holder;

  public PickerClickListener(CreateActivityHolder host, CreateActivityHolder.DetailsMediaProvider holder) {
    super();
    this.host = host;
    this.holder = holder;
  }

  public final void onClick(View view) {
    CreateActivityHolder adapterHolder = this.host;
    CreateActivityHolder.DetailsMediaProvider provider = this.holder;
    Intrinsics.checkNotNullParameter(adapterHolder, "this$0");
    Intrinsics.checkNotNullParameter(provider, "this$1");
    CreateActivityFragment fragment = adapterHolder.fragment;
    Context context = provider.b();
    // Both the fragment and the provider's context must be non-null, or the click throws before
    // anything is built.
    Objects.requireNonNull(fragment);
    Intrinsics.checkNotNullParameter(context, "context");
    // The builder uses the fragment's own context, while the callback receives the one from the
    // provider. These two contexts are separate values.
    b.l0.a.h.a picker = (b.l0.a.h.a)(new b.l0.a.h.c.a(fragment.getContext())).a();
    // The callback is attached before a() runs on the built object.
    picker.b_4 = new FileSelectCallback(fragment, context);
    picker.a();
  }
}
