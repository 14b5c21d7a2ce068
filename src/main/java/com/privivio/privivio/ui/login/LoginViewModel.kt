/*
 * Drives the login screens: each public action launches a coroutine in the ViewModel's scope and
 * reports progress through LiveData that the UI observes. Login-code requests are handled here
 * directly, posting LOADING and then SUCCESS or ERROR into loginCodeLiveData. Password login, code
 * verification and password reset are handed to coroutine objects that receive this ViewModel.
 * Each network call in this class goes through selectCountryApi, which picks one of the two
 * injected Api instances, and the last login-code request is kept in requestLiveData so it can be
 * sent again.
 */
package com.privivio.privivio.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.ForgotPasswordCoroutine
import app.login.LoginIdentityType
import app.login.PasswordLoginCoroutine
import app.login.VerifyLoginCodeCoroutine
import app.login.DeviceInfoCallback
import app.poop.preferences.AppPreferences2
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.App
import com.privivio.privivio.data.country.ApiCountry
import com.privivio.privivio.data.country.CountryGuesser
import com.privivio.privivio.data.forgotpassword.ForgotPasswordResponse
import com.privivio.privivio.data.login.RequestLoginCodeRequest
import com.privivio.privivio.data.login.RequestLoginCodeResponse
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.preferences.AppPreferences
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class LoginViewModel constructor(
    val appPreferences: AppPreferences,
    val poopPreferences: AppPreferences2,
    private val singaporeAPI: Api,
    private val chinaAPI: Api,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val booleanLiveData: MutableLiveData<Resource<Boolean>> by lazy {
        MutableLiveData<Resource<Boolean>>()
    }

    val loginCodeLiveData by lazy {
        MutableLiveData<Resource<RequestLoginCodeResponse>>()
    }

    val requestLiveData by lazy {
        MutableLiveData<RequestLoginCodeRequest>()
    }

    /** The last login-code request, which a resend repeats. */
    val loginCodeRequest: MutableLiveData<RequestLoginCodeRequest>
        get() = requestLiveData

    val forgotPasswordLiveData by lazy {
        MutableLiveData<Resource<ForgotPasswordResponse>>()
    }

    fun requestLoginCode(
        identity: String,
        identityType: String
    ) {
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be set
        // directly, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                loginCodeLiveData.value = Resource(ResourceStatus.LOADING, null, null)
                val (api, _) = selectCountryApi()
                val request = RequestLoginCodeRequest(identity, identityType)
                // Stored before the call, so the request stays available for a resend even when
                // the call fails or throws.
                requestLiveData.value = request
                val response = api.requestLoginCode(request)

                if (response.success) {
                    loginCodeLiveData.value = Resource(ResourceStatus.SUCCESS, response, null)
                } else {
                    // A reply with success false carries no data; its status text becomes the
                    // message, or "Unknown Error" when status is null.
                    loginCodeLiveData.value = Resource(ResourceStatus.ERROR, null, response.status ?: "Unknown Error")
                }
            } catch (exception: Exception) {
                loginCodeLiveData.value = Resource(ResourceStatus.ERROR, null, exception.localizedMessage ?: "Unknown Error")
            }
        }
    }

    fun request(identity: String, identityType: String) = requestLoginCode(identity, identityType)

    fun passwordLogin(identity: String, password: String, firstAttempt: Boolean, identityType: LoginIdentityType) {
        // The coroutine object is built with this ViewModel and invoked at once, so it runs in
        // viewModelScope like the other actions.
        viewModelScope.launch { PasswordLoginCoroutine(this@LoginViewModel, identity, password, identityType)() }
    }

    fun verifyLoginCode(code: String) {
        viewModelScope.launch { VerifyLoginCodeCoroutine(this@LoginViewModel, code)() }
    }

    fun forgotPassword(email: String) {
        viewModelScope.launch { ForgotPasswordCoroutine(this@LoginViewModel, email)() }
    }

    /** The device's name, sent with each login. */
    suspend fun getAppName(): String = awaitAppResult()

    /**
     * An explicit forceChina preference wins, and only when it is null is the country guessed; for
     * example, forceChina false gives the Singapore Api even on a device guessed to be in China.
     */
    fun selectCountryApi() = when (appPreferences.forceChina ?: CountryGuesser.INSTANCE.isChina()) {
        true -> Pair(chinaAPI, ApiCountry.CHINA)
        false -> Pair(singaporeAPI, ApiCountry.SINGAPORE)
    }

    // Suspends until the sender reports back through the callback.
    private suspend fun awaitAppResult() = suspendCoroutine<String> { continuation ->
        b.a0.a.a.e(App.instance.applicationContext, null)
            .a(DeviceInfoCallback(continuation))
    }
}
