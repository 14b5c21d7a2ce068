/*
 * Pages through broadcasts for the selected school and year, either as a plain list or as a
 * keyword search, and publishes each page as a Resource on LiveData. Both loaders share offset,
 * hasAllItems and showDeleted, and only a call with initial set to true resets the paging fields.
 * Each page asks for 10 items. On success, offset moves up by 10, and a short page marks the end.
 * Authors are then looked up by distinct user id and attached before the SUCCESS result is posted.
 * A false status posts an ERROR Resource, and a thrown exception is routed to the matching handler
 * class, which posts one instead.
 */
package com.privivio.privivio.ui.broadcasts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutine.AppCoroutineDispatchers
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status.ERROR
import com.privivio.poop.commons.vo.Status.SUCCESS
import com.privivio.privivio.data.broadcasts.BroadcastsResponse
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.network.SixApi
import com.privivio.privivio.data.searchbroadcasts.SearchBroadcasts
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.userinfo.UserInfoRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class BroadcastsViewModel(
    dispatchers: AppCoroutineDispatchers,
    api: Api,
    private val sixApi: SixApi,
    private val staffProfileRepository: StaffProfileRepository,
    private val userInfoRepository: UserInfoRepository,
    savedStateHandle: SavedStateHandle
) : BaseBroadcastViewModel(api, savedStateHandle) {

    // paging state
    @JvmField
    var hasAllItems = false
    /**
     * Start index of the next page. It moves only after a successful response, so a failed page is
     * requested again at the same offset.
     */
    var offset = 0
    @JvmField
    var showDeleted = false

    // search
    @JvmField
    val searchLiveData = MutableLiveData<Resource<SearchBroadcasts>>()

    // load
    @JvmField
    val broadcastsLiveData = MutableLiveData<Resource<BroadcastsResponse>>()

    // generic
    @JvmField
    val actionLiveData = MutableLiveData<Resource<Pair<String, Boolean>>>()

    fun loadBroadcasts(initial: Boolean) {
        viewModelScope.launch(LoadExceptionHandler(this)) {
            if (initial) {
                hasAllItems = false
                offset = 0
            }

            val selectedSchoolId = staffProfileRepository.getSelectedSchoolId()
            val selectedYear = staffProfileRepository.getSelectedYear()

            val broadcastsResponse =
                api.broadcasts(selectedSchoolId, 10, offset, selectedYear, showDeleted)

            // success is nullable, so a missing flag counts as failure just like false.
            if (broadcastsResponse.success != true) {
                broadcastsLiveData.postValue(Resource(ERROR, null, "Something went wrong"))
                return@launch
            }

            offset += 10

            // For example, 7 returned items, or a null list counted as 0, set hasAllItems because
            // the page came back short of 10.
            if ((broadcastsResponse.broadcastData?.size ?: 0) < 10) {
                hasAllItems = true
            }

            // Duplicates are dropped so each author is loaded once. For example, ids [3, 5, 3]
            // become [3, 5].
            val userIds = broadcastsResponse.broadcastData?.mapNotNull { it.userId }?.toSet()?.toList()
                ?: ArrayList()

            val userInfos = userInfoRepository.loadByIds(userIds)

            // A broadcast whose author is absent from the loaded infos gets a null userInfo.
            broadcastsResponse.broadcastData?.forEach { broadcast ->
                broadcast.userInfo = userInfos.find { it.id == broadcast.userId }
            }

            broadcastsLiveData.postValue(Resource(SUCCESS, broadcastsResponse, null))
        }
    }

    fun searchBroadcasts(keyword: String, initial: Boolean) {
        // Unlike loadBroadcasts, this runs on Dispatchers.IO, so the paging fields are written
        // from a background thread.
        viewModelScope.launch(Dispatchers.IO + SearchExceptionHandler(this@BroadcastsViewModel)) {
            if (initial) {
                hasAllItems = false
                offset = 0
            }

            val selectedSchoolId = staffProfileRepository.getSelectedSchoolId()

            // Offset comes before the page size here, and showDeleted is sent as the string
            // "deleted" or "active".
            val searchBroadcasts = sixApi.searchBroadcasts(
                    selectedSchoolId,
                    keyword,
                    offset,
                    10,
                    if (showDeleted) "deleted" else "active"
            )

            if (!searchBroadcasts.status) {
                searchLiveData.postValue(Resource(ERROR, null, "Unknown Error"))
                return@launch
            }

            offset += 10

            // A null at any level of the nested hits counts as zero hits and ends paging.
            if ((searchBroadcasts.result?.hits?.hits?.size ?: 0) < 10) {
                hasAllItems = true
            }

            val userIds =
                (searchBroadcasts.result?.hits?.hits ?: emptyList()).map { it.source.userId }
                    .toSet().toList()

            val userInfos = userInfoRepository.loadByIds(userIds)

            (searchBroadcasts.result?.hits?.hits ?: emptyList()).forEach { hit ->
                hit.source.userInfo = userInfos.find { it.id == hit.source.userId }
            }

            searchLiveData.postValue(Resource(SUCCESS, searchBroadcasts, null))
        }
    }

    /**
     * Receives exceptions thrown inside the loadBroadcasts coroutine, logs them, and posts an
     * ERROR with the exception message so observers leave the loading state.
     */
    class LoadExceptionHandler(private val model: BroadcastsViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            model.broadcastsLiveData.postValue(
                Resource(ERROR, null, exception.localizedMessage))
        }
    }

    /**
     * Does the same for searchBroadcasts, but posts the ERROR to searchLiveData.
     */
    class SearchExceptionHandler(private val model: BroadcastsViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            model.searchLiveData.postValue(
                Resource(ERROR, null, exception.localizedMessage))
        }
    }
}
