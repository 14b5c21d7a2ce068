package app.album.mediadetail;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.privivio.privivio.R;

import h.i.b.BundleKt;

import kotlin.Pair;
import q.v.c.Intrinsics;

/**
 * Sends the media index captured when the listener was built to elnoLorFragment under the
 * key "media_index", so the click always refers to that item.
 */
public final class OpenElnoLorClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a held listener keeps sending this index even if the items shift
     * later.
     */
    public final int mediaIndex;
    public final MediaDetailAdapter.ElnoLorView fragment;

    public OpenElnoLorClickListener(int mediaIndex, MediaDetailAdapter.ElnoLorView fragment) {
        this.mediaIndex = mediaIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mediaIndex = this.mediaIndex;
        MediaDetailAdapter.ElnoLorView fragment = this.fragment;
        Intrinsics.e(fragment, "this$0");

        Pair[] args = new Pair[1];
        args[0] = new Pair("media_index", Integer.valueOf(mediaIndex));
        Bundle arguments = BundleKt.d(args);

        NavController findNavController = h.n.a.e(fragment);

        findNavController.navigate(R.id.elnoLorFragment, arguments, null);
    }
}
