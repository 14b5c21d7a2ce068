/*
 * Logs out by deleting the Firebase messaging token and, separately, calling the logout API before
 * clearing stored data through cleaner.
 */
package app.settings

import com.google.firebase.messaging.FirebaseMessaging
import com.privivio.privivio.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Token removal and the logout request run side by side
internal fun CoroutineScope.logout(viewModel: SettingsViewModel) {

    launch { viewModel.deleteToken() }
    launch { viewModel.logoutApi() }
}

private fun SettingsViewModel.deleteToken() {
    FirebaseMessaging.getInstance().deleteToken()
}

private suspend fun SettingsViewModel.logoutApi() {
    api.logout()
    // This step is skipped if api.logout throws.
    cleaner.clearData2()
}
