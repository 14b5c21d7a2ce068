/*
 * Resolves a ViewModelStore through a supplied owner producer.
 */
package app.ui.conversationdetail.addrecipients;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Calls ownerProducer on every invocation. The result must implement ViewModelStoreOwner, or a ClassCastException
 * is thrown.
 */
public final class OwnerViewModelStoreLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerViewModelStoreLambda(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    /**
     * Nothing is cached: each call asks ownerProducer again, so a producer that returns a
     * different owner yields that owner's store; a null store makes the Kotlin check throw.
     */
    @Override
    public Object invoke() {

        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
