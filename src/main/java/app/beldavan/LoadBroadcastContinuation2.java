/*
 * Holds the resume state for loadBroadcast2 of BeldaVanViewModel. invokeSuspend stores the resumed
 * result, sets the top bit of label, and calls loadBroadcast2 again with this object. The function
 * can then continue from the saved label and L$0 instead of starting over.
 */
package app.beldavan;

import com.privivio.privivio.ui.beldavan.BeldaVanViewModel;

@q.s.k.a.e(c = "com.privivio.privivio.ui.beldavan.BeldaVanViewModel", f = "BeldaVanViewModel.kt", l = 76, m = "loadBroadcast")
public final class LoadBroadcastContinuation2 extends q.s.k.a.c {
    public Object L$0;
    public int label;
    public Object result;
    public final BeldaVanViewModel this$0;

    public LoadBroadcastContinuation2(BeldaVanViewModel viewModel, kotlin.coroutines.Continuation<? super LoadBroadcastContinuation2> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label = this.label | Integer.MIN_VALUE;
        return BeldaVanViewModel.loadBroadcast2(this.this$0, null, this);
    }
}
