/*
 * Singleton two-argument function that casts its inputs to String and Integer and returns them as
 * a Pair, throwing ClassCastException for other types; ConversationsFragment pairs school name
 * with year.
 */
package app.conversation.ui;

import kotlin.Pair;
import q.v.b.Function2;
import q.v.c.Lambda;

public final class PairFactory extends Lambda implements Function2 {

    public static final PairFactory INSTANCE = new PairFactory();

    public PairFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        String s = (String) p1;
        Integer i = (Integer) p2;
        return new Pair<>(s, i);
    }
}
