/*
 * Click handler that opens the app's own Play Store details page through a VIEW intent. It starts
 * the intent only when some installed activity can handle it, so on a device with nothing able to
 * open the link the click does nothing.
 */
package app.feedback.thankyou.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.privivio.privivio.ui.support.feedback.thankyou.ThankYouFragment;

import q.v.c.Intrinsics;

public final class PlayStoreRateClickListener implements View.OnClickListener {
    public final ThankYouFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment thankYouFragment = this.fragment;
        int staticValue = ThankYouFragment.DEFAULT_VALUE;
        Intrinsics.e(thankYouFragment, "this$0");
        // The package name comes from the host activity. requireActivity throws if the fragment is
        // not attached at click time.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", thankYouFragment.requireActivity().getPackageName())));
        // resolveActivity returns null when no activity matches, which skips startActivity and the
        // exception it would raise.
        if (intent.resolveActivity(thankYouFragment.requireActivity().getPackageManager()) != null) {
            thankYouFragment.startActivity(intent);
        }
    }

    public PlayStoreRateClickListener(ThankYouFragment thankYouFragment) {
        this.fragment = thankYouFragment;
    }
}
