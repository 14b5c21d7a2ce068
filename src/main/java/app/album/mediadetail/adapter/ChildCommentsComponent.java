/*
 * Declares the injection entry point that fills in a ChildCommentsFragment's dependencies.
 */
package app.album.mediadetail.adapter;

import com.privivio.privivio.ui.compose.media.childcomments.ChildCommentsFragment;

public interface ChildCommentsComponent {

    void injectChildCommentsFragment(ChildCommentsFragment fragment);

}
