/*
 * Completion callback that opens LoginActivity and finishes the InitActivity it was built with,
 * whatever the outcome of the task.
 */
package app.init.ui;

import android.content.Intent;

import b.v.a.c.m.i_2;

import com.privivio.privivio.ui.init.InitActivity;
import com.privivio.privivio.ui.login.LoginActivity;

import q.v.c.j_2;

public final class InitCompleteListener implements b.v.a.c.m.d {
    public final InitActivity initActivity;

    public InitCompleteListener(InitActivity activity) {
        this.initActivity = activity;
    }

    @Override
    public final void onComplete(i_2 task) {
        InitActivity activity = this.initActivity;
        int defaultValue = InitActivity.DEFAULT_VALUE;
        j_2.e(activity, "this$0");
        j_2.e(task, "it");
        j_2.e(activity, "context");
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Finishing after the start call takes the init screen off the back stack, so back
        // navigation does not return to it.
        activity.finish();
    }
}
