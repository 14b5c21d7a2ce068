// Stands in for fondesa recycler-view-divider's DividerDecoration (obfuscated name): draws a line
// of the given colour and size between the rows of a vertical list, inset at both ends.
// b_2 = DividerBuilder (d = color, c = size, b = insets, a = build), c = DividerBuilderProvider;
// g() = addTo(recyclerView).
package b.b.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class a extends RecyclerView.ItemDecoration {
    public interface c {
        b_2 a(Context context);
    }

    public static class b_2 {
        private final Context context;
        private int color = 0x1F000000;
        private int size;
        private int insetStart;
        private int insetEnd;

        public b_2(Context context) {
            this.context = context;
            this.size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        }

        public b_2 d(int color) {
            this.color = color;
            return this;
        }

        public b_2 c(int sizePx) {
            this.size = sizePx;
            return this;
        }

        public b_2 b(int startInset, int endInset) {
            this.insetStart = startInset;
            this.insetEnd = endInset;
            return this;
        }

        public a a() {
            return new a(color, size, insetStart, insetEnd);
        }
    }

    private final Paint paint = new Paint();
    private final int size;
    private final int insetStart;
    private final int insetEnd;

    public a(int color, int size, int insetStart, int insetEnd) {
        paint.setColor(color);
        this.size = size;
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
    }

    public void g(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
        recyclerView.addItemDecoration(this);
    }

    /**
     * Only vertical lists are handled: each row but the last gets the divider size as its bottom
     * offset. Lines are drawn at the start inset from the left edge and the end inset from the
     * right. The library also lays out dividers for horizontal lists and grids.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position < count - 1 ? size : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + insetStart;
        int right = parent.getWidth() - parent.getPaddingRight() - insetEnd;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue;
            int top = child.getBottom() + (int) child.getTranslationY();
            canvas.drawRect(left, top, right, top + size, paint);
        }
    }
}
