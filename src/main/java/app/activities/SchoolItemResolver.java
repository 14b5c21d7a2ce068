/*
 * Second step of reading one school: reaches through SchoolListItemResolver to the Data2.Mapper's
 * schoolMapper and returns its School2.
 */
package app.activities;

public class SchoolItemResolver implements b.d.a.a.v.n_2.c {
    public final SchoolListItemResolver parent;

    public SchoolItemResolver(SchoolListItemResolver parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return parent.parent.schoolMapper.a(reader);
    }
}
