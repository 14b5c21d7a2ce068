/*
 * Receives the picker's result list and logs it. Each item is wrapped as a Media with a fresh
 * random UUID string, and the collected list goes to the fragment's attachMedia.
 */
package app.ixnomex;

import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;

import java.util.ArrayList;
import java.util.Iterator;

import q.v.c.j_2;

public final class MediaPickedCallback implements b.l0.a.a {
    public final IxnoMexFragment fragment;

    @Override
    public final void a(Object obj) {
        j_2.e(this.fragment, "this$0");
        j_2.e((ArrayList) obj, "result");
        y.a.a.d.d(j_2.j("launchMediaPicker() called with: result = ", (ArrayList) obj), new Object[0]);
        IxnoMexFragment ixnoMexFragment = this.fragment;
        ArrayList results = (ArrayList) obj;
        ArrayList mediaList = new ArrayList(m.h.c0.a.v(results, 10));
        Iterator it = results.iterator();
        while (it.hasNext()) {
            b.l0.a.c item = (b.l0.a.c) it.next();
            j_2.d(item, "it");
            // Each item is cast to MediaFile, so an element of another type throws
            // ClassCastException. The random UUID gives two picks of the same file distinct ids.
            mediaList.add(new Media((com.mediapicker.album.MediaFile) item, java.util.UUID.randomUUID().toString()));
        }
        ixnoMexFragment.attachMedia(q.q.f.S(mediaList));
    }

    public MediaPickedCallback(IxnoMexFragment ixnoMexFragment) {
        this.fragment = ixnoMexFragment;
    }
}
