/*
 * Forwards a nested object read to parent.outer.resolver of a FieldMapper and returns its result.
 */
package app.activities;

public class TeacherFieldResolver implements b.d.a.a.v.n_2.c {
    public final FieldMapper parent;

    public TeacherFieldResolver(FieldMapper parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return parent.outer.resolver.a(reader);
    }
}
