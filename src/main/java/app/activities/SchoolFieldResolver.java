/*
 * Forwards a nested object read to parent.outer.classInfoMapper, returning its result unchanged to
 * the caller.
 */
package app.activities;

public class SchoolFieldResolver implements b.d.a.a.v.n_2.c {
    public final ClassInfoMapper parent;

    public SchoolFieldResolver(ClassInfoMapper parent) {
        this.parent = parent;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return parent.outer.classInfoMapper.a(reader);
    }
}
