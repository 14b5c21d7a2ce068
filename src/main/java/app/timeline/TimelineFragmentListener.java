/*
 * Callback contract through which a TimelineFragment instance is handed to an implementer.
 */
package app.timeline;

import com.privivio.privivio.ui.timeline.TimelineFragment;

public interface TimelineFragmentListener {
    void injectTimelineFragment(TimelineFragment fragment);
}
