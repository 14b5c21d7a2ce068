/*
 * A node holding a name, a label and a list of Student2 entries, all stored as given. Despite that
 * list, getChildNode returns null, so the node has no child nodes.
 */
package app.activity.create;

import app.model2.Student2;

import java.util.List;

public final class NamedListItem extends ChildNodeBase {
    public final String name;
    public final String label;
    public final List<Student2> children;

    public NamedListItem(String name, String label, List<Student2> children) {
        this.name = name;
        this.label = label;
        this.children = children;
    }

    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
