/*
 * A node holding one final details string, stored as given. getChildNode returns null.
 */
package app.activity.create;

import java.util.List;

public final class DetailsItem extends ChildNodeBase {
    public final String details;

    public DetailsItem(String details) {
        this.details = details;
    }

    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
