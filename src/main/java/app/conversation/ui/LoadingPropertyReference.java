/*
 * Property reference to a ConversationsAdapter's isLoading. get reads the field directly, while
 * set goes through setLoading on the adapter passed to the constructor.
 */
package app.conversation.ui;

public final class LoadingPropertyReference extends q.v.c.m_2 {


    public LoadingPropertyReference(Object obj) {
        super(obj, ConversationsAdapter.class, "isLoading", "isLoading()Z", 0);
    }

    @Override
    public Object get() {
        return ((ConversationsAdapter) this.receiver).isLoading;
    }


    @Override
    public void set(Object obj) {
        ((ConversationsAdapter) this.receiver).setLoading((Boolean) obj);
    }
}
