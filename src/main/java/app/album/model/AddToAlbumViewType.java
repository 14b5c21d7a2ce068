/*
 * Fixes the integer view type of each add-to-album row kind: 1, 2 and 3 in declaration order.
 */
package app.album.model;

public enum AddToAlbumViewType {
    MEDIAS_SUMMARY(1),
    NEW_ALBUM(2),
    CLASSROOM(3);

    private final int viewType;

    AddToAlbumViewType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return viewType;
    }
}
