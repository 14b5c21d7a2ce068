/*
 * Pairs each kind of response row with the int view type code that getViewType returns, 0 or 1.
 */
package app.broadcast.responses;

public enum ResponseViewType {
    GRAPH_LABEL(0),
    RELATIVE_RESPONSE(1);
    
    private final int viewType;

    private ResponseViewType(int i) {
        this.viewType = i;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
