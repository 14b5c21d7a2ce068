/*
 * Clears the content date of one list position: it stores null in the view model for that
 * position, then shows the no_activity_date text in the row and calls e(true) on the row's
 * SwipeRevealLayout.
 */
package app.album.mediadetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.privivio.privivio.R;

import q.v.c.Intrinsics;

public final class ClearDateClickListener implements View.OnClickListener {
    public final MediaDetailAdapter fragment;
    public final int position;
    public final MediaDetailAdapter.ContentDateView holder;

    public ClearDateClickListener(MediaDetailAdapter fragment, int position, MediaDetailAdapter.ContentDateView holder) {
        this.fragment = fragment;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MediaDetailAdapter fragment = this.fragment;
        int position = this.position;
        // ContentDateView is assigned to a RelativeLayout here, so the findViewById and getContext
        // calls below are that layout's own.
        RelativeLayout holder = this.holder;
        Intrinsics.e(fragment, "this$0");
        Intrinsics.e(holder, "this$1");

        // The view model is updated first and the row text is then set directly, so the row shows
        // the cleared state without waiting for the adapter to bind it again.
        fragment.viewModel.setContentDate(position, null);

        ((TextView) holder.findViewById(R.id.textViewSetDate)).setText(holder.getContext().getString(R.string.no_activity_date));
        ((SwipeRevealLayout) holder.findViewById(R.id.swipeRevealLayout)).e(true);
    }
}
