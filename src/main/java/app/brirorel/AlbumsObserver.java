/*
 * Refreshes the album header of the fragment whenever the observed album resource changes. The
 * emitted resource is used only for a log message. The values shown come from the view model's
 * current album state, and nothing happens while that holds no album. Each view is looked up again
 * from the fragment's root and filled from the album, its creator and the selected school. The
 * edit, like and favorite buttons get new listeners built around the same Album instance.
 */
package app.brirorel;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.albums.Creator;
import com.privivio.privivio.data.staff.School;
import com.privivio.privivio.ui.brirorel.BriroRelFragment;

import java.util.Date;

import app.common.DateFormatting;
import app.common.util.ViewExtensionsKt;
import com.privivio.poop.commons.vo.Resource;

public final class AlbumsObserver implements Observer {
  public final BriroRelFragment fragment;

  public AlbumsObserver(BriroRelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object it) {
    Resource resource = (Resource) it;
    // This data only feeds the log message; it is not the album that gets shown.
    Album data = (Album) resource.data;
    View view = null;
    String message = "observeAlbums() called with: album title = " + (data == null ? null : data.getTitle());
    y.a.a.d.d(message, new Object[0]);
    // The album shown is the view model's current albumState value, so a null state, or a state
    // without data, leaves every view untouched.
    Resource current = fragment.getBriroRelViewModel().getAlbumState().getValue();
    Album album;
    if (current == null) {
      album = null;
    } else {
      album = (Album) current.data;
    }
    if (album != null) {
      View root = fragment.getView();
      View descriptionView = root == null ? null : root.findViewById(R.id.textViewAlbumDescription);
      ViewExtensionsKt.setTextOrGone((TextView) descriptionView, album.getDescription());
      root = fragment.getView();
      View photoView = root == null ? null : root.findViewById(R.id.circleImageViewAlbumCreatorProfilePhoto);
      // Creator photo and name fall back to null when the album has no creator.
      Creator creator = album.getCreator();
      b.b0.a.a.e((ImageView) photoView, creator == null ? null : creator.getPhoto());
      root = fragment.getView();
      TextView creatorNameView = (TextView) (root == null ? null : root.findViewById(R.id.textViewAlbumCreatorName));
      Creator albumCreator = album.getCreator();
      creatorNameView.setText(albumCreator == null ? null : albumCreator.getName());
      root = fragment.getView();
      TextView schoolNameView = (TextView) (root == null ? null : root.findViewById(R.id.textViewSchoolName));
      // The school name comes from the staff profile repository's selected school, not from the
      // album.
      School selectedSchool = fragment.getBriroRelViewModel().getStaffProfileRepository().getSelectedSchool();
      schoolNameView.setText(selectedSchool == null ? null : selectedSchool.getName());
      root = fragment.getView();
      TextView createdDateView = (TextView) (root == null ? null : root.findViewById(R.id.textViewAlbumCreatedDate));
      String created = album.getCreated();
      Date date;
      String createdText;
      // The date text is null when created is missing or parseDate returns null; otherwise it is
      // formatted with requireContext, which needs the fragment to be attached.
      if (created != null && (date = DateFormatting.parseDate(created)) != null) {
        Context context = fragment.requireContext();
        createdText = DateFormatting.formatDateAndYear(date, context);
      } else {
        createdText = null;
      }
      createdDateView.setText(createdText);
      root = fragment.getView();
      ((TextView) (root == null ? null : root.findViewById(R.id.textViewAlbumName))).setText(album.getTitle());
      root = fragment.getView();
      View editButton = root == null ? null : root.findViewById(R.id.buttonEditAlbum);
      // The edit button is visible only when the role is not executive, though its listener below
      // is set either way.
      editButton.setVisibility(!fragment.getBriroRelViewModel().isExecutiveRole() ? View.VISIBLE : View.GONE);
      root = fragment.getView();
      ((Button) (root == null ? null : root.findViewById(R.id.buttonEditAlbum)))
          .setOnClickListener(new EditAlbumClickListener(album, fragment));
      // The like count arrives as a string: "12" gives 12, while null or a non-number such as
      // "abc" gives 0.
      int likeCount;
      try {
        String count = album.getLikeCount();
        if (count != null) {
          likeCount = Integer.parseInt(count);
        } else {
          likeCount = 0;
        }
      } catch (NumberFormatException e) {
        likeCount = 0;
      }
      // The count selects the plural form of parent_quantity and is also its format argument.
      root = fragment.getView();
      ((Button) (root == null ? null : root.findViewById(R.id.buttonLike)))
          .setText(fragment.getResources().getQuantityString(R.plurals.parent_quantity, likeCount, Integer.valueOf(likeCount)));
      root = fragment.getView();
      View likeButton = root == null ? null : root.findViewById(R.id.buttonLike);
      // A count of 0 or less hides the like button, so the likes sheet can only be reached for
      // albums with at least one like.
      likeButton.setVisibility(likeCount > 0 ? View.VISIBLE : View.GONE);
      root = fragment.getView();
      ((Button) (root == null ? null : root.findViewById(R.id.buttonLike)))
          .setOnClickListener(new AlbumLikesClickListener(fragment, album));
      // The favorite button state and its listener share this album object, so a click flips the
      // same flag this observer just displayed.
      fragment.updateFavoriteButton(Boolean.TRUE.equals(album.getAllFav()));
      root = fragment.getView();
      ((Button) (root == null ? null : root.findViewById(R.id.buttonStartFavorite)))
          .setOnClickListener(new AlbumFavoriteAllClickListener(album, fragment));
      root = fragment.getView();
      if (root != null) {
        view = root.findViewById(R.id.linearLayoutAlbumHeader);
      }
      // The header is only shown for the whole album.
      view.setVisibility(fragment.getViewMode() != BriroRelFragment.ViewMode.WHOLE_ALBUM ? View.GONE : View.VISIBLE);
    }
  }
}
