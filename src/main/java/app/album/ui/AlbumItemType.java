/*
 * View type codes for album rows; each code equals its declaration position, 0 to 2.
 */
package app.album.ui;

enum AlbumItemType {
    AlbumDetail(0),
    AlbumDivider(1),
    AlbumAction(2)
    ;

    private final int viewType;

    private AlbumItemType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
