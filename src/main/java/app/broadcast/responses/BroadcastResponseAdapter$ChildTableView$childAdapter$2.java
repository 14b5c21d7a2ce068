/*
 * Producer for a ChildTableView's kotlin.Lazy. Each invoke makes a new RelativeResponseAdapter for
 * the captured Context, so each row view gets its own adapter.
 */
package app.broadcast.responses;

import android.content.Context;

public final class BroadcastResponseAdapter$ChildTableView$childAdapter$2 extends q.v.c.k_2 implements q.v.b.a {
    public final Context $context;

    public BroadcastResponseAdapter$ChildTableView$childAdapter$2(Context context) {
        super(0);
        $context = context;
    }

    @Override
    public Object invoke() {
        return new RelativeResponseAdapter($context);
    }
}
