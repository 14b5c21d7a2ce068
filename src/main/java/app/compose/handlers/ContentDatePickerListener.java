/*
 * Click handler that opens a dialog for picking an item's content date. On each click it builds a
 * dialog from the adapter context's calendar, ok and cancel strings. It seeds the dialog with the
 * item's date, or the current time when that date is null. It attaches a ContentDateListener bound
 * to the same row holder and adapter, then hands the dialog the hosting activity's support
 * fragment manager under the tag "content_date_time".
 */
package app.compose.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privivio.privivio.R;

import java.util.Date;

import b.b0.a.c;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDatePickerListener implements View.OnClickListener {
    public final ComposeAdapter adapter;
    public final ComposeAdapter.SetContentDateView holder;
    public final SetContentDateItem setContentDate;

    public ContentDatePickerListener(ComposeAdapter composeAdapter, SetContentDateItem setContentDateItem, ComposeAdapter.SetContentDateView setContentDateView) {
        adapter = composeAdapter;
        setContentDate = setContentDateItem;
        holder = setContentDateView;
    }

    @Override
    public final void onClick(View view) {
        ComposeAdapter composeAdapter = adapter;
        SetContentDateItem setContentDateItem = setContentDate;
        ComposeAdapter.SetContentDateView setContentDateView = holder;
        // The three fields are checked on every click, and a null in any of them throws before any
        // dialog is built.
        Intrinsics.checkNotNullParameter(composeAdapter, "this$0");
        Intrinsics.checkNotNullParameter(setContentDateItem, "$setContentDate");
        Intrinsics.checkNotNullParameter(setContentDateView, "this$1");
        c dialog = c.x1(composeAdapter.context.getString(R.string.calendar), composeAdapter.context.getString(R.string.ok), composeAdapter.context.getString(R.string.cancel));
        dialog.y1();
        Date date = setContentDateItem.date;
        // The content date may be unset, so a fresh Date (now) is used in its place; the item
        // itself is left unchanged.
        if (date == null) {
            date = new Date();
        }
        dialog.A0.setTime(date);
        dialog.J0 = true;
        // The listener gets the row holder and the adapter, so whatever it does with the picked
        // value can reach both the row's view and the adapter.
        dialog.I0 = new ContentDateListener(setContentDateView, composeAdapter);
        // The adapter's context must be an AppCompatActivity, otherwise this cast throws
        // ClassCastException.
        dialog.w1(((AppCompatActivity) composeAdapter.context).getSupportFragmentManager(), "content_date_time");
    }
}
