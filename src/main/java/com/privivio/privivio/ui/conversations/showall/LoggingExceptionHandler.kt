/*
 * Coroutine exception handler that only logs uncaught exceptions through Timber; when placed in a
 * coroutine context, it replaces the default handling of uncaught failures.
 */
package com.privivio.privivio.ui.conversations.showall

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
