/*
 * Value type holding a single int; equality, hash and text all come from that int alone, so two
 * NewAlbum objects with the same value compare equal.
 */
package app.album.model;

public final class NewAlbum implements AddToAlbumItem {
    public final int something;

    public NewAlbum(int something) {
        this.something = something;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewAlbum)) {
            return false;
        }
        NewAlbum newAlbum = (NewAlbum) other;
        return something == newAlbum.something;
    }

    @Override
    public int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals, e.g. a value of 7 hashes
        // to 7.
        return something;
    }

    @Override
    public String toString() {
        return "NewAlbum(something=" + something + ')';
    }
}
