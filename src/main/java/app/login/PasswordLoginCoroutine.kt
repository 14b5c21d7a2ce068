/*
 * Performs a password login as a suspending function object and reports through booleanLiveData.
 * After setting LOADING, it builds a LoginRequest with the app name as phoneVersion and sends it
 * to the API picked by selectCountryApi. A PARENT role is rejected before anything is saved. A
 * "success" status stores the credentials and tokens, records the selected country in both
 * preference stores, and emits SUCCESS with a boolean that flags a newly registered country. Any
 * other status, or an exception, emits ERROR.
 */
package app.login

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.country.ApiCountry
import com.privivio.privivio.data.login.LoginRequest
import com.privivio.privivio.data.login.LoginResponse
import com.privivio.privivio.data.user.UserCredential
import com.privivio.privivio.ui.login.LoginViewModel
import timber.log.Timber

class PasswordLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val identity: String,
    private val password: String,
    private val identityType: LoginIdentityType
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            viewModel.booleanLiveData.setValue(Resource(ResourceStatus.LOADING, null, null))

            val deviceName = viewModel.getAppName()

            Timber.d("deviceName = $deviceName")

            // The pair gives the API to call and the country it belongs to. The country is saved
            // only after a successful login.
            val (selectedCountryApi, country) = viewModel.selectCountryApi()

            val loginRequest = LoginRequest(
                identity,
                password,
                identityType.rawValue()
            ).apply { user.phoneVersion = deviceName }


            val loginResponse: LoginResponse = selectedCountryApi.login(loginRequest)

            //Stop parent from logging-in Mobile App
            if (loginResponse.role == UserRole.PARENT.value) {
                // The error message carries the role value itself instead of a status text, and no
                // credentials or country are stored.
                viewModel.booleanLiveData.setValue(
                    Resource(ResourceStatus.ERROR, null, loginResponse.role.toString())
                )
                return
            }

            if (loginResponse.status == "success") {
                // The plain password is stored alongside both tokens.
                viewModel.appPreferences.userCredential = UserCredential(
                    identity,
                    password,
                    loginResponse.accessToken,
                    loginResponse.refreshToken
                )

                // This value must be read before the overwrite below, because comparing against it
                // afterward is how a country change is detected.
                val oldCountry: ApiCountry = viewModel.appPreferences.apiCountry

                viewModel.appPreferences.apiCountry = country
                viewModel.poopPreferences.setCountry(country.toAPICountry())

                //New Country Registered
                if (viewModel.appPreferences.apiCountry != oldCountry && viewModel.appPreferences.didLogOut) {
                    // The data is true only when the country changed and didLogOut is set. For
                    // example, stored A and selected B after a logout gives true, while the same
                    // country or no logout gives false.
                    viewModel.booleanLiveData.setValue(Resource(ResourceStatus.SUCCESS, true, null))
                } else {
                    viewModel.booleanLiveData.setValue(Resource(ResourceStatus.SUCCESS, false, null))
                }
            } else {
                // Any status other than the exact string "success" is an error, and a null status
                // falls back to "Unknown Error".
                viewModel.booleanLiveData.setValue(
                    Resource(ResourceStatus.ERROR, null, loginResponse.status ?: "Unknown Error")
                )
            }

        } catch (exception: Exception) {
            viewModel.booleanLiveData.setValue(
                Resource(ResourceStatus.ERROR, null, exception.localizedMessage)
            )
        }
    }
}
