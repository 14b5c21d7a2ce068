/*
 * Click handler that opens a dialog for picking the publish date of the media. On each click it
 * builds a dialog from the calendar, ok and cancel strings and seeds it with the item's date. It
 * attaches a MediaDateListener bound to the row holder and adapter, then hands the dialog the
 * hosting activity's support fragment manager under the tag "media_date_time".
 */
package app.compose.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privivio.privivio.R;

import b.b0.a.c;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDatePickerListener implements View.OnClickListener {
    public final ComposeAdapter adapter;
    public final ComposeAdapter.SetMediaDateView holder;
    public final SetMediaDate setMediaDate;

    public MediaDatePickerListener(ComposeAdapter composeAdapter, SetMediaDate setMediaDate2, ComposeAdapter.SetMediaDateView setMediaDateView) {
        adapter = composeAdapter;
        setMediaDate = setMediaDate2;
        holder = setMediaDateView;
    }

    @Override
    public final void onClick(View view) {
        ComposeAdapter composeAdapter = adapter;
        SetMediaDate setMediaDate2 = setMediaDate;
        ComposeAdapter.SetMediaDateView setMediaDateView = holder;
        Intrinsics.checkNotNullParameter(composeAdapter, "this$0");
        Intrinsics.checkNotNullParameter(setMediaDate2, "$setMediaDate");
        Intrinsics.checkNotNullParameter(setMediaDateView, "this$1");
        c dialog = c.x1(composeAdapter.context.getString(R.string.calendar), composeAdapter.context.getString(R.string.ok), composeAdapter.context.getString(R.string.cancel));
        dialog.y1();
        // No null fallback is needed here, unlike the content-date picker, because the
        // SetMediaDate constructor rejects a null date.
        dialog.A0.setTime(setMediaDate2.date);
        dialog.J0 = true;
        dialog.I0 = new MediaDateListener(setMediaDateView, composeAdapter);
        // The adapter's context must be an AppCompatActivity or this cast throws
        // ClassCastException.
        dialog.w1(((AppCompatActivity) composeAdapter.context).getSupportFragmentManager(), "media_date_time");
    }
}
