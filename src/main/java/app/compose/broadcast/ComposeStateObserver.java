/*
 * Starts a class reload on the fragment's view model each time a(Object) receives a value.
 * b.b0.a.a.d is given two blocks: one runs loadClassesCoroutine for that model, and one passes any
 * Throwable to loadClassesErrorHandler.
 */
package app.compose.broadcast;

import com.privivio.privivio.ui.alnotix.AlnoTixFragment;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;

public final class ComposeStateObserver implements h.p.c0 {
    public final AlnoTixFragment fragment;

    public ComposeStateObserver(AlnoTixFragment alnoTixFragment) {
        this.fragment = alnoTixFragment;
    }

    @Override
    public final void a(Object obj) {
        AlnoTixViewModel model = fragment.getViewModel();
        // The delivered value and the scope argument are ignored, and only the captured model is
        // used.
        b.b0.a.a.d(model, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> LoadClassesCoroutineKt.loadClassesCoroutine(model, continuation),
                (kotlin.jvm.functions.Function3<Object, Throwable, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, error, continuation) -> {
                    LoadClassesErrorHandlerKt.loadClassesErrorHandler(model, error);
                    return kotlin.Unit.INSTANCE;
                }, null, 4);
    }
}
