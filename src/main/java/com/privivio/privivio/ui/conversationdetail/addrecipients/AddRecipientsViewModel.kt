package com.privivio.privivio.ui.conversationdetail.addrecipients

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.conversationdetail.addrecipients.ClassroomUIModel
import app.ui.conversationdetail.addrecipients.GroupUIModel
import app.ui.conversationdetail.addrecipients.LoadClassesCoroutine
import app.ui.conversationdetail.addrecipients.StudentUIModel
import com.privivio.poop.commons.vo.Resource
import com.privivio.privivio.data.base.BaseResponse
import com.privivio.privivio.data.classes.ClassRepository
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.userinfo.UserInfoRepository
import kotlinx.coroutines.launch

/**
 * Recipient picker state: the class tree (classroom, child, parent), the parents that start
 * selected, and the edit request of an existing conversation. The arguments come from the
 * navigation bundle: conversationId, selected_parents, selected_refparents and page_mode
 * (1 edits a conversation, 2 picks recipients for a new one).
 */
class AddRecipientsViewModel(
    val classRepository: ClassRepository,
    val userInfoRepository: UserInfoRepository,
    val api: Api,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The conversation being edited; null when picking recipients for a new conversation. */
    val selectedUserId: String? get() = savedStateHandle.get<String>("conversationId")

    val pageMode: Int get() = savedStateHandle.get<Int>("page_mode") ?: 0

    /** Parents already in the conversation. */
    val selectedIds: Set<String> get() = savedStateHandle.get<Array<String>>("selected_parents")?.toSet().orEmpty()

    /** Reference parents already in the conversation. */
    val excludedIds: Set<String> get() = savedStateHandle.get<Array<String>>("selected_refparents")?.toSet().orEmpty()

    var classes: List<ClassroomUIModel> = emptyList()
    val classesLiveData = MutableLiveData<Resource<List<ClassroomUIModel>>>()
    val responseLiveData = MutableLiveData<Resource<BaseResponse>>()
    var loaded = false

    /**
     * Loads the classes once. childWithParents pairs each child id with the ids of its parents
     * that start selected.
     */
    fun loadClasses(studentFilter: String? = null, childWithParents: List<Pair<String, List<String>>> = emptyList()) {
        if (loaded) return
        viewModelScope.launch { LoadClassesCoroutine(this@AddRecipientsViewModel, studentFilter, childWithParents).execute() }
    }

    /** Children that have at least one selected parent, in list order. */
    fun getSelectedGroups(): List<GroupUIModel> =
        classes.flatMap { it.childList.orEmpty() }
            .filterIsInstance<GroupUIModel>()
            .filter { group -> group.childNodes.orEmpty().any { it is StudentUIModel && it.isSelected } }

    /**
     * Each selected child's id with its selected parents, split by the reference-parent flag
     * (true: reference parents).
     */
    fun getRecipients(): List<Pair<String, Map<Boolean, List<StudentUIModel>>>> =
        getSelectedGroups().map { group ->
            group.id to group.childNodes.orEmpty()
                .filterIsInstance<StudentUIModel>()
                .filter { it.isSelected }
                .groupBy { it.tag == true }
        }
}
