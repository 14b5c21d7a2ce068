/*
 * On click, disables the restart button, shows a short toast and schedules RestartAppRunnable two
 * seconds later.
 */
package app.debug.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.privivio.privivio.R;

import java.util.concurrent.TimeUnit;

public final class RestartClickListener implements View.OnClickListener {
    public final Context context;
    public final ViewGroup container;

    public RestartClickListener(ViewGroup container, Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup container = this.container;
        Context context = this.context;
        ((MaterialButton) container.findViewById(R.id.buttonRestart)).setEnabled(false);
        Toast toast = Toast.makeText(context, "Restarting app!", 0);
        toast.show();
        // The Handler binds to the calling thread's looper, which is the main thread for a click,
        // and TimeUnit turns 2 seconds into 2000 ms. Disabling the button first keeps repeated
        // clicks from queueing more restarts.
        new Handler().postDelayed(new RestartAppRunnable(context), TimeUnit.SECONDS.toMillis(2));
    }
}
