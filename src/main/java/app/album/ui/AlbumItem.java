/*
 * Marker type for the rows AlbumDetailAdapter lists; it declares no members.
 */
package app.album.ui;

public abstract interface AlbumItem {
}
