/*
 * Forwards a nested object read to the owning Class.Mapper's studentMapper, so all students of one
 * mapper share it.
 */
package app.activities;

public class StudentItemResolver implements b.d.a.a.v.n_2.c {
    public final SchoolsQuery.Class.Mapper parent;

    public StudentItemResolver(SchoolsQuery.Class.Mapper parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return parent.studentMapper.a(reader);
    }
}
