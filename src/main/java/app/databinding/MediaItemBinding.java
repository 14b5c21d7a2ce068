/*
 * Binds a media list item laid out in a ConstraintLayout. bind searches fifteen child views by id
 * in a fixed order and builds the instance only if every one is found. The fields hold the user
 * image, favourite icon, text labels and four FrameLayout slots for callers to fill, and c()
 * returns the root. A missing view ends binding with a NullPointerException naming that view's
 * resource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privivio.privivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MediaItemBinding implements h.d0.a {
    /**
     * Root of the item; bind fills both this and mediaContainer with the same ConstraintLayout, so
     * the two always refer to one view.
     */
    public final ConstraintLayout mediaRoot;
    public final ConstraintLayout mediaContainer;
    public final ImageView imageViewFavorite;
    public final CircleImageView imageViewMediaUser;
    public final TextView textViewAlbumDescription;
    public final TextView textViewAlbumName;
    public final TextView textViewLike;
    public final TextView textViewMediaDate;
    public final TextView textViewMediaFileCaption;
    public final TextView textViewMediaUser;
    /**
     * view0 to view3 are four FrameLayout slots; bind requires all four, so a layout with fewer
     * slots cannot be bound.
     */
    public final FrameLayout view0;
    public final FrameLayout view1;
    public final FrameLayout view2;
    public final FrameLayout view3;

    /**
     * Parameter order follows the lookup order in bind, root first, then each found view in turn.
     */
    public MediaItemBinding(ConstraintLayout mediaRoot, Barrier barrierCaptionAndAlbumName, ConstraintLayout mediaContainer, ImageView imageViewFavorite, CircleImageView imageViewMediaUser, TextView textViewAlbum, TextView textViewAlbumDescription, TextView textViewAlbumName, TextView textViewLike, TextView textViewMediaDate, TextView textViewMediaFileCaption, TextView textViewMediaUser, FrameLayout view0, FrameLayout view1, FrameLayout view2, FrameLayout view3, View viewSeparator) {
        this.mediaRoot = mediaRoot;
        this.mediaContainer = mediaContainer;
        this.imageViewFavorite = imageViewFavorite;
        this.imageViewMediaUser = imageViewMediaUser;
        this.textViewAlbumDescription = textViewAlbumDescription;
        this.textViewAlbumName = textViewAlbumName;
        this.textViewLike = textViewLike;
        this.textViewMediaDate = textViewMediaDate;
        this.textViewMediaFileCaption = textViewMediaFileCaption;
        this.textViewMediaUser = textViewMediaUser;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Fifteen nested checks run in order; any null jumps straight to the throw at the end and
     * skips every later lookup.
     */
    public static MediaItemBinding bind(View view) {
        // id is updated before each lookup so it names the view that failed. If the barrier is
        // found but imageViewFavorite is not, id is R.id.imageViewFavorite when the throw is
        // reached.
        int id = R.id.barrierCaptionAndAlbumName;
        Barrier barrier = (Barrier) view.findViewById(R.id.barrierCaptionAndAlbumName);
        if (barrier != null) {
            // The root cast runs only after the barrier is found. A missing barrier therefore
            // reports a NullPointerException even when the root is not a ConstraintLayout;
            // otherwise a wrong root type throws ClassCastException here.
            ConstraintLayout mediaRoot = (ConstraintLayout) view;
            id = R.id.imageViewFavorite;
            ImageView imageViewFavorite = (ImageView) view.findViewById(R.id.imageViewFavorite);
            if (imageViewFavorite != null) {
                id = R.id.imageViewMediaUser;
                // The cast requires a CircleImageView from the circleimageview library; a plain
                // ImageView with this id would throw ClassCastException.
                CircleImageView imageViewMediaUser = (CircleImageView) view.findViewById(R.id.imageViewMediaUser);
                if (imageViewMediaUser != null) {
                    id = R.id.textViewAlbum;
                    TextView textViewAlbum = (TextView) view.findViewById(R.id.textViewAlbum);
                    if (textViewAlbum != null) {
                        id = R.id.textViewAlbumDescription;
                        TextView textViewAlbumDescription = (TextView) view.findViewById(R.id.textViewAlbumDescription);
                        if (textViewAlbumDescription != null) {
                            id = R.id.textViewAlbumName;
                            TextView textViewAlbumName = (TextView) view.findViewById(R.id.textViewAlbumName);
                            if (textViewAlbumName != null) {
                                id = R.id.textViewLike;
                                TextView textViewLike = (TextView) view.findViewById(R.id.textViewLike);
                                if (textViewLike != null) {
                                    id = R.id.textViewMediaDate;
                                    TextView textViewMediaDate = (TextView) view.findViewById(R.id.textViewMediaDate);
                                    if (textViewMediaDate != null) {
                                        id = R.id.textViewMediaFileCaption;
                                        TextView textViewMediaFileCaption = (TextView) view.findViewById(R.id.textViewMediaFileCaption);
                                        if (textViewMediaFileCaption != null) {
                                            id = R.id.textViewMediaUser;
                                            TextView textViewMediaUser = (TextView) view.findViewById(R.id.textViewMediaUser);
                                            if (textViewMediaUser != null) {
                                                id = R.id.view0;
                                                FrameLayout view0 = (FrameLayout) view.findViewById(R.id.view0);
                                                if (view0 != null) {
                                                    id = R.id.view1;
                                                    FrameLayout view1 = (FrameLayout) view.findViewById(R.id.view1);
                                                    if (view1 != null) {
                                                        id = R.id.view2;
                                                        FrameLayout view2 = (FrameLayout) view.findViewById(R.id.view2);
                                                        if (view2 != null) {
                                                            id = R.id.view3;
                                                            FrameLayout view3 = (FrameLayout) view.findViewById(R.id.view3);
                                                            if (view3 != null) {
                                                                id = R.id.viewSeparator;
                                                                // The separator is looked up as a plain View, so any
                                                                // view type with this id passes. The lookups above
                                                                // also require the right class.
                                                                View viewSeparator = view.findViewById(R.id.viewSeparator);
                                                                if (viewSeparator != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    return new MediaItemBinding(mediaRoot, barrier, mediaRoot, imageViewFavorite, imageViewMediaUser, textViewAlbum, textViewAlbumDescription, textViewAlbumName, textViewLike, textViewMediaDate, textViewMediaFileCaption, textViewMediaUser, view0, view1, view2, view3, viewSeparator);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, using the
        // root view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View c() {
        return this.mediaRoot;
    }
}
