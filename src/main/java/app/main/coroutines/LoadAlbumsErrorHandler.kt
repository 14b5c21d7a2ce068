/*
 * Coroutine error handler for album loading that only logs the failure, tagged with the school id
 * and year, and changes no state.
 */
package app.main.coroutines

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class LoadAlbumsErrorHandler(
    private val schoolId: String,
    private val selectedYear: Int
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        Timber.e(error, "albums($schoolId, $selectedYear)")
    }
}
