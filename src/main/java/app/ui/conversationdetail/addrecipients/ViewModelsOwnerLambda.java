/*
 * Returns the captured storeOwner itself on every call; when passed to OwnerViewModelStoreLambda,
 * that owner must implement ViewModelStoreOwner.
 */
package app.ui.conversationdetail.addrecipients;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelsOwnerLambda extends Lambda implements Function0 {
    public final h.n.c.m_2 storeOwner;

    public ViewModelsOwnerLambda(h.n.c.m_2 storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public Object invoke() {

        return storeOwner;
    }
}
