/*
 * Coroutine context element that reports exceptions reaching it to Timber at error level. The
 * constructor passes CoroutineExceptionHandler.Key to super, which registers it under the handler
 * key so coroutines find it in their context.
 */
package app.settings;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

// Logs uncaught coroutine exceptions
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineExceptionHandler.Key handler) {
        super(handler);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Timber.e(exception);
    }
}
