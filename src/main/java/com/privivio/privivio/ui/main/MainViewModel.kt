package com.privivio.privivio.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.drawer.YearItem
import app.main.coroutines.AppNavigationState
import app.main.coroutines.ErrorResponseMapper
import app.main.coroutines.LoadAlbumsErrorHandler
import app.main.coroutines.LoadAlbumsJob
import app.main.coroutines.LoadCurrentUserInfo
import app.main.coroutines.LoadCurrentUserInfoErrorHandler
import app.main.coroutines.LoadParamsData
import app.main.coroutines.LoadParamsDataErrorHandler
import app.main.coroutines.LoadSchoolsErrorHandler
import app.main.coroutines.LoadSchoolsJob
import app.main.coroutines.LoadTutorialVideosJob
import app.main.coroutines.RefreshTokenMapper
import app.main.coroutines.ResultObserver
import app.mobile.common.data.RemovalNotifier
import app.poop.preferences.AppPreferences2
import app.ui.extensions.launchWithHandling
import app.uploader.Uploader
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status
import com.privivio.privivio.data.albums.AlbumsRepository
import com.privivio.privivio.data.classes.ClassRepository
import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse
import com.privivio.privivio.data.elnolor.ElnoLorRepository
import com.privivio.privivio.data.getfeedback.FeedbackResponse
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.preferences.AppPreferences
import com.privivio.privivio.data.registerpushnotification.RegisterPushNotificationRequest
import com.privivio.privivio.data.schoolstaff.SchoolsResponse
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.tutorialvideos.TutorialVideos
import com.privivio.privivio.data.unreadconversationcount.UnreadConversationCountResponse
import com.privivio.privivio.data.uploadpostparams.UploadParamsResponse
import com.privivio.privivio.data.userinfo.UserInfoRepository
import h.p.b0
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * The main screen's state, shared by MainActivity, the drawer and the tabs: the signed-in user,
 * the schools and years, the selected school and year, and what hangs on them. Creating it starts
 * the loads that the main screen shows; the jobs in app.main.coroutines fill the states.
 */
class MainViewModel(
    @JvmField val api: Api,
    private val classRepository: ClassRepository,
    @JvmField val staffProfileRepository: StaffProfileRepository,
    private val elnoLorRepository: ElnoLorRepository,
    @JvmField val albumsRepository: AlbumsRepository,
    @JvmField val userInfoRepository: UserInfoRepository,
    @JvmField val appPreferences: AppPreferences,
    @JvmField val poopPreferences: AppPreferences2,
    private val uploader: Uploader,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /** The signed-in user (LoadCurrentUserInfo). */
    val schoolsState = b0<Resource<CurrentUserInfoResponse>>()

    /** The user's schools and academic years (LoadSchoolsJob). */
    val classesState = b0<Resource<SchoolsResponse>>()

    /** The selected school's upload parameters (LoadParamsData). */
    val feedbackState = b0<Resource<UploadParamsResponse>>()

    /** The same state as feedbackState, under the name the schools observer writes. */
    @JvmField
    val schoolRequestState: Lazy<b0<Resource<UploadParamsResponse>>> = lazyOf(feedbackState)

    val feedbackLiveData = b0<Resource<FeedbackResponse>>()

    val tutorialVideosLiveData = b0<Resource<TutorialVideos>>()

    /** The refreshed access token of the activities service (refreshToken). */
    val elnoLorState by lazy { b0<Resource<String>>() }

    /** The selected school's id. */
    val selectedSchoolNameLiveData by lazy { b0<String>() }

    val selectedYearLiveData by lazy { b0<Int>() }

    @JvmField
    val loadingState = b0<Boolean>()

    /** Which bottom tab and inner tab to show. */
    val refreshState = b0<AppNavigationState>()

    val unreadConversationCount2 = b0<Resource<UnreadConversationCountResponse>>()

    /** The position of a broadcast deleted on its detail screen, for the broadcast list. */
    @JvmField
    val registrationStatus: Lazy<RemovalNotifier> = lazy { RemovalNotifier() }

    @JvmField
    val removalNotifierLazy: Lazy<RemovalNotifier> = registrationStatus

    /** The academic years the drawer offers. */
    @JvmField
    val pendingRequests: MutableList<YearItem> = mutableListOf()

    @JvmField
    var lastTokenRefreshTime: LocalDateTime? = null

    private val disposables = CompositeDisposable()

    init {
        launchWithHandling(LoadCurrentUserInfo(this), LoadCurrentUserInfoErrorHandler(this))
        launchWithHandling({ LoadSchoolsJob(this@MainViewModel).run() }, { LoadSchoolsErrorHandler(this@MainViewModel)(it) })
        viewModelScope.launch { LoadTutorialVideosJob(this@MainViewModel).run() }
        launchWithHandling({
            feedbackLiveData.value = Resource(Status.LOADING, null, null)
            feedbackLiveData.value = Resource(Status.SUCCESS, api.getFeedback(), null)
        }, { feedbackLiveData.value = Resource(Status.ERROR, null, it.localizedMessage.orEmpty()) })
    }

    /** The learning areas of the selected school. */
    fun loadSchoolData() = loadElnoLor()

    /** The unread conversation count of the selected school and year. */
    fun loadSchoolDetails() = loadUnreadConversationCount2()

    fun loadAlbums(schoolId: String, year: Int) =
        launchWithHandling({ LoadAlbumsJob(this@MainViewModel, schoolId, year).run() }, LoadAlbumsErrorHandler(schoolId, year))

    fun loadUploadParams(schoolId: String) =
        launchWithHandling(LoadParamsData(this, schoolId), LoadParamsDataErrorHandler(this))

    fun loadElnoLor() {
        val schoolId = staffProfileRepository.selectedSchoolId
        launchWithHandling({
            elnoLorRepository.saveElnoLor(api.elnoLor(schoolId).data.orEmpty(), schoolId)
        }, { Timber.e(it, "elnoLor($schoolId)") })
    }

    fun loadClassrooms(schoolId: String, year: Int) =
        launchWithHandling({ classRepository.loadRemote(schoolId, year, "") }, { Timber.e(it, "classes($schoolId, $year)") })

    fun loadUnreadConversationCount2() {
        val schoolId = staffProfileRepository.selectedSchoolId
        val year = staffProfileRepository.selectedYear
        launchWithHandling({
            unreadConversationCount2.value = Resource(Status.LOADING, null, null)
            unreadConversationCount2.value = Resource(Status.SUCCESS, api.getUnreadConversationCount(schoolId, year), null)
        }, { unreadConversationCount2.value = Resource(Status.ERROR, null, it.localizedMessage.orEmpty()) })
    }

    /** Tells the server where to push: the service's name and this device's id with it. */
    fun registerPushNotification(serviceAndId: Pair<String, String?>) =
        launchWithHandling({
            api.registerPushNotification(RegisterPushNotificationRequest(registrationId = serviceAndId.second, service = serviceAndId.first))
        }, { Timber.e(it, "registerPushNotification(${serviceAndId.first})") })

    /** Fetches a new access token for the activities service; elnoLorState receives it. */
    fun refreshToken() {
        disposables.add(
            api.refreshToken()
                .subscribeOn(Schedulers.io())
                .map(RefreshTokenMapper(this))
                .onErrorReturn(ErrorResponseMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this))
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
