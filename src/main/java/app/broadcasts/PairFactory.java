/*
 * A two-argument function that pairs a String and an Integer into a kotlin.Pair; arguments of
 * other types fail the casts.
 */
package app.broadcasts;

public final class PairFactory extends q.v.c.k_2 implements q.v.b.p_2 {
    public static final PairFactory INSTANCE = new PairFactory();

    public PairFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return new kotlin.Pair<>((String) p1, (Integer) p2);
    }
}
