// Stand-in for chauthai SwipeRevealLayout: the main view (last child) slides sideways to reveal the
// secondary view (first child); the drag itself is the SwipeLayout stand-in's. e() = close(animation).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;

import com.daimajia.swipe.SwipeLayout;

public class SwipeRevealLayout extends SwipeLayout {
    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLockDrag(boolean lock) {
        setSwipeEnabled(!lock);
    }

    public boolean isDragLocked() {
        return !isSwipeEnabled();
    }

    public void e(boolean animation) {
        close(animation);
    }
}
