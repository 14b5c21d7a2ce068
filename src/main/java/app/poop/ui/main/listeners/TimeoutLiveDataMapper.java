/*
 * Function that turns an integer input into a coroutine live data that loads users and schools
 * through the view model.
 */
package app.poop.ui.main.listeners;

import androidx.arch.core.util.Function;

import com.privivio.poop.ui.main.PoopViewModel;

public final class TimeoutLiveDataMapper<I, O> implements Function {
    public final PoopViewModel viewModel;

    // Wraps the loading block in a live data that is kept for 5 seconds after its last observer leaves.
    @Override
    public Object apply(Object input) {
        // The input must be an Integer, or the cast throws.
        Integer integer = (Integer) input;
        // The block captures this view model and input, so every call builds its own load.
        kotlin.jvm.functions.Function2<androidx.lifecycle.LiveDataScope<com.privivio.poop.commons.vo.Resource<java.util.List<app.model2.User2>>>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block =
                (scope, continuation) -> LoadUsersAndSchoolsKt.loadUsersAndSchools(scope, viewModel, integer, continuation);
        kotlin.coroutines.CoroutineContext context = q.s.h_2.a;
        return androidx.lifecycle.CoroutineLiveDataKt.liveData(context, 5000L, block);
    }

    public TimeoutLiveDataMapper(PoopViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
