/*
 * Prepares the list of parents who reacted to an album when its like button is clicked. The
 * album's likes go to the fragment's parents adapter, the heading text is set from the like count,
 * and the parents bottom sheet's state is changed when the fragment has one.
 */
package app.brirorel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.albums.ParentLike;
import com.privivio.privivio.ui.brirorel.BriroRelFragment;

import java.util.ArrayList;
import java.util.List;

public final class AlbumLikesClickListener implements View.OnClickListener {
  public final BriroRelFragment fragment;
  public final Album album;

  public AlbumLikesClickListener(BriroRelFragment fragment, Album album) {
    this.fragment = fragment;
    this.album = album;
  }

  @Override
  public final void onClick(View it) {
    b.u.f.a.a.a.a adapter = fragment.getParentsAdapter();
    List<ParentLike> likeList = album.getLikeList();
    List list;
    // A null like list is replaced by an empty ArrayList below, so the adapter always receives a
    // non-null list.
    if (likeList == null) {
      list = null;
    } else {
      list = q.q.f.S(likeList);
    }
    adapter.f(list == null ? new ArrayList<>() : list);
    // The album's like count string is the format argument of parents_reaction.
    View root = fragment.getView();
    ((TextView) (root != null ? root.findViewById(R.id.textViewParentsReaction) : null))
        .setText(fragment.getString(R.string.parents_reaction, album.getLikeCount()));
    BottomSheetBehavior<LinearLayout> behavior = fragment.getParentsBottomSheet();
    if (behavior != null) {
      behavior.setState(3);
    }
  }
}
