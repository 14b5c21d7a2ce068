/*
 * Forwards a nested object read to the mapper at parent.outer.classMapper and returns its result
 * unchanged.
 */
package app.activities;

public class ClassFieldResolver implements b.d.a.a.v.n_2.c {
    public final ClassMapper parent;

    public ClassFieldResolver(ClassMapper parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return parent.outer.classMapper.a(reader);
    }
}
