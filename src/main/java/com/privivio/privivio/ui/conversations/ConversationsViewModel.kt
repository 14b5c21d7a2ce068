/*
 * Holds the paging, filter and type state for a staff conversation list and loads the list one
 * page of ten at a time. load resets paging on refresh and then, in viewModelScope, calls
 * loadConversations2. That call requests the page with the current school, year, type and filters,
 * fills in sender and parent user info in place, and advances offset. load then reads child ids
 * from each first message's JSON metadata, looks them up in one batch, and posts the page and the
 * child info to conversationsLiveData. Each request reads the mutable fields, so filters and type
 * must be set before load is called.
 */
package com.privivio.privivio.ui.conversations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.lifecycle.DownloadLiveData
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import app.conversation.ui.ConversationStatus
import app.conversation.ui.ConversationsDto
import app.conversation.ui.isMultiChildMessage
import app.conversation.ui.isSingleChildMessage
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.privivio.privivio.data.base.BaseResponse
import com.privivio.privivio.data.classes.GetClassesResponse
import com.privivio.privivio.data.conversations.ChildIDs
import com.privivio.privivio.data.conversations.ConversationsResponse
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.network.SixApi
import com.privivio.privivio.data.preferences.AppPreferences
import com.privivio.privivio.data.schoolstaff.SchoolStaffResponse
import com.privivio.privivio.data.searchconvertions.Hit
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.userinfo.UserInfoRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ConversationsViewModel(
    val api: Api,
    val sixApi: SixApi,
    val staffProfileRepository: StaffProfileRepository,
    val userInfoRepository: UserInfoRepository,
    appPreferences: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Set to true when a page comes back with fewer than ten items. Only load(true) clears it.
     */
    var isLastPage: Boolean = false
    /**
     * The request offset of the next page. It is reset to 0 on refresh.
     */
    var offset = 0
    @JvmField var isLoading = false
    @JvmField var filterType: String? = null
    @JvmField var filterStatus: String? = null
    @JvmField var filterSubject: String? = null
    @JvmField var filterSchoolLevel: String? = null
    @JvmField var filterRange: String? = null
    @JvmField var filterTag: String? = null

    @JvmField var lastCursor: Int? = null
    /** True while the search box is open. */
    @JvmField var searchMode = false

    /**
     * load posts a SUCCESS resource here even when loading the page fails; in that case the
     * conversation list is empty.
     */
    @JvmField val conversationsLiveData = MutableLiveData<Resource2<ConversationsDto>>()

    @JvmField val actionResultEvent = DownloadLiveData<Resource2<BaseResponse>>()

    @JvmField val classesLiveData = MutableLiveData<Resource2<Pair<GetClassesResponse, SchoolStaffResponse>>>()

    val hitsLiveData by lazy { MutableLiveData<Resource2<List<Hit>>>() }

    /**
     * Its queryStringValue is sent as the type parameter of each page request.
     */
    @JvmField var conversationType = ConversationStatus.OPENED

    override fun onCleared() {
        Timber.d("onCleared() called")
    }

    // Loads one page of conversations and attaches user info of senders and parents;
    // returns null when the request fails or is not successful
    private suspend fun ConversationsViewModel.loadConversations2(): ConversationsResponse? {
        Timber.d("loadConversations() called with: type = ${conversationType.queryStringValue}")

        val selectedSchoolId = staffProfileRepository.getSelectedSchoolId()
        var conversationsResponse: ConversationsResponse? = null

        try {
            // The page size of 10 here must match the step of offset and the last-page check
            // below.
            conversationsResponse = api.schoolConversations(
                selectedSchoolId,
                conversationType.queryStringValue,
                10,
                offset,
                staffProfileRepository.getSelectedYear(),
                filterType,
                filterStatus,
                filterSubject,
                filterSchoolLevel,
                filterRange,
                filterTag
            )

            // This check also sends a null response to the else branch, so the caller gets null.
            if (conversationsResponse?.success == true) {
                // distinct keeps a sender of several conversations to a single lookup.
                val userIds =
                    conversationsResponse.conversationData.orEmpty().mapNotNull {
                        it.conversation?.userId
                    }.distinct()
                val userInfoList = userInfoRepository.loadByIds(userIds)
                conversationsResponse.conversationData.orEmpty().forEach { conversationData ->
                    conversationData.userInfo =
                        userInfoList.find { conversationData.conversation?.userId == it.id }
                }

                // Parents from every conversation are gathered into one list, so each of the two
                // lookups below is a single batch call.
                val allConversationParentList =
                    conversationsResponse.conversationData.orEmpty()
                        .flatMap { conversationData -> conversationData.conversationParent.orEmpty() }

                val allParentIds =
                    allConversationParentList.mapNotNull { it.userId }
                val allParentsInfoList = userInfoRepository.loadByIds(allParentIds)

                allConversationParentList.forEach { conversationParent ->
                    conversationParent.userInfo =
                        allParentsInfoList.find { conversationParent.userId == it.id }
                }

                val allRefIds =
                    allConversationParentList.map { it.refParentId.toString() }
                val allParentsInfoListByRefIds =
                    userInfoRepository.loadByRefParentIds(allRefIds)

                // This second pass fills only the parents that the user id lookup missed. It
                // matches refParentId as a string against the info id.
                allConversationParentList.forEach { conversationParent ->
                    if (conversationParent.userInfo == null) {
                        conversationParent.userInfo =
                            allParentsInfoListByRefIds.find { it.id == conversationParent.refParentId.toString() }
                    }
                }

                // Advances only after a successful page and its lookups, so a failure retries
                // the same offset; after three good pages offset is 30.
                offset += 10

                // Null data counts as 0. With 7 items this is the last page; with exactly 10 it is
                // not, and the next request may return nothing.
                if ((conversationsResponse.conversationData?.size
                        ?: 0) < 10
                ) isLastPage = true

                Timber.d("schoolConversations($selectedSchoolId) called response success = ${conversationsResponse.success}")
            } else {
                return null
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e, "schoolConversations($selectedSchoolId)")
            return null
        }

        return conversationsResponse
    }

    /**
     * Only this page is posted, so appending it to earlier pages is up to the observer.
     */
    fun load(isRefresh: Boolean) {
        if (isRefresh) {
            offset = 0
            isLastPage = false
        }

        // The CoroutineExceptionHandler key lets the coroutine machinery find this handler.
        // Uncaught errors from this block, such as a metadata parse failure, are then logged
        // instead of going to the default handler.
        viewModelScope.launch(LoggingExceptionHandler(CoroutineExceptionHandler)) {
            val conversationsResponse =
                loadConversations2()

            // Only conversations whose first message carries non-blank metadata add child ids.
            val allChildIds = conversationsResponse?.conversationData?.filter {
                !it.firstMessage?.metadata.isNullOrBlank()
            }?.flatMap {
                val metadataAdaper = GsonBuilder().serializeNulls().create()
                val metadata: ChildIDs = metadataAdaper.fromJson(
                    it.firstMessage?.metadata!!,
                    object : TypeToken<ChildIDs>() {}.type
                )

                // For example, a multi-child message with three ids and a single-child message
                // give four ids. Duplicates are not removed. Other message types add none.
                when {
                    isMultiChildMessage(it.firstMessage.messageType) -> metadata.childIds.orEmpty()
                    isSingleChildMessage(it.firstMessage.messageType) -> listOf(metadata.childId)
                    else -> emptyList()
                }
            }
            val allChildInfoList =
                userInfoRepository.loadByIds(
                    allChildIds.orEmpty()
                )

            // viewModelScope runs on the main thread, which lets value be assigned directly.
            conversationsLiveData.value =
                Resource2(
                    ResourceStatus.SUCCESS,
                    ConversationsDto(
                        conversationsResponse?.conversationData.orEmpty(),
                        allChildInfoList
                    ),
                    null
                )
        }
    }
}
