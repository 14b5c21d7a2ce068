/*
 * Handles each Resource passed to a for an ElnoLorFragment's learning-area list. Depending on the
 * status ordinal, it shows the progress bar, or hides it and loads the data into the fragment's
 * adapter and marks the areas already chosen, or hides it and shows the error as a toast. Which
 * areas are marked depends on the fragment's mode and, in compose mode, on whether the view model
 * works on one media item or on all of them. The marking loops run after adapter.f and look up
 * positions in e_3.
 */
package app.elnolor;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.privivio.privivio.R;
import com.privivio.privivio.data.elnolor.LearningArea;
import com.privivio.privivio.ui.compose.elnolor.ElnoLorFragment;

import h.p.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.privivio.poop.commons.vo.Resource;
import q.q.CollectionsKt;
import q.v.c.Intrinsics;
import y.a.Timber;

public final class ElnoLorObserver implements h.p.c0 {
    public final ElnoLorFragment fragment;

    public ElnoLorObserver(ElnoLorFragment elnoLorFragment) {
        this.fragment = elnoLorFragment;
    }

    @Override
    public final void a(Object obj) {
        Resource resource = (Resource) obj;
        ElnoLorFragment elnoLorFragment = this.fragment;
        int defaultIndex = ElnoLorFragment.DEFAULT_INDEX;
        Objects.requireNonNull(elnoLorFragment);
        String logMessage = Intrinsics.j("observeElnoLor() called with: elnoLor = ", resource);
        Object[] args = new Object[0];
        Timber.d.d(logMessage, args);
        // Ordinal 0 shows the progress bar, 1 loads the data and 2 reports an error; any other
        // ordinal does nothing.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                View view = elnoLorFragment.H;
                View progressBar = null;
                if (view == null) {
                    progressBar = view;
                } else {
                    progressBar = view.findViewById(R.id.progressBar);
                }
                Intrinsics.d(progressBar, "progressBar");
                // 8 is GONE.
                progressBar.setVisibility(8);
                b.u.f.a.a.a.a adapter = elnoLorFragment.getAdapter();
                List list = (List) resource.data;
                if (list != null) {
                    list = CollectionsKt.S(list);
                }
                // Null data becomes an empty ArrayList, so adapter.f always receives a list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                adapter.f(list);
                // Ordinals follow ElnoLorMode: 1 is EDIT_MULTIPLE_MEDIA, 2 is
                // EDIT_SINGLE_MEDIA, anything else is COMPOSE.
                int modeOrdinal = elnoLorFragment.mode.ordinal();
                if (modeOrdinal == 1) {
                    // Each area common to the edited media is matched by equals against e_3, and L
                    // is called with its position.
                    for (LearningArea area : (ArrayList<LearningArea>) (ArrayList) elnoLorFragment.getEditViewModel().getCommonElnoLor()) {
                        elnoLorFragment.getAdapter().L(elnoLorFragment.getAdapter().e_3.indexOf(area));
                    }
                } else if (modeOrdinal != 2) {
                    // In single-item compose mode, the areas of the compose media item at
                    // selectedIndex are marked; otherwise, the areas common to all compose media
                    // are marked.
                    if (elnoLorFragment.getElnoLorViewModel().isSingle()) {
                        for (LearningArea area : elnoLorFragment.getComposeViewModel().media.get(elnoLorFragment.getElnoLorViewModel().selectedIndex).getElnoLor()) {
                            elnoLorFragment.getAdapter().L(elnoLorFragment.getAdapter().e_3.indexOf(area));
                        }
                    } else {
                        for (LearningArea area : (ArrayList<LearningArea>) (ArrayList) elnoLorFragment.getComposeViewModel().getCommonElnoLor()) {
                            elnoLorFragment.getAdapter().L(elnoLorFragment.getAdapter().e_3.indexOf(area));
                        }
                    }
                } else {
                    // Edited media store names rather than LearningArea objects. Each name is
                    // therefore found by a linear scan of e_3 comparing getName(). For example,
                    // the name "Art" against e_3 [Math, Art] gives index 1. A null list marks
                    // nothing.
                    List<String> elnoLor = elnoLorFragment.getEditViewModel().medias.get(elnoLorFragment.getElnoLorViewModel().selectedIndex).getElnoLor();
                    if (elnoLor != null) {
                        for (String name : elnoLor) {
                            Iterator<LearningArea> iterator = elnoLorFragment.getAdapter().e_3.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (Intrinsics.a(iterator.next().getName(), name)) {
                                    break;
                                }
                                index++;
                            }
                            // A name with no match leaves index at -1 and is skipped instead of
                            // being passed to L.
                            if (index > -1) {
                                elnoLorFragment.getAdapter().L(index);
                            }
                        }
                    }
                }
            } else if (ordinal == 2) {
                View progressBar = elnoLorFragment.H;
                if (progressBar == null) {
                    progressBar = null;
                } else {
                    progressBar = progressBar.findViewById(R.id.progressBar);
                }
                Intrinsics.d(progressBar, "progressBar");
                progressBar.setVisibility(8);
                // Without a context from O(), no toast is shown.
                Context context = elnoLorFragment.O();
                if (context != null) {
                    String message = resource.message;
                    // A null message falls back to a fixed text, so the toast is never empty.
                    if (message == null) {
                        message = "Unknown Error";
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast makeText = Toast.makeText(context, message, 0);
                    Intrinsics.d(makeText, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    makeText.show();
                }
            }
        } else {
            View progressBar = elnoLorFragment.H;
            if (progressBar == null) {
                progressBar = null;
            } else {
                progressBar = progressBar.findViewById(R.id.progressBar);
            }
            Intrinsics.d(progressBar, "progressBar");
            // 0 is VISIBLE.
            progressBar.setVisibility(0);
        }
    }
}
