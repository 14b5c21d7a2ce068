/*
 * Click handler that opens the device calendar at the current moment with an ACTION_VIEW intent;
 * the held medical-instruction view supplies the context used to start it.
 */
package app.activity.detail;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import java.util.Date;

public final class CalendarEventClickListener implements View.OnClickListener {

    public final ActivityDetailAdapter.MedicalInstructionView frameLayout;

    public CalendarEventClickListener(ActivityDetailAdapter.MedicalInstructionView frameLayout) {
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onClick(View it) {
        // Opens the calendar app at the current time.
        long startMillis = new Date().getTime();
        // The URI is CalendarContract.CONTENT_URI followed by /time/ and the instant in epoch
        // milliseconds, which calendar apps resolve to that point in time.
        Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
        ContentUris.appendId(builder, startMillis);
        Intent intent = new Intent("android.intent.action.VIEW").setData(builder.build());
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        frameLayout.getContext().startActivity(intent);
    }
}
