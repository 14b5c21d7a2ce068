/*
 * Glide listener bound to one avatar view and its fallback text. A failed load switches the view
 * to state 1 and shows the text; a successful load switches it to state 2.
 */
package app.livedata;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.github.abdularis.civ.AvatarImageView;

// Falls back to the text avatar when the image fails to load.
public final class AvatarLoadListener implements RequestListener<Drawable> {

    public final AvatarImageView avatarView;

    public final String fallbackText;

    public AvatarLoadListener(AvatarImageView avatarView, String fallbackText) {
        this.avatarView = avatarView;
        this.fallbackText = fallbackText;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.avatarView.setState(1);
        this.avatarView.setText(this.fallbackText);
        // Returning false lets Glide go on with its normal failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.avatarView.setState(2);
        // Returning false lets Glide still set the drawable on the target.
        return false;
    }
}
