/*
 * Click handler for a classroom preview row. It stores the preview captured at construction as the
 * view model's medicineInfo, then asks the view model to refresh its state.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.ui.create.CreateActivityFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClassroomPreviewClickListener implements View.OnClickListener {
  public final CreateActivityHolder host;
  public final ClassroomItem classroomPreview;

  public ClassroomPreviewClickListener(CreateActivityHolder host, ClassroomItem classroomPreview) {
    super();
    this.host = host;
    this.classroomPreview = classroomPreview;
  }

  public final void onClick(View view) {
    CreateActivityHolder holder = this.host;
    ClassroomItem preview = this.classroomPreview;
    // Both captured values are checked again on every click, and a null one throws before any
    // state changes.
    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(preview, "$classroomPreview");
    CreateActivityFragment fragment = holder.fragment;
    // The field is set before refreshState runs, so the refresh already sees the new preview.
    fragment.getViewModel().medicineInfo = preview;
    fragment.getViewModel().refreshState();
  }
}
