package com.privivio.privivio.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppDataCleaner
import app.settings.changeLanguage
import com.privivio.poop.commons.vo.Resource
import com.privivio.privivio.data.changelanguage.ChangeLanguageResponse
import com.privivio.privivio.data.network.Api
import h.p.b0
import kotlinx.coroutines.launch

/**
 * Settings: the change of app language sent to the server (ChangeLanguageCoroutine) and the
 * log-out call (LogoutCoroutine).
 */
class SettingsViewModel(
    @JvmField val api: Api,
    @JvmField val cleaner: AppDataCleaner,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /** The outcome of the language change (the coroutine writes it under this name). */
    @JvmField
    val logoutState: Lazy<b0<Resource<ChangeLanguageResponse>>> = lazy { b0<Resource<ChangeLanguageResponse>>() }

    /** The same state, under the name the settings listeners read. */
    @JvmField
    val changeLanguageResultDelegate: Lazy<b0<Resource<ChangeLanguageResponse>>> = logoutState

    /** Runs ChangeLanguageCoroutine in this view model's scope. */
    fun launchChangeLanguage(language: String) {
        viewModelScope.launch { changeLanguage(language) }
    }
}
