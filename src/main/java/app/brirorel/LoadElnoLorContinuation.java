/*
 * Continuation for the suspend function BriroRelViewModel.loadElnoLor. When resumed, it stores the
 * incoming result and calls loadElnoLor again with itself, so that function can continue from the
 * state held here.
 */
package app.brirorel;

import com.privivio.privivio.ui.brirorel.BriroRelViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privivio.privivio.ui.brirorel.BriroRelViewModel", f = "BriroRelViewModel.kt", l = 72, m = "loadElnoLor")
public final class LoadElnoLorContinuation extends ContinuationImpl {
    public Object L$0;
    /**
     * Records which suspension point loadElnoLor reached, so that re-entry continues from there.
     */
    public int label;
    public Object result;
    public final BriroRelViewModel viewModel;

    public LoadElnoLorContinuation(BriroRelViewModel briroRelViewModel, Continuation<? super LoadElnoLorContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = briroRelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return BriroRelViewModel.loadElnoLor(this.viewModel, this);
    }
}
