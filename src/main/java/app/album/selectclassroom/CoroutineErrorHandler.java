/*
 * Coroutine exception handler that passes each exception it receives to y.a.a.d.e and ignores the
 * coroutine context.
 */
package app.album.selectclassroom;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends q.s.a implements CoroutineExceptionHandler {
  public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
    super(key);
  }

  @Override
  public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    y.a.a.d.e(exception);
  }
}
