package app.album.model;

/**
 * Common type for the add-to-album list rows. It declares no members.
 */
public interface AddToAlbumItem { /* Marker interface */ }
