/*
 * Coroutine exception handler that logs each uncaught exception at error level through Timber; it
 * is registered under the key the caller passes, so coroutines find it only when that key is
 * CoroutineExceptionHandler.Key.
 */
package app.timeline;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        Timber.e(throwable);
    }
}
