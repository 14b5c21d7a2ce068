/*
 * Runs a password-reset request as a suspending function object. It first sets
 * forgotPasswordLiveData to LOADING, then sends the email to the API chosen by selectCountryApi,
 * and finally sets SUCCESS or ERROR on the same LiveData. A thrown exception is also turned into
 * ERROR, so observers are moved out of LOADING.
 */
package app.login

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.forgotpassword.ForgotPasswordRequest
import com.privivio.privivio.ui.login.LoginViewModel
import timber.log.Timber

class ForgotPasswordCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            viewModel.forgotPasswordLiveData.setValue(Resource(ResourceStatus.LOADING, null, null))
            // Only the first element of the pair, the API, is needed here.
            val selectedCountryApi = viewModel.selectCountryApi().first

            val forgotPasswordRequest = ForgotPasswordRequest(
                email
            )

            val response = selectedCountryApi.forgotPassword(forgotPasswordRequest)

            Timber.d("forgotPassword() called with response = $response")

            // Success is decided only by a non-null message. When message is null, the status text
            // becomes the error, or "failed" if status is also null.
            if (response.message != null) {
                viewModel.forgotPasswordLiveData.setValue(
                    Resource(ResourceStatus.SUCCESS, response, null)
                )
            } else {
                viewModel.forgotPasswordLiveData.setValue(
                    Resource(
                        ResourceStatus.ERROR,
                        response,
                        response.status ?: "failed"
                    )
                )
            }
        } catch (e: Exception) {
            // Network or parsing failures arrive here and are reported as ERROR with no data.
            Timber.d("forgotPassword() called with exception = $e")
            viewModel.forgotPasswordLiveData.setValue(
                Resource(ResourceStatus.ERROR, null, e.localizedMessage)
            )
        }
    }
}
