/*
 * Value holder pairing an optional classroom with an album response. Both fields may be null, and
 * equals, hashCode and toString treat null as an ordinary value, so two holders with both fields
 * null are equal and hash to 0.
 */
package app.album.ui;

import com.privivio.privivio.data.album.AlbumResponse;
import com.privivio.privivio.data.albums.Classroom;

import app.util.MessageFormatter;

import q.v.c.j_2;

public final class AlbumDetails {
    public final Classroom classroom;

    public final AlbumResponse albumResponse;

    /**
     * Both arguments are stored exactly as given, including null.
     */
    public AlbumDetails(Classroom classroom,  AlbumResponse albumResponse) {
        this.classroom = classroom;
        this.albumResponse = albumResponse;
    }

    // Ignores the given classroom and leaves it null.
    public AlbumDetails(Classroom classroom, AlbumResponse albumResponse, int i) {
        this.classroom = null;
        this.albumResponse = albumResponse;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumDetails)) {
            return false;
        }
        AlbumDetails albumDetails = (AlbumDetails) obj;
        // Two holders are equal only when both the classroom and the response match, with null
        // matching null.
        return j_2.a(classroom, albumDetails.classroom) && j_2.a(this.albumResponse, albumDetails.albumResponse);
    }

    @Override
    public int hashCode() {
        // The result is the classroom hash times 31 plus the response hash, each null counting as
        // 0. For example, a null classroom with a response hash of 7 gives 7.
        Classroom classroom = this.classroom;
        int i = 0;
        int hashCode = (classroom != null ? classroom.hashCode() : 0) * 31;
        AlbumResponse albumResponse = this.albumResponse;
        if (albumResponse != null) {
            i = albumResponse.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = MessageFormatter.newBuilder("AlbumDetails(classroom=");
        sb.append(this.classroom);
        sb.append(", albumResponse=");
        sb.append(this.albumResponse);
        sb.append(')');
        return sb.toString();
    }
}
