/*
 * Observer that turns Resource updates into loading state and tutorial videos for
 * TutorialVideosFragment. a(Object) branches on the resource's status ordinal and toggles the
 * fragment's loading indicator. For the data status, it builds one list from every
 * TutorialVideosItem's tutorial items and passes it to the adapter held by the fragment.
 */
package app.support;

import com.privivio.privivio.data.tutorialvideos.TutorialVideos;
import com.privivio.privivio.data.tutorialvideos.TutorialVideosItem;
import com.privivio.privivio.ui.support.TutorialVideosFragment;

import com.privivio.poop.commons.vo.Resource;
import h.p.c0;

import java.util.ArrayList;
import java.util.List;

public final class TutorialVideosObserver implements c0 {
    public final TutorialVideosFragment tutorialVideosFragment;

    public TutorialVideosObserver(TutorialVideosFragment tutorialVideosFragment) {
        this.tutorialVideosFragment = tutorialVideosFragment;
    }

    @Override
    public final void a(Object object) {
        TutorialVideosFragment fragment = tutorialVideosFragment;
        Resource resource = (Resource) object;
        // Status ordinal 0 shows the progress, 1 delivers the videos, 2 hides the progress
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any ordinal other than 0, 1 or 2 leaves the fragment untouched.
                if (ordinal == 2) {
                    fragment.setLoading(false);
                }
            } else {
                fragment.setLoading(false);
                TutorialVideos tutorialVideos = (TutorialVideos) resource.data;
                List list;
                // With null data the list stays null, so the adapter keeps its current items even
                // though loading has already been hidden.
                if (tutorialVideos == null) {
                    list = null;
                } else {
                    ArrayList tutorialItems = new ArrayList<>();
                    // The data is iterated as an ArrayList of TutorialVideosItem, so anything else
                    // at runtime throws a ClassCastException.
                    for (TutorialVideosItem item : (ArrayList<TutorialVideosItem>) tutorialVideos) {
                        q.q.f.b(tutorialItems, item.getTutorialItems());
                    }
                    list = q.q.f.S(tutorialItems);
                }
                // The adapter is read from the fragment's adapter$delegate, cast to
                // TutorialVideoAdapter, and given the list through f.
                if (list != null) {
                    ((TutorialVideoAdapter) fragment.adapter$delegate.getValue()).f(list);
                }
            }
        } else {
            fragment.setLoading(true);
        }
    }
}
