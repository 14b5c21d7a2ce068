/*
 * Creates a conversation on the IO dispatcher and reports through createConversationResult:
 * LOADING first, then SUCCESS with the API response or ERROR with the exception's message. The
 * request combines the selected media as indexed attachments, recipients built from the selected
 * parent groups, and the view model's body, subject and copy option.
 */
package app.ixnomex

import app.ui.conversationdetail.addrecipients.StudentUIModel
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.ixnomex.Attachment
import com.privivio.privivio.data.ixnomex.CreateConversationRequest
import com.privivio.privivio.data.ixnomex.Parent
import com.privivio.privivio.data.ixnomex.RefParent
import com.privivio.privivio.data.ixnomex.Student
import com.privivio.privivio.data.ixnomex.User
import com.privivio.privivio.ui.ixnomex.IxnoMexViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class IxnoMexCoroutine(
    private val viewModel: IxnoMexViewModel,
    private val selectedParentUiModels: List<Pair<String, Map<Boolean, List<StudentUIModel>>>>,
) {
    suspend operator fun invoke() {
        Timber.d("ixnoMex() called")
        withContext(Dispatchers.IO) {
            // postValue is used because this block runs on the IO dispatcher rather than the main
            // thread.
            viewModel.createConversationResult.postValue(Resource(ResourceStatus.LOADING, null, null))

            // Indexes follow the selected media order, so three items get 0, 1 and 2.
            val attachments =
                viewModel.selectedMedia.mapIndexed { index, attachmentMedia -> Attachment(attachmentMedia, index) }

            val selectedSchoolId = viewModel.staffProfileRepository.selectedSchoolId

            val parents =
                selectedParentUiModels.map { (studentId, parentsMap) ->
                    parentsMap.map { (isGuardian: Boolean, parents: List<StudentUIModel>) ->
                        if (isGuardian) {
                            // Guardians become a RefParent with a null User; the others become a
                            // User with a null RefParent. For student s1 with {true: [A], false:
                            // [B]}, this gives one Parent per contact, and both are flattened into
                            // a single list.
                            parents.map { Parent(RefParent(it.name), null, Student(studentId)) }
                        } else {
                            parents.map { Parent(null, User(it.name), Student(studentId)) }
                        }
                    }.flatten()
                }.flatten()

            Timber.d("parents = $parents")

            val createConversationRequest =
                CreateConversationRequest(
                    attachments = attachments,
                    body = viewModel.body,
                    organisationId = selectedSchoolId,
                    parents = parents,
                    sendCopyBy = viewModel.emailOption,
                    subject = viewModel.subject,
                )

            // This reads the same selectedSchoolId and is used only in the log messages.
            val schoolId = viewModel.staffProfileRepository.selectedSchoolId

            try {
                // An exception from reading the year or from the API call is posted as ERROR
                // instead of being thrown.
                val selectedYear = viewModel.staffProfileRepository.selectedYear

                val createConversationResponse =
                    viewModel.api.createConversation(createConversationRequest, selectedYear)

                Timber.d("ixnoMex(${schoolId}) called response success = ${createConversationResponse.success}")

                viewModel.createConversationResult.postValue(
                    Resource(ResourceStatus.SUCCESS, createConversationResponse, null))
            } catch (exception: Exception) {
                Timber.e(exception, "ixnoMex($schoolId)")

                viewModel.createConversationResult.postValue(Resource(ResourceStatus.ERROR, null, exception.localizedMessage))
            }
        }
    }
}
