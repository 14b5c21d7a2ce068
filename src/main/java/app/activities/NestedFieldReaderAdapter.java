/*
 * Forwards a() to the wrapped reader's outer.fieldReader; this.reader is needed because the
 * parameter shadows the field.
 */
package app.activities;

public class NestedFieldReaderAdapter implements b.d.a.a.v.n_2.c {

    public final ActivityFieldsReader reader;

    public NestedFieldReaderAdapter(ActivityFieldsReader reader) {
        this.reader = reader;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return this.reader.outer.fieldReader.a(reader);
    }
}
