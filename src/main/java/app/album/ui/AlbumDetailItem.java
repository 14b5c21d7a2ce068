/*
 * Holds one header/content text pair for a detail row; header is required while content may be
 * null, and both take part in equality.
 */
package app.album.ui;

import b.i.a.a.GeneratedOutlineSupport;
import q.v.c.Intrinsics;

public final class AlbumDetailItem implements AlbumItem {

    public final String header;

    /**
     * May be null.
     */
    public final String content;

    public AlbumDetailItem(String header, String content) {
        Intrinsics.e(header, "header");
        this.header = header;
        // Null content is kept as is; hashCode maps it to 0.
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumDetailItem)) {
            return false;
        }
        AlbumDetailItem other = (AlbumDetailItem) o;
        if (!Intrinsics.a(header, other.header)) {
            return false;
        }
        if (!Intrinsics.a(content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as header times 31 plus content, e.g. a null content leaves 31
        // times the header's hash.
        int result = header.hashCode() * 31;
        String content = this.content;
        return result + (content == null ? 0 : content.hashCode());
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.N(GeneratedOutlineSupport.b0("AlbumDetail(header=").append(header).append(", content="), content, ')');
    }
}
