/*
 * Maps each kind of comment list row to a fixed integer view type, numbered 1 through 5.
 */
package app.album.mediadetail.adapter;

public enum CommentViewType {
    MEDIA(1),
    EDIT_MEDIA(2),
    SECTION_HEADER(3),
    STUDENT_COMMENT(4),
    TAGGED_COMMENT(5);

    private final int viewType;

    CommentViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns the fixed code given in the constant's declaration, for example 5 for
     * TAGGED_COMMENT.
     */
    public final int getViewType() {
        return viewType;
    }
}
