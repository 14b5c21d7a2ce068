/*
 * Toggles the note details of the activity form. A null details value becomes an empty string. A
 * non-null value is set back to null unless the activity's subtype is NOTE, in which case it is
 * kept. postInitialState is called in every case.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;

import q.v.c.Intrinsics;

public final class NoteToggleClickListener implements View.OnClickListener {
    public final CreateActivityAdapter form ;

    public NoteToggleClickListener( CreateActivityAdapter form) {
        this.form = form;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.e(this.form, "this$0");
        if (this.form.fragment.getViewModel().details == null) {
            this.form.fragment.getViewModel().details = "";
        } else {
            ActivityType activityType = this.form.fragment.getViewModel().activityType;
            ActivitySubtype subtype;
            if (activityType != null) {
                subtype = activityType.getSubtype();
            } else {
                subtype = null;
            }

            // A null activity type gives a null subtype, which is not NOTE, so the details are
            // cleared.
            if (subtype != ActivitySubtype.NOTE) {
                this.form.fragment.getViewModel().details = null;
            }
        }

        this.form.fragment.getViewModel().postInitialState();
    }
}
