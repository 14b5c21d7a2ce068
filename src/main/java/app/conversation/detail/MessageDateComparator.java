/*
 * Orders Timestamped items by their dates, comparing them through m.h.c0.a.w; elements of any
 * other type fail the cast.
 */
package app.conversation.detail;

import java.util.Comparator;

public final class MessageDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return m.h.c0.a.w(((Timestamped) first).getDate(), ((Timestamped) second).getDate());
    }
}
