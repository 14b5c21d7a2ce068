/*
 * Singleton function whose invoke builds a new h.p.b0 on every call; ConversationsFragment uses it
 * to create statusLiveData.
 */
package app.conversation.ui;

import q.v.b.Function0;
import q.v.c.Lambda;

public final class StatusLiveDataFactory extends Lambda implements Function0 {

    public static final StatusLiveDataFactory INSTANCE = new StatusLiveDataFactory();

    public StatusLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new h.p.b0<>();
    }
}
