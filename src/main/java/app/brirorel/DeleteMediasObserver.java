/*
 * Reacts to each result of deleting media from the album. A loading status shows the progress bar.
 * A success with a not yet consumed response hides the bar and pops the navigation back stack. An
 * error hides the bar and passes the resource's message, or a fallback text, along with the
 * fragment's context. Any status with an ordinal above 2 is ignored.
 */
package app.brirorel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.data.deletemedias.DeleteMediasResponse;
import com.privivio.privivio.ui.brirorel.BriroRelFragment;

import app.model.Holder;
import com.privivio.poop.commons.vo.Resource;

public final class DeleteMediasObserver implements Observer {
  public final BriroRelFragment fragment;

  public DeleteMediasObserver(BriroRelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object it) {
    Resource resource = (Resource) it;
    String message = "observeDeleteMedias() called with: response = " + resource;
    y.a.a.d.d(message, new Object[0]);
    // Status ordinals: 0 shows the progress bar, 1 handles the response, 2 shows the error.
    int ordinal = resource.status.ordinal();
    View view = null;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          View root = fragment.getView();
          if (root != null) {
            view = root.findViewById(R.id.progressBar);
          }
          view.setVisibility(View.GONE);
          Context context = fragment.getContext();
          if (context != null) {
            String errorMessage = resource.message;
            // A missing message falls back to "Unknown Error"; without a context nothing is passed
            // on, but the progress bar is still hidden above.
            b.i.a.a.a.q0(context, errorMessage == null ? "Unknown Error" : errorMessage, 0,
                "makeText(this, message, \u2026ly {\n        show()\n    }");
          }
        }
      } else {
        Holder holder = (Holder) resource.data;
        if (holder != null) {
          // The content is handed out only once.
          Object content;
          // enabled marks the holder as consumed: the first delivery flips it and takes the value,
          // and any later delivery of the same holder gets null and does nothing, so a repeated
          // emission cannot pop the back stack twice.
          if (holder.enabled) {
            content = null;
          } else {
            holder.enabled = true;
            content = holder.value;
          }
          // Navigation happens only when a response is present; a holder whose value was null is
          // still marked consumed.
          if ((DeleteMediasResponse) content != null) {
            View root = fragment.getView();
            if (root != null) {
              view = root.findViewById(R.id.progressBar);
            }
            view.setVisibility(View.GONE);
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.popBackStack();
          }
        }
      }
    } else {
      View root = fragment.getView();
      if (root != null) {
        view = root.findViewById(R.id.progressBar);
      }
      view.setVisibility(View.VISIBLE);
    }
  }
}
