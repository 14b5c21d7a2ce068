// Stands in for kotlinx.coroutines.Dispatchers under its R8 name: a = the object itself,
// c = Dispatchers.IO (the real dispatcher).
package r.a;

import kotlinx.coroutines.CoroutineDispatcher;

public final class p0 {
    public static final p0 a = new p0();
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();

    private p0() {
    }
}
