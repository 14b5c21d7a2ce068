/*
 * Supplies a new DeliveryListAdapter on each invoke, and its shared INSTANCE feeds each
 * DeliveryMessageView's lazy adapter.
 */
package app.conversation.message;

public final class NestedAdapterFactory extends q.v.c.k_2 implements q.v.b.a {
    public static final NestedAdapterFactory INSTANCE = new NestedAdapterFactory();

    @Override
    public Object invoke() {
        return new MessageListAdapter.DeliveryMessageView.DeliveryListAdapter();
    }

    public NestedAdapterFactory() {
        super(0);
    }
}
