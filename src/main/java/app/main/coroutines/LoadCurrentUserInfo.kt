/*
 * Fetches the current user's info and reports progress through viewModel.schoolsState: LOADING
 * first, then SUCCESS with the response at the end. In between it stores the executive-role flag,
 * caches the response and saves a User2 built from it on Dispatchers.IO. If the call or any write
 * throws, SUCCESS is never set; LoadCurrentUserInfoErrorHandler sets ERROR on the same field.
 */
package app.main.coroutines

import app.model2.User2
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.currentuser.CurrentUserConstant
import com.privivio.privivio.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoadCurrentUserInfo(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.schoolsState.value = Resource2(ResourceStatus.LOADING, null, null)
        val response = viewModel.api.currentUserInfo()
        val isExecutiveRole =
            CurrentUserConstant.INSTANCE.isExecutiveRole(response.subRole ?: "")
        viewModel.appPreferences.isExecutiveRole = isExecutiveRole
        Timber.d("staffProfile() called response with name = ${response.name}")
        withContext(Dispatchers.IO) {
            viewModel.staffProfileRepository.currentUserInfo = response
            // The server's value is stored only when none is saved yet, so an existing stored
            // value is kept.
            if (viewModel.staffProfileRepository.lastPasswordChanged == null) {
                viewModel.staffProfileRepository.lastPasswordChanged =
                    response.lastPasswordChanged
            }
            val user = User2(
                null,
                response.id,
                response.username,
                response.name,
                response.photo,
                emptyList(),
                null,
                0,
                0x80 // the year defaults to the current one
            )
            viewModel.poopPreferences.updateUser(user)
        }
        // This runs back on the calling context after withContext returns, so every write above
        // has finished first.
        viewModel.schoolsState.value = Resource2(ResourceStatus.SUCCESS, response, null)
    }
}
