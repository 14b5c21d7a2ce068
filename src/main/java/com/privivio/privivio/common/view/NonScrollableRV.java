/*
 * RecyclerView that never scrolls or reacts to touch itself: it neither intercepts nor consumes
 * touch events, so they go on to its child views or back to its parent.
 */
package com.privivio.privivio.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NonScrollableRV extends RecyclerView {
    public NonScrollableRV(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
