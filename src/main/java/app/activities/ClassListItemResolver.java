/*
 * Passes a nested object read to the owning School2.Mapper's classMapper, so all classes reuse one
 * Class.Mapper.
 */
package app.activities;

public class ClassListItemResolver implements b.d.a.a.v.n_2.c {
    public final SchoolsQuery.School2.Mapper parent;

    public ClassListItemResolver(SchoolsQuery.School2.Mapper parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return parent.classMapper.a(reader);
    }
}
