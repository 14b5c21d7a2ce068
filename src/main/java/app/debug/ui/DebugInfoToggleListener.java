/*
 * Shows or hides the layoutDebugInfo panel in the container on each click.
 */
package app.debug.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privivio.privivio.R;

public final class DebugInfoToggleListener implements View.OnClickListener {
    public final ViewGroup container;

    public DebugInfoToggleListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup container = this.container;
        LinearLayout layoutDebugInfo = (LinearLayout) container.findViewById(R.id.layoutDebugInfo);
        LinearLayout currentLayoutDebugInfo = (LinearLayout) container.findViewById(R.id.layoutDebugInfo);
        int visibility;
        // A visible panel (0) becomes GONE (8). Any other state, GONE or INVISIBLE, becomes
        // VISIBLE.
        if (!(currentLayoutDebugInfo.getVisibility() == 0)) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        layoutDebugInfo.setVisibility(visibility);
    }
}
