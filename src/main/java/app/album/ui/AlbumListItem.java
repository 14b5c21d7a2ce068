/*
 * Marker type for top-level album list entries; AlbumHeaderItem implements it.
 */
package app.album.ui;

public interface AlbumListItem {
}
