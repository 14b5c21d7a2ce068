/*
 * Looks up the back stack entry for navGraphId each time it is invoked.
 */
package app.ui.conversationdetail.addrecipients;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavGraphIdLambda extends Lambda implements Function0 {
    public final h.n.c.m_2 storeOwner;
    public final int navGraphId;

    public NavGraphIdLambda(h.n.c.m_2 storeOwner, int navGraphId) {
        super(0);
        this.storeOwner = storeOwner;
        this.navGraphId = navGraphId;
    }

    /**
     * Nothing is cached, so each call reads the back stack as it is at that moment, through
     * h.n.a.f(storeOwner).
     */
    @Override
    public Object invoke() {
        return h.n.a.f(this.storeOwner).getBackStackEntry(this.navGraphId);
    }
}
