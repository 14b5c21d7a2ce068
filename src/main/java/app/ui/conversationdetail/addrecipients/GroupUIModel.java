/*
 * Group node holding a name, code, title, optional subtitle, an expanded flag and a list of b_2
 * children; id always equals name.
 */
package app.ui.conversationdetail.addrecipients;

import b.a.a.a.a.i.a.b_2;

import java.util.List;

public final class GroupUIModel extends b_2 {
    /** The child's user id (the same value as name). */
    public final String id;
    public final String name;
    public final String code;
    public final String title;
    public List<b_2> childNodes;
    public String subtitle;
    public boolean expanded;

    public final List<b_2> children;

    /**
     * Returns children, the list captured at construction, so later reassigning childNodes does
     * not change it.
     */
    @Override
    public List<b_2> getChildNode() {
        return children;
    }

    /**
     * Passes mask 0, so childNodes is kept, subtitle is null and expanded is false.
     */
    public GroupUIModel(String name, String code, String title, List childNodes) {
        this(name, code, title, childNodes, null, false, 0);
    }

    // Set bits in defaultsMask replace the matching argument with its default value.
    public GroupUIModel(String name, String code, String title, List childNodes, String subtitle, boolean expanded, int defaultsMask) {
        // Bit 8 drops childNodes to null, which also makes children null; 0x10 and 0x20 reset
        // subtitle and expanded, so mask 0x18 nulls childNodes and subtitle but keeps the given
        // expanded.
        if ((defaultsMask & 8) != 0) {
            childNodes = null;
        }
        String subtitleValue = (defaultsMask & 0x10) != 0 ? null : subtitle;
        boolean expandedValue = (defaultsMask & 0x20) != 0 ? false : expanded;
        this.id = name;
        this.name = name;
        this.code = code;
        this.title = title;
        this.childNodes = childNodes;
        this.subtitle = subtitleValue;
        this.expanded = expandedValue;

        this.children = childNodes;

    }
}
