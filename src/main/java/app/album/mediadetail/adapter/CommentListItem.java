/*
 * Marker interface with no members, implemented by the comment list's row models.
 */
package app.album.mediadetail.adapter;

public interface CommentListItem {}
