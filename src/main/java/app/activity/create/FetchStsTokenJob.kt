/*
 * Fetches a temporary STS token from the view model's API and installs it as the credential
 * provider of the view model's OSS client, so later requests through that client use the new
 * token.
 */
package app.activity.create

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.privivio.poop.ui.create.CreateActivityViewModel
import timber.log.Timber

class FetchStsTokenJob(
        private val viewModel: CreateActivityViewModel
) {

    suspend fun run() {
        Timber.d("getSts() on Thread [${Thread.currentThread().name}]")

        val stsApi = viewModel.stsApi

        // Suspends until the token arrives; nothing here catches a failure, so it propagates to
        // the caller.
        val stsToken = stsApi.fetchStsToken()

        Timber.d("stsapi.getSts() called with: stsToken = [${stsToken}]")

        val credentialProvider = OSSStsTokenCredentialProvider(
                stsToken.accessKeyId,
                stsToken.accessKeySecret,
                stsToken.securityToken
        )

        viewModel.ossClient.updateCredentialProvider(credentialProvider)
    }
}
