package app.elnolor;

/**
 * ElnoLorObserver branches on ordinals 1 and 2, so keep this order.
 */
public enum ElnoLorMode {
    COMPOSE(0),
    EDIT_MULTIPLE_MEDIA(1),
    EDIT_SINGLE_MEDIA(2);
    
    private final int type;

    private ElnoLorMode(int i) {
        this.type = i;
    }

    public final int getType() {
        return this.type;
    }
}
