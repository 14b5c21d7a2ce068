/*
 * Shared touch listener that keeps gestures inside the view it is set on. On every touch it tells
 * its ancestors not to intercept the event, then feeds the event to the view's own handler.
 */
package app.timeline;

import android.view.MotionEvent;
import android.view.View;

public final class NestedScrollTouchListener implements View.OnTouchListener {
    public static final NestedScrollTouchListener INSTANCE = new NestedScrollTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        view.onTouchEvent(motionEvent);
        // Returning true consumes the event, whatever the view's handler returned.
        return true;
    }
}
