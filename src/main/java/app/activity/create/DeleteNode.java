/*
 * A list node with no child nodes, which the form observer adds in edit mode when the edited
 * activity's executor type is SCHOOL.
 */
package app.activity.create;

import java.util.List;

public final class DeleteNode extends ChildNodeBase {
    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }

    public DeleteNode(final String name, final int mask) {
        super();
        String s;
        // bit 0 of the mask selects the default name
        if ((mask & 0x1) != 0x0) {
            // E.g. mask 1, which the no-argument constructor passes, ignores name and yields
            // "DeleteNode".
            s = DeleteNode.class.getSimpleName();
            q.v.c.j_2.d((Object)s, "Delete::class.java.simpleName");
        }
        else {
            s = name;
        }
        q.v.c.j_2.e((Object)s, "name");
    }

    public DeleteNode() {
        this(null, 1);
    }
}
