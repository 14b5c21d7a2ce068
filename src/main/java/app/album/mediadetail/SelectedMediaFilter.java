/*
 * Two-argument click handler that takes a View and a position. When the clicked view is a
 * MediaDetailAdapter.DeleteMediaView, it picks medias from the fragment's edit view model by
 * checking each id against the detail view model's mediaKey with Intrinsics.a, then passes them to
 * deleteMedias on that same edit view model. Any other view is ignored, and Unit is returned
 * either way.
 */
package app.album.mediadetail;

import android.view.View;

import app.album.compose.detail.MediaDetailAdapter;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.ui.compose.media.MediaDetailFragment;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedMediaFilter extends Lambda implements Function2 {
    public final MediaDetailFragment fragment;

    public SelectedMediaFilter(MediaDetailFragment fragment) {
        // Tells the Kotlin Lambda base the arity is 2, matching the two arguments invoke receives.
        super(2);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a View; anything else fails this cast with
        // ClassCastException.
        View view = (View) obj;
        ((Number) obj2).intValue();
        Intrinsics.e(view, "view");
        if (view instanceof MediaDetailAdapter.DeleteMediaView) {
            MediaDetailFragment fragment = this.fragment;
            int i = MediaDetailFragment.DEFAULT_POSITION;
            EditViewModel editViewModel = fragment.getEditViewModel();
            Iterable list = this.fragment.getEditViewModel().medias;
            MediaDetailFragment mediaDetailFragment = this.fragment;
            // Collects every media whose id matches the selected id, so entries sharing that id
            // are deleted together. If nothing matches, deleteMedias is still called with an
            // empty list.
            ArrayList arrayList = new ArrayList();
            for (Object item : list) {
                if (Intrinsics.a(((Media) item).getId(), mediaDetailFragment.getMediaDetailViewModel().mediaKey)) {
                    arrayList.add(item);
                }
            }
            editViewModel.deleteMedias(arrayList);
        }
        return Unit.INSTANCE;
    }
}
