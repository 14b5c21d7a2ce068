/*
 * A node with no stored state. Neither constructor writes a field, and the no-argument form passes
 * a null name with defaults bit 1 set. getChildNode returns null.
 */
package app.activity.create;

import java.util.List;

public final class DetailsMediaItem extends ChildNodeBase {
    public DetailsMediaItem(String name, int defaults) {
        String simpleName;
        if ((defaults & 1) != 0) {
            simpleName = DetailsMediaItem.class.getSimpleName();
        } else {
            simpleName = null;
        }
    }

    public DetailsMediaItem() {
        this(null, 1);
    }

    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
