/*
 * Coroutine exception handler that only logs each uncaught throwable through Timber at error
 * level. The context key comes from the caller, and the failure is not rethrown or passed on.
 */
package app.conversation.detail;

import kotlinx.coroutines.CoroutineExceptionHandler;
import q.s.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import y.a.a.Timber;

public final class ErrorLogExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ErrorLogExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        Timber.e(throwable);
    }
}
