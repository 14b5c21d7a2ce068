/*
 * Coroutine context element that handles an uncaught exception in a coroutine by handing the
 * throwable to y.a.a.d.e, ignoring the context argument.
 */
package app.activity.detail;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  @Override
  public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
    y.a.a.d.e(throwable);
  }

  public ExceptionLogger(CoroutineExceptionHandler.Key key) {
    super(key);
  }
}
