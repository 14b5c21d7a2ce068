/*
 * Supplies a ViewModelStore on demand: each invoke calls ownerProducer again and returns that
 * owner's store. A producer result that is not a ViewModelStoreOwner fails the cast.
 */
package app.conversations.filter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import q.v.b.Function0;
import q.v.c.Intrinsics;
import q.v.c.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
