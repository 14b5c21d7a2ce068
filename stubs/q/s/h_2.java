// Stands in for kotlin.coroutines.EmptyCoroutineContext under its R8 name: a = the real object.
package q.s;

public final class h_2 {
    public static final kotlin.coroutines.EmptyCoroutineContext a = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private h_2() {
    }
}
