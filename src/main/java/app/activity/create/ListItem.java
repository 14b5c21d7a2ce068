/*
 * A node holding a final list of User2 entries, stored as passed. getChildNode returns null.
 */
package app.activity.create;

import app.model2.User2;

import java.util.List;

public final class ListItem extends ChildNodeBase {
    public final List<User2> items;

    public ListItem(List<User2> items) {
        this.items = items;
    }

    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
