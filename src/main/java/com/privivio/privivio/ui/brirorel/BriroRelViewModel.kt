/*
 * Loads an album's media one page at a time through api.photoByAlbum and publishes each result, or
 * error, to albumResponseState for observers. albumId must be set before load() is called.
 * pageIndex and isLastPage carry the paging position across calls. Each load first refreshes
 * elnoLor for the selected school, then links every like on the page to its user info.
 */
package com.privivio.privivio.ui.brirorel

import app.coroutine.AppCoroutineDispatchers
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.album.AlbumResponse
import com.privivio.privivio.data.album.Media
import com.privivio.privivio.data.albums.Album
import com.privivio.privivio.data.albums.AlbumsRepository
import com.privivio.privivio.data.classes.ClassData
import com.privivio.privivio.data.classes.ClassRepository
import com.privivio.privivio.data.elnolor.LearningArea
import com.privivio.privivio.data.elnolor.ElnoLorRepository
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.preferences.AppPreferences
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.userinfo.UserInfoRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.Year
import timber.log.Timber

@HiltViewModel
class BriroRelViewModel @Inject constructor(
    val dispatchers: AppCoroutineDispatchers,
    val api: Api,
    val staffProfileRepository: StaffProfileRepository,
    private val elnoLorRepository: ElnoLorRepository,
    private val userInfoRepository: UserInfoRepository,
    val albumsRepository: AlbumsRepository,
    private val classRepository: ClassRepository,
    val appPreferences: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Count of pages loaded successfully. It only advances on success, so a failed page is
     * requested again at the same offset.
     */
    var pageIndex = 0
    var currentUserId: String? = null

    val albumState = MutableLiveData<Resource<Album>>()
    var albumId: String? = null
    var albumTitle: String? = null

    /**
     * Each load() call sets this once: SUCCESS with the whole response, or ERROR with a message
     * and no data.
     */
    val albumResponseState = MutableLiveData<Resource<AlbumResponse>>()
    /**
     * Set to true once the server reports hasMore == false. Nothing in this class resets it.
     */
    var isLastPage = false
    var nextCursor: String? = null

    val isExecutiveRole = appPreferences.isExecutiveRole()
    val userId = Year.now().getValue()

    var elnoLor: List<LearningArea> = emptyList()

    var selectedMediaId: String? = null
    var selectedMedia: Media? = null

    fun load() {
        Timber.d("load() called")
        viewModelScope.launch {
            try {
                // The IllegalArgumentException is caught below, so a missing albumId reaches
                // observers as an ERROR with this message.
                require(albumId.isNullOrBlank().not()) { "No albumId provided" }

                // Errors are handled inside, so a learning-area failure never stops the album
                // request; elnoLor then keeps its previous value.
                loadElnoLor()
                // Pages are 20 items wide. For example, pageIndex 2 requests offset 40.
                val response = api.photoByAlbum(
                    albumIds = albumId!!,
                    limit = 20,
                    offset = 20 * pageIndex
                )
                // A null success counts as failure.
                if (response.success == true) {
                    pageIndex++

                    // ids of the parents who liked any media of this page
                    val likeUserIds = response.album?.medias?.flatMap { media ->
                        media.likeList?.mapNotNull { it.id }?.distinct() ?: ArrayList()
                    }?.toMutableList()

                    // Ids are made distinct per media but not across medias, so the combined list
                    // can repeat an id. It is empty when the album or its medias are null.
                    val userInfos = userInfoRepository.loadByIds(likeUserIds ?: ArrayList())

                    // Each like gets the first user info with a matching id, or null when none was
                    // returned.
                    response.album?.medias?.flatMap { it.likeList ?: ArrayList() }
                        ?.forEach { parentLike ->
                            parentLike.userInfo = userInfos.firstOrNull { parentLike.id == it.id }
                        }

                    albumResponseState.value = Resource(ResourceStatus.SUCCESS, response, null)

                    // A null hasMore leaves isLastPage unchanged.
                    if (response.album?.hasMore == false) isLastPage = true
                } else {
                    albumResponseState.value = Resource(ResourceStatus.ERROR, null, response.toString())
                }
            } catch (e: Exception) {

                // Any exception, including from the like lookup, discards the whole page, and
                // pageIndex stays as it was unless it had already been incremented.
                albumResponseState.value = Resource(ResourceStatus.ERROR, null, e.localizedMessage)
            }
        }
    }

    /**
     * Refreshes elnoLor for the selected school; failures are only logged.
     */
    private suspend fun loadElnoLor() {
        try {
            // Reloads the classes remotely and keeps the first one, or null when the list is
            // empty.
            val classData = (classRepository.loadRemoteAndSave().firstOrNull() as ClassData?)
            val schoolId = staffProfileRepository.getSelectedSchoolId()
            classData?.name

            // If this call throws, elnoLor keeps its earlier value.
            elnoLor = elnoLorRepository.elnoLor(schoolId)
            Timber.d("elnoLorRepository.elnoLor($schoolId) called response learning area size = ${elnoLor.size}")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
