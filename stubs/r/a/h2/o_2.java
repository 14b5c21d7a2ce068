// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name:
// c = the main dispatcher (Dispatchers.Main).
package r.a.h2;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getMain();

    private o_2() {
    }
}
