/*
 * Enumerates the media detail row kinds, each carrying a fixed integer view type from 1 to 9 in
 * declaration order.
 */
package app.album.mediadetail;

public enum MediaViewType {
    MEDIA(1),
    SECTION_HEADER(2),
    CAPTIONS(3),
    ALBUMS(4),
    MEDIA_DATE(5),
    CONTENT_DATE(6),
    LEARNING_AREAS(7),
    TAGGED_STUDENTS(8),
    DELETE_MEDIA(9);
    
    private final int viewType;

    private MediaViewType(int i) {
        this.viewType = i;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
