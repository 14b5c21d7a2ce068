/*
 * Sends a feedback rating, note and chosen reasons through the view model's api and reports
 * progress on the view model's response LiveData. It posts LOADING first, then SUCCESS with the
 * api response, or ERROR when the call returns without success or throws.
 */
package app.feedback.ui

import android.os.Build
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.postfeedback.FeedbackRequest
import com.privivio.privivio.ui.support.feedback.FeedbackViewModel
import timber.log.Timber
import java.util.Locale

suspend fun createFeedbackCoroutine(
    rate: Int,
    note: String,
    feedbackItems: List<FeedbackReason>,
    model: FeedbackViewModel,
    appVersion: String,
    phoneVersion: String,
) {
    try {
        Timber.d(
            "createFeedback() called with: rate = $rate, note = $note, feedbackItems = $feedbackItems"
        )
        // postValue lets this run off the main thread, and observers see LOADING before the
        // request is built.
        model.response.postValue(Resource(ResourceStatus.LOADING, null, null))
        val locale = Locale.getDefault().displayName
        // Yields text such as "Android SDK: 34 (14)" from the API level and the release string.
        val model2 = "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"
        val feedbackOptions = feedbackItems.map { it.rawValue() }

        val request = FeedbackRequest(
            appLocale = locale,
            appVersion = appVersion,
            feedbackSelectedItems = feedbackOptions,
            locale = locale,
            note = note,
            osVersion = model2,
            phoneVersion = phoneVersion,
            rate = rate
        )
        val response = model.api.postFeedback(request)
        // success is nullable, so a null flag is reported as an error just like false.
        if (response.success == true) {
            model.response.postValue(Resource(ResourceStatus.SUCCESS, response, null))
        } else {
            model.response.postValue(Resource(ResourceStatus.ERROR, null, "Something went wrong"))
        }
    } catch (t: Throwable) {
        Timber.e(t)
        model.response.postValue(Resource(ResourceStatus.ERROR, null, t.localizedMessage))
    }
}
