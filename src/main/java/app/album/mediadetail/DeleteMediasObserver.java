/*
 * Reacts to each update of a media deletion request for MediaDetailFragment, branching on the
 * ordinal of the Resource status. Ordinal 0 shows the progress bar. Ordinal 1 hides the bar, takes
 * the deletion result at most once, passes the edit view model's medias to q.q.f.F with a
 * SelectedMediaMatcher, navigates back and shows a success dialog. Ordinal 2 hides the bar and
 * reports the error text, and any other ordinal is ignored.
 */
package app.album.mediadetail;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.model.Holder;

import com.privivio.privivio.R;
import com.privivio.privivio.data.deletemedias.DeleteMediasResponse;
import com.privivio.privivio.ui.compose.media.MediaDetailFragment;
import com.privivio.privivio.ui.journey.JourneyFragment;

import com.privivio.poop.commons.vo.Resource;

import androidx.appcompat.app.AlertDialog;
import h.p.Observer;

import java.util.Objects;

import q.v.c.Intrinsics;

public final class DeleteMediasObserver implements Observer {
    public final MediaDetailFragment fragment;

    public DeleteMediasObserver(MediaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MediaDetailFragment fragment = this.fragment;
        Resource response = (Resource) obj;
        int i = MediaDetailFragment.DEFAULT_POSITION;
        Objects.requireNonNull(fragment);
        y.a.a.d.d(Intrinsics.j("observeDeleteMedias() called with: response = ", response), new Object[0]);
        // Example: ordinal 2 passes the first two tests and reaches the error branch, while
        // ordinal 3 or higher returns at once without touching the view.
        int i2 = response.status.ordinal();
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    return;
                }
                View view = fragment.H;
                View findViewById = view != null ? view.findViewById(R.id.progressBar) : null;
                Intrinsics.d(findViewById, "progressBar");
                // 8 is View.GONE, so the bar leaves the layout once the error arrives.
                findViewById.setVisibility(8);
                Context context = fragment.getContext();
                if (context != null) {
                    String errorMessage = response.message;
                    // A null message falls back to the fixed text "Unknown Error", so some text is
                    // always passed on.
                    if (errorMessage == null) {
                        errorMessage = "Unknown Error";
                    }
                    b.i.a.a.a.q0(context, errorMessage, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    return;
                }
                return;
            }

            Holder<DeleteMediasResponse> data = (Holder) response.data;
            if (data != null) {
                // The content is handed out only once
                DeleteMediasResponse deletedResponse = null;
                // Flipping enabled before reading value means a later update carrying the same
                // Holder leaves deletedResponse null, so navigation and the dialog run once per
                // Holder.
                if (!data.enabled) {
                    data.enabled = true;
                    deletedResponse = data.value;
                }
                if (deletedResponse != null) {
                    View view2 = fragment.H;
                    View findViewById2 = view2 != null ? view2.findViewById(R.id.progressBar) : null;
                    Intrinsics.d(findViewById2, "progressBar");
                    findViewById2.setVisibility(8);
                    q.q.f.F(fragment.getEditViewModel().medias, new SelectedMediaMatcher(fragment));
                    // If items remain after the removal call, navigation goes back one step. If
                    // none remain, it goes to briroRelFragment or albumFragment, depending on
                    // JourneyFragment.isTimelineVisible.
                    if (fragment.getEditViewModel().medias.size() > 0) {
                        NavController findNavController = NavHostFragment.findNavController(fragment);
                        findNavController.popBackStack();
                    } else {
                        if (JourneyFragment.isTimelineVisible) {
                            NavController findNavController2 = NavHostFragment.findNavController(fragment);
                            // The false argument keeps briroRelFragment itself on the stack and
                            // pops only what lies above it; albumFragment in the other branch is
                            // handled the same way.
                            findNavController2.popBackStack(R.id.briroRelFragment, false);
                        } else {
                            NavController findNavController3 = NavHostFragment.findNavController(fragment);
                            findNavController3.popBackStack(R.id.albumFragment, false);
                        }
                    }
                    // The dialog is built after navigation has been requested, using the context
                    // from c1(); its OK button uses the shared no-op listener, so dismissing it
                    // changes nothing else.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.c1());
                    builder.setTitle(R.string.success);
                    builder.setMessage(R.string.selected_medias_are_deleted);
                    builder.setPositiveButton(R.string.ok, NoOpDialogClickListener.INSTANCE).show();
                }
            }
        } else {
            View view3 = fragment.H;
            View findViewById3 = view3 != null ? view3.findViewById(R.id.progressBar) : null;
            Intrinsics.d(findViewById3, "progressBar");
            // 0 is View.VISIBLE, so the bar appears for ordinal 0 and stays until ordinal 1 with
            // an unconsumed result, or ordinal 2, hides it.
            findViewById3.setVisibility(0);
        }
    }
}
