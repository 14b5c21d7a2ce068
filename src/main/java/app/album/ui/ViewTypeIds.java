package app.album.ui;

/**
 * Row kinds of the media list (ViewTypeIds) with fixed view type codes 0, 1 and 2. Each code must stay distinct.
 */
enum ViewTypeIds {
    Header(0),
    Action(1),
    Media(2);
    
    private final int viewType;

    private ViewTypeIds(int i) {
        this.viewType = i;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
