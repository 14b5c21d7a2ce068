/*
 * Reflects the result of a pin or unpin request on the detail screen. The progress bar is shown
 * while loading and hidden on completion, and a toast reports the outcome. On success it also sets
 * the static TimelineFragment2.shouldReload flag.
 */
package app.activity.detail;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.classroom.activities.TimelineFragment2;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.ui.activity.ActivityDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the fragment so each callback can reach its progress bar and context.
 */
public final class PinResultObserver implements Observer {

    public final ActivityDetailFragment fragment;

    public PinResultObserver(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ActivityDetailFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        Status status = resource == null ? null : resource.getStatus();
        // A null resource or status is ignored; only ERROR, LOADING and SUCCESS change the screen.
        if (status == null) {
            return;
        }

        switch (status) {
            case ERROR: {
                View view = fragment.getView();
                View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
                // 8 is View.GONE, and the toast duration 0 is Toast.LENGTH_SHORT.
                progressBar.setVisibility(8);
                Toast.makeText(fragment.getContext(), R.string.activity_pinned_unsuccessful, 0).show();
                break;
            }
            case LOADING: {
                View view = fragment.getView();
                View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
                // 0 is View.VISIBLE, so the bar stays shown until an ERROR or SUCCESS emission
                // hides it.
                progressBar.setVisibility(0);
                break;
            }
            case SUCCESS: {
                View view = fragment.getView();
                View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
                progressBar.setVisibility(8);
                // Only a payload exactly equal to Boolean.TRUE counts as pinned; false or null
                // data gives the unpinned message.
                if (Intrinsics.areEqual(resource.getData(), Boolean.TRUE)) {
                    Toast.makeText(fragment.getContext(), R.string.activity_pinned_successful, 0).show();
                } else {
                    Toast.makeText(fragment.getContext(), R.string.activity_unpinned_successful, 0).show();
                }

                // The flag is static, so every TimelineFragment2 instance shares it, and it is set
                // only on success.
                TimelineFragment2.shouldReload = true;
                break;
            }
        }
    }
}
