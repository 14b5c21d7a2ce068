// Stands in for kotlinx.coroutines.Dispatchers (real name, R8 package): c = Dispatchers.IO.
package r.a;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
