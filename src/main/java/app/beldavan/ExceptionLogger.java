/*
 * Coroutine exception handler registered under the given key; it hands each exception it receives
 * to y.a.a.d.e and adds no other handling.
 */
package app.beldavan;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger extends q.s.a implements CoroutineExceptionHandler {
    public ExceptionLogger(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        y.a.a.d.e(exception);
    }
}
