/*
 * Forwards a() to reader.outer.itemReader, handing over the response reader and returning its
 * result unchanged.
 */
package app.activities;

public class FeedItemReaderAdapter implements b.d.a.a.v.n_2.c {

    public final FeedItemReader reader;

    public FeedItemReaderAdapter(FeedItemReader reader) {
        this.reader = reader;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 responseReader) {
        return reader.outer.itemReader.a(responseReader);
    }
}
