/*
 * Reads a list item as a nested object through StudentFieldResolver and casts the result to
 * Activity2.
 */
package app.activities;

public class ClassItemResolver implements b.d.a.a.v.n_2.b_2 {
    public final DataMapper parent;

    public ClassItemResolver(DataMapper parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2.a reader) {
        return (Activity2) reader.c(new StudentFieldResolver(this));
    }
}
