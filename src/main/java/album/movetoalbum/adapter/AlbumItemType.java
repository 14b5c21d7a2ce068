/*
 * Assigns each kind of move-to-album row the view type number MoveToAlbumAdapter uses.
 */
package album.movetoalbum.adapter;

public enum AlbumItemType {
    MEDIAS_SUMMARY(1),
    NEW_ALBUM(2),
    SCHOOL(3),
    ALBUM(4);
    
    private final int viewType;

    AlbumItemType(int i2) {
        this.viewType = i2;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
