/*
 * Item decoration for a horizontal RecyclerView pager. getItemOffsets reserves a band under every
 * item. onDrawOver draws a row of dots in that band, one per adapter item, all in a base color. It
 * then draws one highlighted dot that moves from the first visible page's dot toward the next as
 * that page scrolls away. Every size comes from the system display density.
 */
package app.timeline;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DotIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Taken from the system resources rather than from the view's context.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * The height of the reserved band, 12dp. With density 2 that is 24px.
     */
    public final int bottomInset = ((int) (density * 12.0f));
    public final float dotSize = (density * 12.0f);
    public final float dotSpacing = (density * 16.0f);
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public final Paint paint = new Paint();

    public DotIndicatorDecoration() {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        rect.set(0, 0, 0, 0);
        // Every item gets the same bottom gap, and the dots are centered vertically inside it.
        rect.bottom = this.bottomInset;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int count = recyclerView.getAdapter().getItemCount();
        // Gaps come between dots only, hence count minus one. With 3 items and density 2: 2*32 +
        // 3*24 = 136px.
        float totalWidth = ((float) Math.max(0, count - 1)) * this.dotSpacing + this.dotSize * ((float) count);
        // Continuing the example on a 1080px-wide view: (1080 - 136) / 2 = 472. Dot centers then
        // fall at 472, 528 and 584.
        float startX = (((float) recyclerView.getWidth()) - totalWidth) / 2.0f;
        float centerY = ((float) recyclerView.getHeight()) - (((float) this.bottomInset) / 2.0f);
        // The paint is shared, so the color is set again on every draw pass.
        this.paint.setColor(-3355444);
        float step = this.dotSize + this.dotSpacing;
        float x = startX;
        int i = 0;
        while (i < count) {
            canvas.drawCircle(x, centerY, this.dotSize / 2.0f, this.paint);
            i++;
            x += step;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // -1 is RecyclerView.NO_POSITION, for example an empty list. Then only the base dots are
        // drawn.
        if (firstPosition != -1) {
            View firstView = linearLayoutManager.findViewByPosition(firstPosition);
            int left = firstView.getLeft();
            int width = firstView.getWidth();
            int right = firstView.getRight();
            // This is the fraction of the first view scrolled off the left edge, eased. With left
            // -270 and width 1080 the raw value is 0.25, which eases to about 0.146. A value of
            // 0.5 stays 0.5.
            float interpolation = this.interpolator.getInterpolation(((float) (left * -1)) / ((float) width));
            // Highlight the dot of the first visible page, shifted by how far it has scrolled.
            this.paint.setColor(-10038028);
            float activeX = step * ((float) firstPosition) + startX;
            if (interpolation == 0.0f) {
                canvas.drawCircle(activeX, centerY, this.dotSize / 2.0f, this.paint);
                return;
            }
            float size = this.dotSize;
            float spacing = this.dotSpacing;
            // The dot moves by interpolation times step. At position 1 with value 0.5 it is drawn
            // at 528 + 28 = 556.
            canvas.drawCircle(spacing * interpolation + size * interpolation + activeX, centerY, size / 2.0f, this.paint);
        }
    }
}
