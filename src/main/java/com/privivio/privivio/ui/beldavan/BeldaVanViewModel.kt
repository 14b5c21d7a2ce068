/*
 * Backs a broadcast screen built on BaseBroadcastViewModel. It holds LiveData slots for a
 * broadcast, its recipients, a toggle state, response items and a detail item, along with cached
 * user info. It acts as its own coroutine scope, whose context is a dedicated Job on the io
 * dispatcher. loadBroadcast fetches one broadcast for the year selected in the staff profile and
 * turns any exception into null after logging it. onCleared cancels the Job, so coroutines
 * launched in this scope stop when the ViewModel is discarded.
 */
package com.privivio.privivio.ui.beldavan

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.broadcast.responses.ResponseItem
import app.coroutine.AppCoroutineDispatchers
import com.privivio.poop.commons.vo.Resource
import com.mikepenz.fastadapter.IItem
import b.u.d.a.d.f
import com.privivio.privivio.data.broadcast.BroadcastResponse
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.userinfo.UserInfo
import com.privivio.privivio.data.userinfo.UserInfoRepository
import com.privivio.privivio.ui.broadcasts.BaseBroadcastViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

@Instrumented
class BeldaVanViewModel(
    val dispatchers: AppCoroutineDispatchers,
    api: Api,
    internal val userInfoRepository: UserInfoRepository,
    private val staffProfileRepository: StaffProfileRepository,
    internal val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseBroadcastViewModel(api, savedStateHandle), CoroutineScope {
    @JvmField
    val broadcastState = MutableLiveData<Resource<BroadcastResponse>>()
    @JvmField
    val recipients = MutableLiveData<Resource<List<Any>?>>()
    @JvmField
    val toggleState = MutableLiveData<Resource<Pair<String, Boolean>>>()
    @JvmField
    val itemsState = MutableLiveData<Resource<List<ResponseItem>>>()
    @JvmField
    val detailState = MutableLiveData<Resource<f>>()
    @JvmField
    var userInfo: UserInfo? = null

    /**
     * Parent of every coroutine launched on this scope; as a plain Job rather than a
     * SupervisorJob, one failing child cancels it and all its siblings.
     */
    @JvmField
    val job: CompletableJob = Job()
    /**
     * Code launched here runs on io by default, so it must switch to dispatchers.main or use
     * postValue before updating any of the LiveData fields.
     */
    override val coroutineContext: CoroutineContext = job + dispatchers.io

    /**
     * Returns null whenever reading the year or the api call throws, so callers cannot tell
     * failure causes apart; only the log keeps the exception.
     */
    internal suspend fun loadBroadcast(broadcastId: String): BroadcastResponse? {
        Timber.d("loadBroadcast() called")
        return try {
            // Read on every call, so changing the selected year in the profile affects the next
            // load.
            val selectedYear = staffProfileRepository.selectedYear
            api.broadcast(broadcastId, selectedYear).also {
                Timber.d("loadBroadcast($broadcastId) called response success = ${it.success}")
            }
        } catch (e: Exception) {
            Timber.e(e, "loadBroadcast($broadcastId)")
            null
        }
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
        // After cancellation the scope is finished, and any later launch on it will not run.
        job.cancel()
    }
}
