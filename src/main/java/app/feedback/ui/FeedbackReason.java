/*
 * Lists the reasons a user can pick in feedback, each with a raw string equal to its constant
 * name, and $UNKNOWN as a catch-all.
 */
package app.feedback.ui;

public enum FeedbackReason {
    APP_NOT_WORK("APP_NOT_WORK"),
    CANT_FIND_WHAT_I_WANT("CANT_FIND_WHAT_I_WANT"),
    TOO_SLOW("TOO_SLOW"),
    POOR_SERVICE("POOR_SERVICE"),
    IMPROVE_INTERFACE("IMPROVE_INTERFACE"),
    BETTER_SPEED("BETTER_SPEED"),
    MORE_USEFUL_FEATURES("MORE_USEFUL_FEATURES"),
    IMPROVE_SERVICE("IMPROVE_SERVICE"),
    BEAUTIFUL_INTERFACE("BEAUTIFUL_INTERFACE"),
    USEFUL_FEATURES("USEFUL_FEATURES"),
    RELIABLE_APP("RELIABLE_APP"),
    WONDERFUL_SERVICE("WONDERFUL_SERVICE"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    FeedbackReason(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Scans linearly by raw value. Any string with no match, including null, yields $UNKNOWN,
     * where valueOf would throw instead.
     */
    public static FeedbackReason safeValueOf(String rawValue) {
        FeedbackReason[] values = values();
        for (FeedbackReason v : values) {
            if (v.rawValue().equals(rawValue)) {
                return v;
            }
        }
        return $UNKNOWN;
    }
}
