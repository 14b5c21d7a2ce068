/*
 * Row kinds of the edit-media list, each tied to a fixed view-type number from 1 to 7, read
 * through getViewType.
 */
package app.editmedia;

public enum EditMediaViewType {
    SECTION_HEADER(1),
    ALBUMS(2),
    SET_MEDIA_DATE(3),
    SET_CONTENT_DATE(4),
    LEARNING_AREAS(5),
    TAGGED_STUDENTS(6),
    MEDIAS_PREVIEW(7),
    ;

    public final int getViewType() {
        return viewType;
    }

    private final int viewType;


    private EditMediaViewType(int i) {
        this.viewType = i;
    }
}
