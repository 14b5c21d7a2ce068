/*
 * Accepts named events with string parameters, and user entries, for tracking.
 */
package app.tracking;

import app.model2.User2;

import java.util.Map;

public interface TrackingSink {
	void logEvent(String eventName, Map<String, String> params);
	void logEntry(User2 user);
}
