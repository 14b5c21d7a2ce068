/*
 * Declares one method that is handed a TimelineFragment2 instance.
 */
package app.classroom.activities;

public interface TimelineListener {
    void injectTimelineFragment2(TimelineFragment2 fragment);
}
