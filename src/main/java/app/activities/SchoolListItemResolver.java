/*
 * Item callback that Data2.Mapper passes with the schools field; it wraps itself in
 * SchoolItemResolver for the nested read and casts the result to School2.
 */
package app.activities;

public class SchoolListItemResolver implements b.d.a.a.v.n_2.b_2 {
    public final SchoolsQuery.Data2.Mapper parent;

    public SchoolListItemResolver(SchoolsQuery.Data2.Mapper parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2.a reader) {
        return (SchoolsQuery.School2) reader.c(new SchoolItemResolver(this));
    }
}
