/*
 * Holds one classroom as a node for activity creation: an id, a display name and its list of
 * ActivitiesQuery.Student2 entries, all fixed at construction and exposed through getters.
 */
package com.privivio.poop.ui.create;

import androidx.annotation.Keep;

import app.activities.ActivitiesQuery;
import app.activity.create.ChildNodeBase;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@Keep
public final class ClassroomChild extends ChildNodeBase {
    private final String id;
    private final String name;
    private final List<ActivitiesQuery.Student2> students;

    /**
     * The unchecked cast stores a list of any Student2 subtype under the exact element type,
     * keeping the same list object.
     */
    public ClassroomChild(String id, String name, List<? extends ActivitiesQuery.Student2> students) {
        super();
        this.id = id;
        this.name = name;
        this.students = (List<ActivitiesQuery.Student2>) students;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final List<ActivitiesQuery.Student2> getStudents() {
        return this.students;
    }

    /**
     * Returns null rather than an empty list, so callers of getChildNode must handle null when
     * this node has no child nodes.
     */
    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
