/*
 * Glide request listener that hides an optional ProgressBar once an image load ends, whether it
 * failed or succeeded.
 */
package app.common.util;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProgressBarListener implements RequestListener {
    /**
     * May be null, in which case both callbacks do nothing.
     */
    public final ProgressBar progressBar;

    public ProgressBarListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object obj, Target target, boolean z) {
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            return false;
        }
        progressBar.setVisibility(8);
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            return false;
        }
        progressBar.setVisibility(8);
        // Returning false lets Glide still deliver the loaded image to the target.
        return false;
    }
}
