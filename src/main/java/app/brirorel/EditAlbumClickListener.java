/*
 * Opens the album detail editor when the edit button is clicked. The album's id, description and
 * title are packed into an EditAlbumDetailRequest and serialized to JSON. The JSON and one more
 * string are put in a bundle passed to the editAlbumDetailFragment destination.
 */
package app.brirorel;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailRequest;
import com.privivio.privivio.ui.brirorel.BriroRelFragment;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.Pair;

public final class EditAlbumClickListener implements View.OnClickListener {
  public final Album album;
  public final BriroRelFragment fragment;

  public EditAlbumClickListener(Album album, BriroRelFragment fragment) {
    this.album = album;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    // Albums without an id produce no request and no navigation.
    if (album.getId() != null) {
      EditAlbumDetailRequest request = new EditAlbumDetailRequest(album.getId(), album.getDescription(),
          album.getTitle());
      Pair[] pairs = new Pair[2];
      Gson gson = b.i.a.a.a.e();
      // When the instance is a Gson, serialization goes through GsonInstrumentation.toJson instead
      // of calling toJson directly.
      String json = !(gson instanceof Gson) ? gson.toJson(request) : GsonInstrumentation.toJson(gson, request);
      pairs[0] = new Pair<>("album_request", json);
      // The value stored under classroom_name is the view model's next cursor, read at click time.
      String classroomName = fragment.getBriroRelViewModel().getNextCursor();
      pairs[1] = new Pair<>("classroom_name", classroomName);
      Bundle bundle = BundleKt.bundleOf(pairs);
      NavController controller = NavHostFragment.findNavController(fragment);
      controller.navigate(R.id.editAlbumDetailFragment, bundle, null);
    }
  }
}
