/*
 * Zero-argument function that creates a new, empty ItemAdapter on every invoke.
 * BroadcastRecipientsFragment passes the shared FACTORY instance when it sets up its lazy item
 * adapter.
 */
package broadcast.detail;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import q.v.b.Function0;
import q.v.c.Lambda;

public final class RecipientListFactory extends Lambda implements Function0 {
    public static final RecipientListFactory FACTORY = new RecipientListFactory();

    @Override
    public Object invoke() {
        return new ItemAdapter<>();
    }

    public RecipientListFactory() {
        super(0);
    }
}
