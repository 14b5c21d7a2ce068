/*
 * Binds a view that is itself a FrameLayout, with no child lookups, and c() returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

public final class FrameOnlyBinding implements h.d0.a {
    public final FrameLayout contentFrame;
    public final FrameLayout rootView;

    public FrameOnlyBinding(FrameLayout rootView, FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    public static FrameOnlyBinding bind(View view) {
        // A null view stops here with the message rootView. The cast then requires a FrameLayout,
        // and rootView and contentFrame become the same object.
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        return new FrameOnlyBinding(frameLayout, frameLayout);
    }

    @Override
    public View c() {
        return this.rootView;
    }
}
