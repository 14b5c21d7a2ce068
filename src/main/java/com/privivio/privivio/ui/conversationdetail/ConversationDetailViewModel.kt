/*
 * Holds the state of one conversation detail screen. The caller sets the conversation id, reply
 * draft and pending attachments, and each load or action method starts a coroutine in
 * viewModelScope that publishes a Resource to its own LiveData. loadConversation fetches the
 * thread and then fills in user, child, parent, class and audit details through batched repository
 * lookups before posting success or error. markAsRead reads the last message id from the
 * conversation already loaded, so it depends on an earlier successful loadConversation. Many
 * properties and methods are alternate names that return the same LiveData or forward to the same
 * method.
 */
package com.privivio.privivio.ui.conversationdetail

import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.lifecycle.DownloadLiveData
import com.privivio.poop.commons.vo.Resource as Resource2
import app.repo.ClassroomRepository
import app.conversation.detail.AbsenceRequestAudit as AttendanceRequestItem
import app.conversation.detail.ConversationMessage as ConversationMessageItem
import app.conversation.assignto.Assignee as AssigneeOption
import app.conversation.assignto.AssignItem
import app.common.DateFormatting
import app.conversation.ui.isMultiChildMessage
import app.conversation.ui.isSingleChildMessage
import app.uploader.Uploader
import app.conversation.detail.messageInfo
import app.conversation.detail.uploadFiles
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.privivio.privivio.data.base.BaseResponse
import com.privivio.privivio.data.classes.ClassRepository
import com.privivio.privivio.data.compose.Media
import com.privivio.privivio.data.composeeditbroadcast.Attachment
import com.privivio.privivio.data.conversation.ConversationResponse
import com.privivio.privivio.data.conversation.Message
import com.privivio.privivio.data.conversationmarkasread.ConversationMarkAsReadRequest
import com.privivio.privivio.data.conversations.ChildIDs
import com.privivio.privivio.data.messages.MessageInfoResponse
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.replyconversation.ReplyConversationRequest
import com.privivio.privivio.data.replyconversation.ReplyConversationResponse
import com.privivio.privivio.data.schoolstaff.SchoolStaffResponse
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.userinfo.UserInfo
import com.privivio.privivio.data.userinfo.UserInfoRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ConversationDetailViewModel(
    val api: Api,
    val context: Context,
    val userInfoRepository: UserInfoRepository,
    val staffProfileRepository: StaffProfileRepository,
    private val classRepository: ClassRepository,
    private val classroomRepository: ClassroomRepository,
    val uploader: Uploader,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Captured once at construction; loadSchoolStaff reads the repository again rather than using
     * this field.
     */
    val selectedSchoolId = staffProfileRepository.selectedSchoolId

    /**
     * Must be set before the load and action methods run; while it is null, each of them posts an
     * error or returns early.
     */
    var conversationId: String? = null
    var replyBody: String? = null
    var treeNode: Any? = null
    var classItems: List<AssigneeOption>? = null
    var attendanceItems: List<AssigneeOption>? = null
    /**
     * Pending attachments for the next reply. Their list order becomes each Attachment's index,
     * and the list is cleared only after a reply succeeds.
     */
    val attachments = mutableListOf<Media>()
    var isOpen: Boolean = true
    var isLoaded: Boolean = false
    var currentUserId: String? = null
    var conversationSubject: String? = null
    var conversationMessage: ConversationMessageItem? = null

    /**
     * Written from io threads with postValue; markAsRead reads its current value to find the last
     * message id.
     */
    val conversationResult = MutableLiveData<Resource2<ConversationResponse>>()
    val baseResponseResult = MutableLiveData<Resource2<BaseResponse>>()
    val replyResult = MutableLiveData<Resource2<ReplyConversationResponse>>()
    val staffResult = MutableLiveData<Resource2<SchoolStaffResponse>>()
    val isOpenResult = MutableLiveData<Boolean>()
    val conversationNameResult by lazy { DownloadLiveData<Resource2<String>>() }
    val updateStatusResult by lazy { DownloadLiveData<Resource2<BaseResponse>>() }
    val messageInfoResult by lazy { MutableLiveData<Resource2<MessageInfoResponse>>() }
    val conversationOpenResult by lazy { MutableLiveData<Boolean>() }
    val attendanceRequestsResult by lazy { MutableLiveData<Resource2<List<AttendanceRequestItem>>>() }
    val classesResult by lazy { MutableLiveData<Resource2<List<AssignItem>>>() }
    val statusEvents = DownloadLiveData<Resource2<BaseResponse>>()
    val markAsReadResult by lazy { MutableLiveData<Resource2<BaseResponse>>() }

    // The names the detail screens, observers and listeners read for the results above.
    val conversation get() = conversationResult
    val schoolStaff get() = staffResult
    val uploadedFiles get() = conversationOpenResult
    val editResult get() = updateStatusResult
    val classes get() = classesResult
    val amUserId get() = currentUserId
    val schoolId get() = selectedSchoolId
    /**
     * A separate LiveData from statusEvents and updateStatusResult; conversationStatus() returns
     * this one.
     */
    val conversationStatus = MutableLiveData<Resource2<BaseResponse>>()
    var editingMessageId: String? = null
    /**
     * editingMessage and progress both read and write conversationMessage, so setting either one
     * changes the value the other returns.
     */
    var editingMessage: ConversationMessageItem?
        get() = conversationMessage
        set(value) { conversationMessage = value }
    var progress: ConversationMessageItem?
        get() = conversationMessage
        set(value) { conversationMessage = value }
    val editedText get() = replyBody
    @JvmField var assigneeId: String? = null
    @JvmField var isAssigneeClass = false
    @JvmField var removedGroup: com.chad.library.adapter.base.entity.node.BaseNode? = null
    @JvmField var selectedItems: MutableList<app.ui.conversationdetail.addrecipients.StudentUIModel>? = null
    @JvmField var deselectedItems: MutableList<app.ui.conversationdetail.addrecipients.StudentUIModel>? = null
    var hasMorePages = true
    var pageCursor: String? = null
    var isFirstPage = true

    /**
     * These functions return the same LiveData as the properties above or forward to the
     * unsuffixed methods. uploadAttachments and loadMessageInfo forward to extension functions
     * imported from app.conversation.detail.
     */
    fun conversationState() = conversationResult
    fun sendResult() = replyResult
    fun deleteEvent() = conversationNameResult
    fun conversationStatus() = conversationStatus
    fun uploadAttachments() = uploadFiles()
    fun loadMessageInfo(messageId: String) = messageInfo(messageId)
    fun loadConversation2() = loadConversation()
    fun loadSchoolStaff2() = loadSchoolStaff()
    fun loadAttendanceRequest2() = loadAttendanceRequest()
    fun markAsRead2() = markAsRead()
    fun replyConversation2(body: String, messageType: String?) = replyConversation(body, messageType)

    init {
        // Stays null when the repository has no current user info.
        currentUserId = staffProfileRepository.currentUserInfo?.id
    }

    /**
     * Returns null instead of throwing on any Exception. The caller then runs its lookups on empty
     * lists and ends in the generic error post, as for a response with success false.
     */
    private suspend fun loadConversation(id: String): ConversationResponse? = try {
        Timber.d("loadConversation() called")
        api.conversationDetail(
            id,
            staffProfileRepository.selectedYear
        ).apply {
            Timber.d("loadConversation($id) called response success = $success")
        }
    } catch (e: Exception) {
        Timber.e(e, "loadConversation($id)")
        null
    }

    /**
     * Only logs its arguments; it sends no request and posts nothing.
     */
    fun loadDetails(
        errors: List<String>? = null, warnings: List<String>? = null
    ) {
        viewModelScope.launch {
            Timber.d("loadDetails() called with: errors = $errors, warnings = $warnings")
        }
    }

    fun loadConversation() {
        // The handler catches anything the body throws, including Gson parse and repository
        // failures, and posts a generic error so the screen is not left in loading.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            conversationResult.postValue(Resource2.error("something went wrong", null))
        }) {
            // Posted first; because postValue delivers only the latest pending value, a fast
            // completion can replace it before observers see it.
            conversationResult.postValue(Resource2.loading(null))

            val id = conversationId
            if (id == null) {
                conversationResult.postValue(Resource2.error("Conversation id is empty", null))
                return@launch
            }

            val response = loadConversation(id)

            // The conversation's user is filled from both network lookups, taking the first result
            // of each. A non-null userId implies a non-null response, which lets the next lines
            // use response without null checks.
            val userId = response?.conversationData?.conversation?.userId
            if (userId != null) {
                val cachedUsers = userInfoRepository.loadFromNetworks(listOf(userId))
                val cachedUsersV2 = userInfoRepository.loadFromNetworksV2(listOf(userId))
                response.conversationData.conversation.userInfo = cachedUsers.firstOrNull()
                response.conversationData.conversation.userInfoV2 = cachedUsersV2.firstOrNull()
            }

            val messages = response?.conversationData?.message

            // Only messages with non-blank metadata are parsed as ChildIDs JSON. Multi-child types
            // contribute their childIds list, or nothing if it is null. Single-child types
            // contribute their one childId. Other types contribute nothing. A Gson parse exception
            // ends the coroutine through the handler, which posts an error.
            val childIds = messages?.filter { !it.metadata.isNullOrBlank() }
                ?.flatMap { message ->
                    val metadata: ChildIDs = GsonBuilder().serializeNulls().create()
                        .fromJson(message.metadata!!, object : TypeToken<ChildIDs>() {}.type)

                    when {
                        isMultiChildMessage(message.messageType) -> {
                            metadata.childIds ?: emptyList()
                        }
                        isSingleChildMessage(message.messageType) -> {
                            listOf(metadata.childId)
                        }
                        else -> {
                            emptyList()
                        }
                    }
                }?.toMutableList() ?: mutableListOf()

            // childIds is not made distinct, so a child named by several messages is requested
            // more than once. With no response or no metadata, the list is empty.
            val children = userInfoRepository.loadFromNetworks(childIds)
            response?.conversationData?.children = children

            // Example: messages from users "7", "7" and "9" give userIds ["7", "9"], so both are
            // fetched in one lookup.
            val userIds = messages?.mapNotNull { it.userId }?.distinct()?.toMutableList() ?: mutableListOf()

            val cachedUsers = userInfoRepository.loadByIds(userIds)

            // Each message gets the cached user with the same id, or null when none matches.
            messages?.forEach { message ->
                message.userInfo = cachedUsers.firstOrNull { it.id == message.userId }
            }

            val messageRefParentIds =
                messages?.mapNotNull { it.refParentId }?.distinct()?.toMutableList() ?: mutableListOf()

            val cachedRefMessageParents = userInfoRepository.loadByRefParentIds(messageRefParentIds)

            // Second pass, only for messages still without userInfo: refParentId, compared as a
            // string, is matched against the ids loaded by ref-parent id. A message already
            // matched by userId keeps that match.
            messages?.filterNot { it.userInfo != null }?.forEach { message ->
                message.userInfo = cachedRefMessageParents.firstOrNull { it.id == message.refParentId?.toString() }
            }

            val parents = response?.conversationData?.conversationParent
            val parentUserIds = parents?.mapNotNull { it.userId } ?: mutableListOf()

            val cachedParents = userInfoRepository.loadByIds(parentUserIds)

            // Classes are fetched remotely so each child can be given a class name. Each pair maps
            // a class name to the user ids of all children of all its parents, or to null when the
            // class has no parents.
            val classes = classRepository.loadRemoteAndSave()

            val classNameStudentPairs = classes.map {
                val children = it.parents
                    ?.flatMap { parent ->
                        parent.children ?: emptyList()
                    }
                it.name to children?.map { children -> children.userId }
            }

            parents?.forEach { parent ->
                parent.userInfo = cachedParents.find { it.id == parent.userId }

                val parentStudentUserIds = parent.conversationParentStudent?.map { it.userId } ?: emptyList()
                // A child listed in several classes gets the first matching class in classes
                // order, and a child in no class keeps a null className. Example: a child in both
                // A and B, with A listed first, gets A.
                parent.childrenInfo =
                    userInfoRepository.loadByIds(parentStudentUserIds).map { userInfo ->
                        userInfo.className = classNameStudentPairs.find {
                            userInfo.id in (it.second ?: emptyList())
                        }?.first

                        userInfo
                    }
            }

            val parentRefUserIds = parents?.mapNotNull { it.refParentId?.toString() } ?: mutableListOf()
            Timber.tag("bbb").d("parentUserIds = $parentRefUserIds")

            val cachedRefParents = userInfoRepository.loadByRefParentIds(parentRefUserIds)

            // Same fallback as for messages: only parents still without userInfo after the userId
            // lookup are matched by refParentId. Their childrenInfo is computed again with the
            // same class-name rule.
            parents?.filterNot { it.userInfo != null }?.forEach { parent ->
                parent.userInfo =
                    cachedRefParents.firstOrNull { it.id == parent.refParentId?.toString() }

                val parentStudentUserIds = parent.conversationParentStudent?.map { it.userId } ?: emptyList()
                parent.childrenInfo =
                    userInfoRepository.loadByIds(parentStudentUserIds).map { userInfo ->
                        userInfo.className = classNameStudentPairs.find {
                            userInfo.id in (it.second ?: emptyList())
                        }?.first

                        userInfo
                    }
            }

            // Each kind of audit id gets one distinct batch lookup before the loop, so the loop
            // searches in memory apart from one classroom lookup per audit.
            val auditUserIds =
                response?.conversationData?.conversationAudit?.mapNotNull { it.userId }?.distinct()
                    ?: emptyList()
            val cachedAuditUsers = userInfoRepository.loadByIds(auditUserIds)

            val assigneeIdsList = response?.conversationData?.conversationAudit?.mapNotNull { it.assigneeId }?.distinct() ?: emptyList()
            val cachedAssigneeIdsList = userInfoRepository.loadByIds(assigneeIdsList)

            val assigneeStudentIdsList = response?.conversationData?.conversationAudit?.mapNotNull { it.assigneeStudentId }?.distinct() ?: emptyList()
            val cachedAssigneeStudentIdsList = userInfoRepository.loadFromNetworks(assigneeStudentIdsList)

            val assigneeRefIdsList = response?.conversationData?.conversationAudit?.mapNotNull { it.assigneeRefParentId?.toString() }?.distinct() ?: emptyList()
            val cachedAssigneeRefIdsList = userInfoRepository.loadByRefParentIds(assigneeRefIdsList)

            response?.conversationData?.conversationAudit?.forEach { audit ->
                audit.userInfo = cachedAuditUsers.find {
                    it.id == audit.userId
                }

                // Assignee fields already set in the response are kept; only null ones are filled.
                if (audit.assigneeStudentUserInfo == null) {
                    audit.assigneeStudentUserInfo =
                        cachedAssigneeStudentIdsList.find { it.id == audit.assigneeStudentId }
                }

                if (audit.assigneeUserInfo == null) {
                    audit.assigneeUserInfo = cachedAssigneeIdsList.find { it.id == audit.assigneeId }
                }

                // Tried only if the user-id lookup left the assignee null. The loaded user's id is
                // converted with toInt and compared with assigneeRefParentId. A non-numeric id
                // throws NumberFormatException, which the handler turns into the error post.
                if (audit.assigneeUserInfo == null) {
                    audit.assigneeUserInfo = cachedAssigneeRefIdsList.find { it.id?.toInt() == audit.assigneeRefParentId }
                }

                val assigneeClassId = audit.assigneeClassId
                if (assigneeClassId != null) {
                    // getById runs once for every audit that has a class id.
                    val classroom = classroomRepository.getById(assigneeClassId)
                    audit.classroom = classroom
                }
            }

            // Success needs a non-null response whose success flag is true or null. Example:
            // success null posts success, while false or a failed request posts the generic error.
            if (response?.success != false && response != null) {
                conversationResult.postValue(Resource2.success(response))
            } else {
                conversationResult.postValue(Resource2.error("something went wrong", null))
                Timber.e("something went wrong in loadBroadcast($id)")
            }
        }
    }

    fun replyConversation(replyMessageBody: String, messageType: String?) {
        Timber.d("replyConversation() called")
        // A thrown exception is only logged by the handler, so replyResult keeps the last value
        // posted to it.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            val id = conversationId
            if (id == null) {
                replyResult.postValue(Resource2.error("Conversation id is empty", null))
                return@launch
            }

            // Example: two pending media give Attachment(first, 0) and Attachment(second, 1).
            val attachmentMessage = attachments.mapIndexed { index, media ->
                Attachment(media, index)
            }

            val replyConversationRequest =
                ReplyConversationRequest(attachmentMessage, body = replyMessageBody, messageType = messageType)

            replyResult.postValue(Resource2.loading(null))
            val response = api.replyConversation(id, replyConversationRequest)

            // Only an explicit false counts as failure; a null success flag is treated as success.
            if (response.success == false) {
                replyResult.postValue(Resource2.error("something went wrong", null))
                Timber.e("something went wrong in replyConversation($id)")
            } else {
                // The thread is loaded again with the reply in it: a reply added to the loaded list
                // in place and posted again would equal the value the detail's distinct observer
                // last saw, and the thread would not show it.
                loadConversation()
                // loadConversation starts its own coroutine and returns at once, so this success
                // is posted before the reloaded thread arrives.
                replyResult.postValue(Resource2.success(response))
                // On failure the attachments stay in the list and go with the next reply.
                attachments.clear()
            }
        }
    }

    fun markAsRead() {
        Timber.d("markAsRead() called")
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            // Before a successful loadConversation this value is null, and an error is posted
            // instead of a request.
            val lastMessageId = conversationResult.value?.data?.conversationData?.conversation?.lastMessageId
            if (lastMessageId == null) {
                markAsReadResult.postValue(Resource2.error("lastMessageId id is empty", null))
                return@launch
            }

            // A missing conversationId returns without posting anything. The id is used only in
            // the log line, since the request carries just the last message id.
            val id = conversationId ?: return@launch

            val conversationRequest = ConversationMarkAsReadRequest(lastMessageId)

            val response = api.markAsRead(conversationRequest)

            if (response.success == false) {
                markAsReadResult.postValue(Resource2.error("something went wrong", null))
                Timber.e("something went wrong in markAsRead($id)")
            } else {
                markAsReadResult.postValue(Resource2.success(response))
            }
        }
    }

    fun loadClasses() {
        // No dispatcher is given, so the coroutine runs on viewModelScope's main dispatcher and
        // can assign value directly. A thrown exception is only logged, and classesResult keeps
        // loading.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            classesResult.value = Resource2.loading(null)

            val classInfo = classRepository.loadRemoteAndSave()
            classInfo.let { classInfo ->
                val classItems = classInfo.map { classData -> AssigneeOption(classData) }

                classesResult.value = Resource2.success(classItems)
            }

        }
    }

    fun loadAttendanceRequest() {
        Timber.d("loadAttendanceRequest() called with: conversationId = $conversationId")

        // Checked before launching, so the error is set synchronously. The id is read again inside
        // the coroutine because the field is a mutable var that cannot be smart-cast.
        if (conversationId == null) {
            attendanceRequestsResult.value = Resource2.error("Conversation id is empty", null)
            return
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            try {
                attendanceRequestsResult.value = Resource2.loading(null)
                val id = conversationId ?: return@launch
                val response = api.getAttandanceRequest(id)

                if (response.success != true) {
                    attendanceRequestsResult.value = Resource2.error("Unknown Error", null)
                    return@launch
                }

                // Requests without a userId become blank strings and are dropped before the batch
                // lookup.
                val userInfoIds = response.attendanceRequestData?.map { it.attendanceRequest?.userId ?: "" }?.filter { it.isNotBlank() }
                val userInfos = userInfoRepository.loadByIds(userInfoIds ?: mutableListOf())

                response.attendanceRequestData?.forEach {
                    it.attendanceRequest?.let { request ->
                        request.userInfo = userInfos.firstOrNull { user -> request.userId == user.id }
                    }
                }

                // Requests are grouped by user, giving one item per user. Each item takes the
                // name, photo, remarks and dates of the first request and the organisation names
                // of every request in the group. Example: two requests from user A at schools X
                // and Y and one from B give A with [X, Y] and B with its one school.
                val resultData = response.attendanceRequestData?.groupBy { it.attendanceRequest?.userId }?.map {
                    val data = it.value.firstOrNull()
                    val startDate = data?.attendanceRequest?.startDate?.let { DateFormatting.parseDate(it) }
                    val endDate = data?.attendanceRequest?.endDate?.let { DateFormatting.parseDate(it) }
                    // date stays empty unless both dates parse. Otherwise it is start - end in the
                    // device's medium date format.
                    var date = ""
                    if (startDate != null && endDate != null) {
                        val dateFormat = DateFormat.getMediumDateFormat(context)
                        date = "${dateFormat.format(startDate)} - ${dateFormat.format(endDate)}"
                    }
                    AttendanceRequestItem(
                        data?.attendanceRequest?.userInfo?.name, data?.attendanceRequest?.userInfo?.photo,
                        it.value.mapNotNull { org -> org.organisation?.name },
                        data?.attendanceRequest?.remarks,
                        date
                    )
                }

                attendanceRequestsResult.value = Resource2.success(resultData)
            } catch (e: Exception) {
                // localizedMessage can be null, so the error may carry a null message.
                attendanceRequestsResult.value = Resource2.error(e.localizedMessage, null)
            }
        }
    }

    fun updateConversationStatus2(errorMessage: String, pendingMessage: String?) {
        // The coroutine body is built by updateConversationStatusBlock from the pending message,
        // this view model and the error message.
        viewModelScope.launch(StatusExceptionHandler(), block = updateConversationStatusBlock(pendingMessage, this, errorMessage))
    }

    /**
     * Only checks conversationId and logs. With a null id it sets errorMessage as the error on
     * updateStatusResult; no request is sent.
     */
    fun updateConversationStatus(errorMessage: String, reasonId: String?) {
        Timber.d("updateConversationStatus() called with: isOpen = $isOpen")

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            val id = conversationId
            if (id == null) {
                updateStatusResult.value = Resource2.error(errorMessage, null)
                return@launch
            }
            Timber.d("updateConversationStatus($id) reasonId = $reasonId")
        }
    }

    /**
     * Reads the school id from the repository at call time and posts success with whatever the API
     * returns. A thrown exception is only logged.
     */
    fun loadSchoolStaff() {
        Timber.d("loadSchoolStaff() called")
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            val schoolStaffResponse = api.getSchoolStaff(staffProfileRepository.selectedSchoolId)

            staffResult.postValue(Resource2.success(schoolStaffResponse))
        }
    }
}
