/*
 * Runnable that sizes a TextView's line limit to its laid-out height. It counts the whole lines
 * that fit, logs the count, and then truncates the text with an end ellipsis at that many lines.
 */
package app.timeline;

import android.text.TextUtils;
import android.widget.TextView;

import q.v.c.Intrinsics;
import timber.log.Timber;

public final class EllipsizeRunnable implements Runnable {
    public final TextView textView;

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = this.textView;
        Intrinsics.e(textView, "$textView");
        // Example: height 200 with 10px padding top and bottom leaves 180. With a line height of
        // 45 that gives 4 visible lines, since integer division drops any partial line.
        int availableHeight = (textView.getHeight() - textView.getPaddingTop()) - textView.getPaddingBottom();
        int lineHeight = textView.getLineHeight();
        int visibleLines = availableHeight / lineHeight;
        String message = Intrinsics.stringPlus("noOfLinesVisible = ", Integer.valueOf(visibleLines));
        Object[] objArr = new Object[0];
        Timber.d(message, objArr);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // The view must already have its final height when this runs. A height of zero yields zero
        // lines.
        textView.setMaxLines(visibleLines);
    }

    public EllipsizeRunnable(TextView textView) {
        this.textView = textView;
    }
}
