/*
 * Holds the data for one GraphLabelView row in BroadcastResponseAdapter: a swatch color, the
 * response text, its vote count and the total that the percentage is taken against. equals
 * compares all four fields, so two items with the same text but different counts are not equal.
 */
package app.broadcast.responses;

public final class GraphLabelItem implements ResponseItem {
    /**
     * Packed color int, passed straight to setBackgroundColor.
     */
    public final int color;
    public final String responseText;
    /**
     * Neither count has an enforced range; F shows voteCount as digits and passes both counts
     * unchanged to formatPercent.
     */
    public final int voteCount;
    public final int totalVoteCount;

    public GraphLabelItem(int color, String responseText, int voteCount, int totalVoteCount) {
        // Only responseText goes through j_2.e; the int fields cannot be null.
        q.v.c.j_2.e(responseText, "responseText");
        this.color = color;
        this.responseText = responseText;
        this.voteCount = voteCount;
        this.totalVoteCount = totalVoteCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphLabelItem)) {
            return false;
        }
        GraphLabelItem graphLabelItem = (GraphLabelItem) obj;
        if (this.color != graphLabelItem.color) {
            return false;
        }
        if (!q.v.c.j_2.a(this.responseText, graphLabelItem.responseText)) {
            return false;
        }
        if (this.voteCount != graphLabelItem.voteCount) {
            return false;
        }
        if (this.totalVoteCount != graphLabelItem.totalVoteCount) {
            return false;
        }
        return true;
    }

    /**
     * Starts from color times 31, folds in responseText through b.i.a.a.a.T, then adds voteCount
     * and totalVoteCount with a further factor of 31 between them, so it uses the same four fields
     * as equals.
     */
    @Override
    public int hashCode() {
        return ((b.i.a.a.a.T(this.responseText, this.color * 31, 31) + this.voteCount) * 31) + this.totalVoteCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = b.i.a.a.a.b0("GraphLabelDTO(color=");
        builder.append(this.color);
        builder.append(", responseText=");
        builder.append(this.responseText);
        builder.append(", voteCount=");
        builder.append(this.voteCount);
        builder.append(", totalVoteCount=");
        builder.append(this.totalVoteCount);
        builder.append(')');
        return builder.toString();
    }
}
