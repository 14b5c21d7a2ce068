/*
 * Fetches one page of opened or closed conversations for the staff profile's selected school and
 * year, then attaches related user info before publishing the page through LiveData. In
 * callEndpoint, loadConversations makes the API call first. The user info repository then looks up
 * the staff authors, the children named in first-message metadata and the parents, and the results
 * are written into the response objects in place. page is only read here, to compute the offset.
 */
package com.privivio.privivio.ui.conversations.showall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import app.conversation.ui.ConversationStatus
import app.coroutine.AppCoroutineDispatchers
import com.google.gson.GsonBuilder
import com.privivio.privivio.data.conversations.ConversationsResponse
import com.privivio.privivio.data.conversations.Metadata
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.userinfo.UserInfoRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class AllConversationsViewModel(
    private val dispatchers: AppCoroutineDispatchers,
    private val api: Api,
    private val staffProfileRepository: StaffProfileRepository,
    private val userInfoRepository: UserInfoRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Set to true when a fetched page has fewer than pageSize entries, and also when the fetch
     * failed, because a null result counts as 0; nothing in this class sets it back to false.
     */
    var endReached = false
    /**
     * Zero-based page index used to compute the offset, so page 2 requests offset 100.
     */
    var page = 0
    private val pageSize = 50

    /**
     * Pairs the response, which is null if the call threw, with the isLoadMore flag of the request
     * that produced it.
     */
    val conversations = MutableLiveData<Resource2<Pair<ConversationsResponse?, Boolean>>>()

    private suspend fun loadConversations(type: ConversationStatus): ConversationsResponse? {
        Timber.d("loadConversations() called with: type = $type")

        val selectedSchoolId = staffProfileRepository.selectedSchoolId

        // Any exception from the API call is logged and turned into a null result instead of being
        // rethrown.
        return try {
            val response = api.schoolConversations(
                selectedSchoolId,
                type.queryStringValue,
                pageSize,
                page * pageSize,
                staffProfileRepository.selectedYear
            )
            Timber.d("schoolConversations($selectedSchoolId, ${type.queryStringValue}, $pageSize, ${page * pageSize}) called response success = ${response.success}")
            return response
        } catch (e: Exception) {
            Timber.e(e, "schoolConversations($selectedSchoolId)")
            null
        }
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
    }

    fun callEndpoint(isOpenConversation: Boolean, isLoadMore: Boolean) {
        // Runs on the IO dispatcher, and the handler logs uncaught failures from the repository
        // lookups; in that case nothing is posted.
        viewModelScope.launch(dispatchers.io + LoggingExceptionHandler()) {
            val result = loadConversations(
                if (isOpenConversation) {
                    ConversationStatus.OPENED
                } else {
                    ConversationStatus.CLOSED
                }
            )

            // For example, a result with 30 conversations, or a null result, is shorter than 50
            // and marks the end.
            if ((result?.conversationData?.size ?: 0) < pageSize) {
                endReached = true
            }

            // The ids of the conversations' own users are deduplicated so each staff member is
            // requested once.
            val userInfoStaffIds =
                result?.conversationData?.mapNotNull { it.conversation?.userId }?.distinct() ?: listOf()

            val userInfoStaffs = userInfoRepository.loadByIds(userInfoStaffIds)

            // Each first message's metadata is a JSON string parsed into Metadata, and the child
            // ids from all conversations are flattened into one list.
            val childIds =
                result?.conversationData?.mapNotNull { it.firstMessage?.metadata }?.mapNotNull { metadata ->
                    GsonBuilder().serializeNulls().create()
                        .fromJson<Metadata>(metadata, MetadataTypeToken().type)
                }?.flatMap { it.childIds ?: listOf() } ?: listOf()
            val childUserInfos = userInfoRepository.loadByIds(childIds)

            // Despite the name, this holds the parent objects themselves; setting userInfo on them
            // also updates the conversations that reference them.
            val parentIds = result?.conversationData
                ?.flatMap { conversationData -> conversationData.conversationParent.orEmpty() }
                ?: listOf()

            val parentUserInfos = userInfoRepository.loadByIds(parentIds.mapNotNull { it.userId })

            // Parents are first matched by userId, and a parent with no match gets null. This must
            // happen before the fallback below, which selects only parents whose userInfo is null.
            parentIds.forEach { parent ->
                parent.userInfo =
                    parentUserInfos.firstOrNull { it.id == parent.userId }
            }

            val refParentUserInfos =
                userInfoRepository.loadByRefParentIds(parentIds.map { it.refParentId.toString() })

            // Parents not matched by user id fall back to a lookup by ref parent id
            parentIds
                .filter { it.userInfo == null }
                .forEach { parent ->
                    parent.userInfo =
                        refParentUserInfos.firstOrNull { it.id == parent.refParentId.toString() }
                }

            result?.conversationData?.forEach { conversationData ->
                conversationData.userInfo =
                    userInfoStaffs.firstOrNull { it.id == conversationData.conversation?.userId }
                conversationData.children = childUserInfos
            }

            // postValue is used because this runs off the main thread, and the status is SUCCESS
            // even when the result is null.
            conversations.postValue(
                Resource2(
                    status = ResourceStatus.SUCCESS,
                    data = result to isLoadMore
                )
            )
        }
    }
}
