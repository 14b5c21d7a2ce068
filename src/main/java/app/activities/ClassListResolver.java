/*
 * Reads a list item as a nested object through ServiceFieldResolver and casts the result to
 * ActivitiesGroupedByClass, failing on other types.
 */
package app.activities;

public class ClassListResolver implements b.d.a.a.v.n_2.b_2 {
    public final GroupedDataMapper source;

    public ClassListResolver(GroupedDataMapper source) {
        this.source = source;
    }

    @Override
    public Object a(b.d.a.a.v.n_2.a reader) {
        return (ActivitiesGroupedByClass) reader.c(new ServiceFieldResolver(this));
    }
}
