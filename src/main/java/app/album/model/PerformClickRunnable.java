/*
 * Calls performClick on the given classroom album row. This lets a click be posted to the view's
 * queue and fired after the current work finishes.
 */
package app.album.model;

import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PerformClickRunnable implements Runnable {
    public final ClassroomAlbumAdapter.ClassroomAlbumItemView view;
    public PerformClickRunnable(ClassroomAlbumAdapter.ClassroomAlbumItemView classroomAlbumItemView) {
        this.view = classroomAlbumItemView;
    }
    @Override
    public final void run() {
        RelativeLayout relativeLayout = this.view;
        Intrinsics.checkNotNullParameter(relativeLayout, "this$0");
        relativeLayout.performClick();
    }
}
