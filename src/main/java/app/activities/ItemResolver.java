/*
 * Forwards a nested object read to parent.outer.mapper and returns whatever that mapper builds.
 */
package app.activities;

public class ItemResolver implements b.d.a.a.v.n_2.c {
    public final ItemMapper parent;

    public ItemResolver(ItemMapper parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return parent.outer.mapper.a(reader);
    }
}
