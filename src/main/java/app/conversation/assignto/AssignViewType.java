/*
 * Fixed integer view types: headers map to 0 and assignees to 1.
 */
package app.conversation.assignto;

public enum AssignViewType {
    HEADER(0),
    ASSIGNEE(1);

    private final int viewType;

    AssignViewType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return viewType;
    }
}
