// Stands in for kotlin.ranges.IntRange under its R8 name (the real class is final): the ints
// from start to endInclusive.
package q.x;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class c implements Iterable<Integer> {
    public final int start;
    public final int endInclusive;

    public c(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = start;

            @Override
            public boolean hasNext() {
                return next <= endInclusive;
            }

            @Override
            public Integer next() {
                if (next > endInclusive) {
                    throw new NoSuchElementException();
                }
                return next++;
            }
        };
    }
}
