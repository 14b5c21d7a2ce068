/*
 * A node with no fields; the constructor stores none of its arguments. getChildNode returns null.
 */
package app.activity.create;

import java.util.List;

public final class PlaceholderItem extends ChildNodeBase {
    public PlaceholderItem(String name, int defaults) {
        int nameDefault = defaults & 1;
    }

    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
