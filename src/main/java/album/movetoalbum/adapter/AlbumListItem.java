/*
 * Marker for rows MoveToAlbumAdapter can show; it declares no members.
 */
package album.movetoalbum.adapter;

public interface AlbumListItem {
}
