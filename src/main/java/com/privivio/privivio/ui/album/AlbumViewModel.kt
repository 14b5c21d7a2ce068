/*
 * Backs an album screen by loading the album's classroom and its photos in pages of 20. load()
 * resets paging, runs the classroom lookup and the first photo page at the same time, and posts
 * the combined AlbumDetails or an error to albumLiveData. loadPhotoPage() is public, so later
 * calls fetch the following pages until hasAllItems turns true. Delete, favourite and like actions
 * each run a coroutine object that is handed this view model. albumId must be set before load() or
 * loadPhotoPage() is called, or the photo request fails.
 */
package com.privivio.privivio.ui.album

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status
import app.album.ui.AlbumDetails
import app.album.ui.DeleteMediasCoroutine
import app.album.ui.FavoriteAlbumCoroutine
import app.album.ui.FavoritePhotoCoroutine
import com.privivio.privivio.data.album.AlbumResponse
import com.privivio.privivio.data.album.Media
import com.privivio.privivio.data.albums.AlbumsRepository
import com.privivio.privivio.data.albums.Classroom
import com.privivio.privivio.data.albums.ParentLike
import com.privivio.privivio.data.deletemedias.DeleteMediasRequest
import com.privivio.privivio.data.deletemedias.DeleteMediasResponse
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.preferences.AppPreferences
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.userinfo.UserInfoRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import org.threeten.bp.Year

class AlbumViewModel @ViewModelInject constructor(
    val api: Api,
    private val staffProfileRepository: StaffProfileRepository,
    private val albumsRepository: AlbumsRepository,
    private val userInfoRepository: UserInfoRepository,
    private val appPreferences: AppPreferences,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    var cachedSchoolId: String? = null
    /**
     * Turns true only when a successful page reports hasMore == false, and is reset to false by
     * load().
     */
    @JvmField var hasAllItems = false
    /**
     * Number of pages fetched so far. loadPhotoPage() raises it before each request and lowers it
     * again on failure.
     */
    private var pageNumber = 0
    @JvmField var albumId: String? = null
    @JvmField var albumTitle: String? = null

    /**
     * Read once, when the view model is created.
     */
    @JvmField val executiveRole = appPreferences.isExecutiveRole

    private val pageSize = Year.now().getValue()

    /**
     * Receives LOADING first, then either SUCCESS with both parts or ERROR with no data.
     */
    val albumLiveData by lazy { MutableLiveData<Resource<AlbumDetails>>() }
    val deleteMediasLiveData = MutableLiveData<Resource<DeleteMediasResponse>>()
    val photosLiveData by lazy { MutableLiveData<AlbumDetails>() }

    @JvmField val media = mutableListOf<Media>()

    /** Loads the album again from its first page. */
    fun reload() {
        load()
    }

    fun deleteMedias() {
        // Builds the request from the ids in media at the moment of the call. Entries with a null
        // id are dropped.
        viewModelScope.launch { DeleteMediasCoroutine(this@AlbumViewModel, DeleteMediasRequest(media.mapNotNull { it.id })).invoke() }
    }

    fun favoriteAlbum(albumId: String, favorite: Boolean) {
        viewModelScope.launch { FavoriteAlbumCoroutine(this@AlbumViewModel, albumId, if (favorite) 1 else 0).invoke() }
    }

    fun likeMedia(mediaId: String, like: Boolean) {
        viewModelScope.launch { FavoritePhotoCoroutine(this@AlbumViewModel, mediaId, if (like) 1 else 0).invoke() }
    }

    fun load() {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> Timber.e(t) }) {
            Timber.d("load() called")
            // Resets paging before the first page is requested, so the concurrent loadPhotoPage()
            // call below fetches offset 0.
            pageNumber = 0
            hasAllItems = false

            Timber.d("Start to load the first page")
            albumLiveData.value = Resource(Status.LOADING, null, null)
            // Both requests start before either is awaited, so they run concurrently.
            val classroomsDeferred = async { fetchClassroomAlbums() }
            val albumsDeferred = async { loadPhotoPage() }
            val classroomsResult = classroomsDeferred.await()
            val albumsResult = albumsDeferred.await()
            when {
                // If either request fails, the whole result is ERROR and the data from the request
                // that succeeded is discarded.
                classroomsResult.status == Status.SUCCESS && albumsResult.status == Status.SUCCESS -> {
                    Timber.d("The first page has been loaded")
                    albumLiveData.value = Resource(Status.SUCCESS, AlbumDetails(classroomsResult.data, albumsResult.data), null)
                }
                else -> {
                    Timber.d("One of them failed")
                    albumLiveData.value = Resource(Status.ERROR, null, null)
                }
            }
        }
    }

    /**
     * A missing or blank selected school is turned into an ERROR result by the catch below. The id
     * itself is only written to the log, not passed to loadAlbums().
     */
    private suspend fun fetchClassroomAlbums(): Resource<Classroom> = try {
        val schoolId = staffProfileRepository.selectedSchoolId
        if (schoolId.isNullOrBlank()) {
            throw RuntimeException("No school selected")
        }

        albumsRepository.loadAlbums().run {
            // The classroom that contains the current album
            val matchingClassroom = this?.classrooms?.firstOrNull { classroom -> classroom.albums?.find { it.id == albumId } != null }
            Timber.d("albums($schoolId, $pageSize) called response album size = ${matchingClassroom?.albums?.size}")
            Resource(Status.SUCCESS, matchingClassroom, null)
        }
    } catch (exception: Exception) {
        Timber.e(exception, "albums($pageSize)")
        val message: String = exception.localizedMessage ?: exception.toString()
        Resource(Status.ERROR, null, message)
    }

    suspend fun loadPhotoPage(): Resource<AlbumResponse> = try {
        if (albumId.isNullOrBlank()) {
            throw RuntimeException("No albumId provided")
        }

        pageNumber += 1
        // The first call gives offset 0. The third gives (3 - 1) * 20 = 40.
        val offset = (pageNumber - 1) * 20

        val response = api.photoByAlbum(albumId!!, 20, offset)
        // Gathers the distinct ids of every like across all medias on this page, so user info is
        // looked up in one call.
        val likeList = response.album?.medias?.run {
            val likeList = mutableListOf<ParentLike>()
            this.forEach { media ->
                likeList.addAll(media.likeList ?: mutableListOf())
            }

            likeList.mapNotNull { it.id }.distinct()
        } ?: emptyList()

        val userInfoList = userInfoRepository.loadByIds(likeList)

        // Gives each like its matching user info, or null when the lookup returned none for that
        // id.
        response.album?.medias?.forEach { media ->
            media.likeList?.forEach { like ->
                like.userInfo = userInfoList.find { userInfo -> like.id == userInfo.id }
            }
        }

        Timber.d("photoByAlbum($albumId, 20, $offset) called response media size = ${response.album?.medias?.size}")

        // The like lookups above run before success is checked, so a response that is not
        // successful still costs a user-info lookup.
        when {
            response.success == true -> {
                when {
                    // Only an explicit false marks the end. A null hasMore leaves hasAllItems
                    // unchanged.
                    response.album?.hasMore == false -> hasAllItems = true
                }

                Resource(Status.SUCCESS, response, null)
            }
            else -> throw RuntimeException("Failure")
        }
    } catch (exception: Exception) {
        Timber.e(exception, "photoByAlbum($albumId)")
        // Steps pageNumber back by one, so after a failed request the next call asks for the same
        // offset again.
        pageNumber -= 1
        val message: String = exception.localizedMessage ?: exception.toString()
        Resource(Status.ERROR, null, message)
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
    }
}
