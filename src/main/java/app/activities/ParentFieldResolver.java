/*
 * Forwards a nested object read to parent.outer.resolver and returns its result without change or
 * checks.
 */
package app.activities;

public class ParentFieldResolver implements b.d.a.a.v.n_2.c {
    public final ParentItemMapper parent;

    public ParentFieldResolver(ParentItemMapper parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return parent.outer.resolver.a(reader);
    }
}
