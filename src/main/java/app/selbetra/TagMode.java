/*
 * Three tagging modes, each carrying a fixed integer type of 0, 1 or 2 that matches its
 * declaration order.
 */
package app.selbetra;

public enum TagMode {
    COMPOSE(0),
    EDIT_MULTIPLE_MEDIA(1),
    EDIT_SINGLE_MEDIA(2);

    private final int type;

    TagMode(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

}
