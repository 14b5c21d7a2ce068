/*
 * Gives each list row kind a fixed integer view type, 1 through 7 in declaration order.
 */
package app.compose.handlers;

public enum MediaViewType {
    SECTION_HEADER(1),
    ALBUMS(2),
    SET_MEDIA_DATE(3),
    SET_CONTENT_DATE(4),
    LEARNING_AREAS(5),
    TAGGED_STUDENTS(6),
    MEDIAS_PREVIEW(7);

    private final int viewType;

    MediaViewType(int viewType) {
        this.viewType = viewType;
    }
    public final int getViewType() {
        return viewType;
    }
}
