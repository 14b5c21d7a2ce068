/*
 * Glide listener for a MediaFullscreenActivity. On both failure and success it logs the callback
 * arguments and hides the activity's progress bar. It returns false so Glide still updates the
 * target.
 */
package app.media;

import android.graphics.drawable.Drawable;

import app.ui.binding.MediaFullscreenBinding;
import app.util.MessageFormatter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.privivio.common.ui.MediaFullscreenActivity;

import q.v.c.j_2;

// Logs the load result and hides the progress bar either way.
public final class MediaLoadListener implements RequestListener<Drawable> {

    public final MediaFullscreenActivity activity;

    public MediaLoadListener(MediaFullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // e is printed through its toString, or as null when Glide passes no exception.
        y.a.a.d.d("onLoadFailed() called with: e = [" + e + "], model = [" + model + "], target = [" + target + "], isFirstResource = [" + isFirstResource + "]", new Object[0]);
        MediaFullscreenBinding binding = this.activity.binding;
        if (binding != null) {
            // Visibility 8 is View.GONE, so the bar is hidden whatever the outcome.
            binding.progressBar.setVisibility(8);
            return false;
        }
        j_2.l("binding");
        // If the binding is unset, throw null ends the callback with a NullPointerException.
        throw null;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The builder, the isFirstResource flag and the closing bracket go to
        // MessageFormatter.appendAndBuild, and its result is the text passed on to be logged.
        y.a.a.d.d(MessageFormatter.appendAndBuild(new StringBuilder().append("onResourceReady() called with: resource = [")
                .append(resource).append("], model = [").append(model).append("], target = [")
                .append(target).append("], dataSource = [").append(dataSource).append("], isFirstResource = [")
                , isFirstResource, ']'
        ), new Object[0]);
        MediaFullscreenBinding binding = this.activity.binding;
        if (binding != null) {
            binding.progressBar.setVisibility(8);
            return false;
        }
        j_2.l("binding");
        throw null;
    }
}
