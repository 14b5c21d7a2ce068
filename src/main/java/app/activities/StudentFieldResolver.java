/*
 * Forwards a nested object read through ClassItemResolver to the DataMapper's activityMapper and
 * returns that mapper's result unchanged.
 */
package app.activities;

public class StudentFieldResolver implements b.d.a.a.v.n_2.c {
    public final ClassItemResolver parent;

    public StudentFieldResolver(ClassItemResolver parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return parent.parent.activityMapper.a(reader);
    }
}
