package app.livedata;

import android.graphics.drawable.Drawable;

import b.m.a.n.t.r_2;
import b.m.a.r.i.h_2;

import com.github.abdularis.civ.AvatarImageView;

// Falls back to the text avatar when the image fails to load.
public final class AvatarLoadListener implements b.m.a.r.d<Drawable> {

    public final AvatarImageView avatarView;

    public final String fallbackText;

    public AvatarLoadListener(AvatarImageView avatarView, String fallbackText) {
        this.avatarView = avatarView;
        this.fallbackText = fallbackText;
    }

    @Override
    public boolean onLoadFailed(r_2 e, Object model, h_2<Drawable> target, boolean isFirstResource) {
        // State 1 goes with the fallback text and state 2 with a loaded image.
        this.avatarView.setState(1);
        this.avatarView.setText(this.fallbackText);
        // Both callbacks return false after updating the view.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, h_2<Drawable> target, b.m.a.n.a dataSource, boolean isFirstResource) {
        this.avatarView.setState(2);
        return false;
    }
}
