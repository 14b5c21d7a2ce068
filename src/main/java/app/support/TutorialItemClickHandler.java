/*
 * Two-argument callback that opens a tapped tutorial video full screen. invoke reads the position
 * and takes the TutorialItem at that index from the adapter's e_3. It converts the item with
 * TutorialVideosKt.toCommonMedia and starts MediaFullscreenActivity using its companion's
 * createIntent.
 */
package app.support;

import android.content.Context;

import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.data.tutorialvideos.TutorialItem;
import com.privivio.privivio.data.tutorialvideos.TutorialVideosKt;
import com.privivio.privivio.ui.support.TutorialVideosFragment;

import q.o_2;
import q.v.b.p_2;
import q.v.c.k_2;

public final class TutorialItemClickHandler extends k_2 implements p_2 {
    public final TutorialVideoAdapter adapter;
    public final TutorialVideosFragment fragment;

    public TutorialItemClickHandler(TutorialVideoAdapter adapter, TutorialVideosFragment fragment) {
        super(2);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view, Object position) {
        // Only the second argument is used. It arrives as a boxed Number, so an Integer 3 gives
        // index 3; the view argument is ignored.
        int index = ((Number) position).intValue();
        TutorialItem tutorialItem = (TutorialItem) adapter.e_3.get(index);
        MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
        Context requireContext = fragment.d1();
        fragment.startActivity(companion.createIntent(requireContext, TutorialVideosKt.toCommonMedia(tutorialItem), false));
        return o_2.a;
    }
}
