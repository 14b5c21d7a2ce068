/*
 * Binds a root that is a FrameLayout without searching for children, and c() returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

public final class SimpleFrameBinding implements h.d0.a {
    public final FrameLayout contentFrame;
    public final FrameLayout rootView;

    public SimpleFrameBinding(FrameLayout rootView, FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    public static SimpleFrameBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // A null view has already failed above with the message rootView. A non-FrameLayout root
        // throws ClassCastException, and the same object becomes both rootView and contentFrame.
        FrameLayout frameLayout = (FrameLayout) view;
        return new SimpleFrameBinding(frameLayout, frameLayout);
    }

    @Override
    public View c() {
        return this.rootView;
    }
}
