/*
 * Searches conversations for the selected school, then attaches user info to each hit's author and
 * to every conversation parent before publishing the hits. hitsLiveData moves from loading to
 * either error or success, and user info is loaded in one batch per lookup kind, with results
 * written onto the hit and parent objects themselves.
 */
package app.conversation.ui

import com.privivio.privivio.ui.conversations.ConversationsViewModel
import com.privivio.poop.commons.vo.Resource as Resource2
import timber.log.Timber

suspend fun ConversationsViewModel.searchConversations(query: String, filterBy: String) {
    hitsLiveData.value = Resource2.loading()
    val result = sixApi.searchConversations(
        staffProfileRepository.selectedSchoolId,
        query,
        filterBy,
        conversationType.queryStringValue
    )
    // A false status publishes a fixed error and skips all user lookups.
    if (!result.status) {
        hitsLiveData.value = Resource2.error("Unknown Error")
        return
    }
    val hits = result.result.hits?.hits.orEmpty()

    //check userIds
    val userIds = hits.map { it.source.userId }
    val users = userInfoRepository.loadByIds(userIds)
    // A hit whose userId has no match gets null userInfo; with duplicate ids, the first loaded
    // user wins.
    hits.forEach { hit -> hit.userInfo = users.firstOrNull { it.id.equals(hit.source.userId) } }

    //check conversationParents
    val conversationParent = hits.map { it.source.conversationParents }.flatMap { it }
    // Parents without a userId are left out of this lookup.
    val parents = userInfoRepository.loadByIds(conversationParent.mapNotNull { it.userId })
    conversationParent.forEach { parent ->
        parent.userInfo = parents.firstOrNull { it.id.equals(parent.userId) }
    }
    // parents not found by userId are matched by refParentId
    val refParents =
        userInfoRepository.loadByRefParentIds(conversationParent.mapNotNull { it.refParentId })
    conversationParent.filter { it.userInfo == null }.forEach { parent ->
        parent.userInfo = refParents.firstOrNull { it.id.equals(parent.refParentId) }
    }

    Timber.d("conversationParent = $conversationParent")
    hitsLiveData.value = Resource2.success(hits)
}
