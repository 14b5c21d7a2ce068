/*
 * Holds typed references to the views of a media fullscreen layout. bind looks up each required
 * child id in turn under the given root. Once all five are found, it builds the binding around the
 * root as a LinearLayout. The first id not found aborts with an exception naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.privivio.privivio.R;

public final class MediaFullscreenBinding implements h.d0.a {

    /**
     * Root view of this layout.
     */
    public final LinearLayout rootView;

    public final PhotoView photoView;

    public final PlayerView playerView;

    public final ProgressBar progressBar;

    public final TextView textView;

    public final Toolbar toolbar;

    public MediaFullscreenBinding(LinearLayout root,
            PhotoView photoView,
                                   PlayerView playerView,
                                   ProgressBar progressBar,
                                   TextView textView,
                                   Toolbar toolbar) {
        this.rootView = root;
        this.photoView = photoView;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    public View c() {
        return rootView;
    }

    public static MediaFullscreenBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it is the one that was not
        // found.
        int id;
        // Any break leaves this block and falls through to the error below; only a full set of
        // views returns from inside it. For example, if photoView is found but playerView is not,
        // id is R.id.playerView and the message names it.
        missingId: {
            id = R.id.photoView;
            PhotoView photoView = (PhotoView) rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.playerView;
            PlayerView playerView = (PlayerView) rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new MediaFullscreenBinding((LinearLayout) rootView, photoView, playerView,
                    progressBar, textView, toolbar);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
