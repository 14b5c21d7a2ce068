/*
 * Lists five media kinds: note, video, photo, document and unknown.
 */
package app.data;

public enum MediaType2 {
    NOTE,
    VIDEO,
    PHOTO,
    DOCUMENT,
    UNKNOWN,
}
