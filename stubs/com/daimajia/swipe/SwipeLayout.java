// Stand-in for daimajia AndroidSwipeLayout's SwipeLayout: a FrameLayout whose last child (the
// surface) is dragged sideways to reveal the child below it; listeners hear open and close.
// Obfuscated members kept as called: n = swipe enabled, i = the listeners, l_2 = the listener
// with c/d for onUpdate/onHandRelease.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    /** a = onStartOpen, b = onOpen, e = onStartClose, f = onClose. */
    public interface SwipeListener {
        void a(SwipeLayout layout);

        void b(SwipeLayout layout);

        void e(SwipeLayout layout);

        void f(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    public interface l_2 extends SwipeListener {
        void c(SwipeLayout layout, int leftOffset, int topOffset);

        void d(SwipeLayout layout, float xvel, float yvel);

        @Override
        default void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            c(layout, leftOffset, topOffset);
        }

        @Override
        default void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            d(layout, xvel, yvel);
        }
    }

    public boolean n = true;
    public final List<SwipeListener> i = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return n && child == getSurfaceView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            // Only a leftward slide is possible here, revealing the first child at the right edge;
            // the library also supports other drag edges and show modes.
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-revealWidth(), Math.min(0, left));
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                for (SwipeListener listener : new ArrayList<>(i)) {
                    if (open) listener.e(SwipeLayout.this); else listener.a(SwipeLayout.this);
                }
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                for (SwipeListener listener : new ArrayList<>(i)) listener.onUpdate(SwipeLayout.this, left, top);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                for (SwipeListener listener : new ArrayList<>(i)) listener.onHandRelease(SwipeLayout.this, xvel, yvel);
                // For example, with a reveal width of 200, a still release at left -120 opens,
                // because 120 > 100, and any leftward fling opens. The library weighs fling speed
                // and configurable open percentages instead.
                boolean toOpen = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > revealWidth() / 2);
                settle(toOpen, true);
            }
        });
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void settle(boolean toOpen, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) return;
        int left = toOpen ? -revealWidth() : 0;
        if (smooth && dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            postInvalidateOnAnimation();
        } else {
            surface.offsetLeftAndRight(left - surface.getLeft());
        }
        // b or f fires as soon as the target is chosen, before a smooth slide ends; the library
        // reports open or close once the surface reaches that position.
        if (open != toOpen) {
            open = toOpen;
            for (SwipeListener listener : new ArrayList<>(i)) {
                if (toOpen) listener.b(this); else listener.f(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() >= 2) {
            View bottomView = getChildAt(0);
            bottomView.layout(getWidth() - bottomView.getMeasuredWidth(), bottomView.getTop(), getWidth(), bottomView.getBottom());
            if (open) getSurfaceView().offsetLeftAndRight(-revealWidth());
        }
    }

    public void addSwipeListener(SwipeListener listener) {
        i.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        i.remove(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        n = enabled;
    }

    public boolean isSwipeEnabled() {
        return n;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        settle(true, false);
    }

    public void open(boolean smooth) {
        settle(true, smooth);
    }

    /**
     * The no-argument close() and open() jump at once here, whereas the library's no-argument
     * forms animate.
     */
    public void close() {
        settle(false, false);
    }

    public void close(boolean smooth) {
        settle(false, smooth);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return n && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!n) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }
}
