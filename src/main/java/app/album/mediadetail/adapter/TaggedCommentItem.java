/*
 * Wraps a Tagged record as a list row that is compared, hashed and printed only by that record.
 */
package app.album.mediadetail.adapter;

import com.privivio.privivio.data.album.Tagged;

public final class TaggedCommentItem implements CommentListItem {
    public final Tagged tagged;

    public TaggedCommentItem(Tagged tagged) {
        this.tagged = tagged;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TaggedCommentItem)) return false;
        TaggedCommentItem taggedCommentItem = (TaggedCommentItem) obj;
        if (!q.v.c.j_2.a(this.tagged, taggedCommentItem.tagged)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Reuses Tagged's hash directly, so tagged must be non-null when the item is hashed, and
        // two equal items share a hash only as far as Tagged's hashCode agrees with its equals.
        return this.tagged.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The result is TaggedComment(tagged= followed by the record's own text and a closing
        // parenthesis.
        sb.append("TaggedComment(tagged=");
        sb.append(this.tagged);
        sb.append(')');
        return sb.toString();
    }
}
