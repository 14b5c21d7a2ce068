/*
 * Singleton function whose invoke builds a new h.p.b0 on every call; ConversationsFragment uses it
 * to create countLiveData.
 */
package app.conversation.ui;

import q.v.b.Function0;
import q.v.c.Lambda;

public final class CountLiveDataFactory extends Lambda implements Function0 {

    public static final CountLiveDataFactory INSTANCE = new CountLiveDataFactory();

    public CountLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new h.p.b0<>();
    }
}
