/*
 * Maps each kind of recipient row to the integer view type that RecipientsAdapter's j returns and
 * its H switches on.
 */
package app.compose.broadcast;

public enum RecipientViewType {
    RECIPIENT(0),
    ADD_MORE(1),
    NO_RECIPIENT(2);

    private final int viewType;

    RecipientViewType(final int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
