// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (R8 package): the real marker.
package q.s.j;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
